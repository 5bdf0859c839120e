/*
 * Shows a driving license status result: the output set by the caller is cast to
 * DrivingLicenseStatus.Output, and its result list feeds an adapter in a vertical list.
 * isPaidService starts as true, but the opening screen overwrites it.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status

import ir.elrira.finesdetail.databinding.FragmentNajaResultBinding
import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.adapter.DrivingLicensesStatusResultAdapter
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus
import unnamed.setupVertical

class DrivingLicensesStatusResultFragment :
    BaseNajaResultFragment() {
    override var isPaidService = true

    override fun init() {
        accessViews {
            bindLicenseList(this@DrivingLicensesStatusResultFragment, this)
        }
    }

    private fun bindLicenseList(fragment: DrivingLicensesStatusResultFragment, binding: FragmentNajaResultBinding) {
        val recyclerView = binding.recyclerView.also {
            it.setupVertical()
        }

        // The cast throws if output is any other type; a null result leaves the adapter null, so
        // the list stays empty.
        recyclerView.adapter = (fragment.output as DrivingLicenseStatus.Output).result?.let {
            DrivingLicensesStatusResultAdapter(
                it
            )
        }
    }
}
