/*
 * Lists the plate, VIN and national code returned by a car annual tax file registration request as
 * key-value rows. The caller assigns output, onCreate passes control to displayRegistrationResult,
 * and that method fills rvResult through toExtraItems.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.databinding.FragmentFileRegistrationResultBinding
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.IranianCarPlateMapper
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.ui.adapter.SimpleKeyValueAdapter
import unnamed.StringResources
import unnamed.setupVertical

class RegistrationFileResultFragment :
    BaseFragment<FragmentFileRegistrationResultBinding>() {

    /**
     * Must be set before onCreate; any value other than a
     * CarAnnualTaxFileRegistrationRequest.Output leaves the list empty.
     */
    var output: Any? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFileRegistrationResultBinding
        get() = FragmentFileRegistrationResultBinding::inflate

    override fun onCreate() {
        super.onCreate()

        // Runs once per onCreate, so an output assigned afterwards is not shown.
        displayRegistrationResult()
    }

    private fun displayRegistrationResult() {
        val data = output as? CarAnnualTaxFileRegistrationRequest.Output
        // A missing output or null result returns before the list is set up, leaving rvResult
        // without an adapter.
        val result = data?.result ?: return

        with(binding) {
            rvResult.setupVertical()
            rvResult.adapter = SimpleKeyValueAdapter(
                items = result.toExtraItems()
            )
        }
    }

    /**
     * Builds three rows in fixed order; only the plate passes through IranianCarPlateMapper.map,
     * while VIN and national code are shown as returned.
     */
    private fun CarAnnualTaxFileRegistrationRequest.Result.toExtraItems(): List<ExtraInfo> {
        return listOf(
            ExtraInfo(
                key = getString(StringResources.car_plate_Number),
                value = IranianCarPlateMapper.map(plateNumber)
            ),
            ExtraInfo(
                key = getString(StringResources.vin),
                value = VIN
            ),
            ExtraInfo(
                key = getString(StringResources.national_code),
                value = nationalCode
            )
        )
    }

}
