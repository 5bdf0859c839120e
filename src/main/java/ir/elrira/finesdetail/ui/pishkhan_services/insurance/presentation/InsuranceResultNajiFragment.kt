/*
 * Shows a short third-party insurance status result. It casts `output` to
 * `VehicleThirdPartyInsuranceStatus.Output` and fills the recycler view with two rows: whether the
 * vehicle has insurance, and its expiration date. The base `init` is called after the views are
 * set up.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation

import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus
import unnamed.BooleanStateDelegate
import ir.elrira.finesdetail.R.color as ColorResources
import unnamed.StringResources
import unnamed.setupVertical

class InsuranceResultNajiFragment : BaseNajaResultFragment() {

    override var isPaidService by BooleanStateDelegate(initialValue = true)

    override fun init() {
        accessViews {
            (output as VehicleThirdPartyInsuranceStatus.Output).let {
                // The container and the list share the gray background, so the screen reads as one
                // surface.
                container.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorResources.gray_3))
                recyclerView.apply {
                    setPadding(0, 0, 0, 30)
                    setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorResources.gray_3))
                    setupVertical()
                    adapter = HighlightedEvenRowsAdapter(
                        items = buildList {
                            // Comparing `valid == true` maps both a null `result` and a null
                            // `valid` to the "has not" text rather than failing.
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_third_party_insurance_title),
                                    context.getString(
                                        if (it.result?.valid == true) StringResources.has
                                        else StringResources.has_not
                                    )
                                )
                            )
                            // A missing expiration is shown as an empty string rather than null.
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_insurance_detail_ending_date),
                                    it.result?.expiration ?: ""
                                )
                            )
                        })
                }
            }
        }
        // Runs after the adapter is set, so the base setup sees the finished list.
        super.init()
    }

}
