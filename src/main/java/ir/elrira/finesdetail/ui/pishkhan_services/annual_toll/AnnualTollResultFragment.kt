/*
 * Shows the result of a car annual tax bills inquiry. It first builds rows of vehicle and owner
 * details as extra info. It then shows either a list of tax calculations with a payment button or,
 * when there are none, an empty message and a button that requests a settlement certificate.
 * Everything is read from the output field, set before the fragment starts, inside accessViews,
 * and the base init runs only after that block. The certificate inquiry passes its answer to
 * SettlementResult, which is marked paid from the returned invoice amount.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll

import android.view.View
import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.AnnualTollAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.tax.SettlementResult
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.helper.extensions.formatAmount
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxBills
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxGetSettlementCertificate
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.finesdetail.R.color as ColorResIds
import unnamed.PaidServiceDelegate
import unnamed.StringResources
import unnamed.setupVertical

class AnnualTollResultFragment : BaseMunicipalDetailFragment() {

    /*----------------------------------------------------------------------
                         Class-level info
    -----------------------------------------------------------------------*/
    override var isPaidService: Boolean by PaidServiceDelegate(true)
    /*----------------------------------------------------------------------
                               Init
    -----------------------------------------------------------------------*/
    override fun init() {
        accessViews {
            // A safe cast: if output is missing or of another type, the whole block is skipped, no
            // rows or payment button are set up, and only super.init() runs.
            val output = (output as? CarAnnualTaxBills.Output)
            output?.let {
                // A null result also skips everything below, including the handlePaymentButton
                // call.
                val result = (output.result as CarAnnualTaxBills.Result?)
                result?.let {
                    extraInfo = buildList {
                        // The price row comes first and only when amount is exactly 0L, shown as a
                        // formatted 0; amount 0 gives six rows, while amount 120000 gives five,
                        // starting with the owner.
                        if (result.amount == 0L) add(ExtraInfo(resources.getString(StringResources.tv_price), 0.formatAmount()))
                        add(ExtraInfo(resources.getString(StringResources.tv_owner), result.extraInfo.fullName))
                        add(ExtraInfo(resources.getString(StringResources.tv_vehicle_type), result.extraInfo.vehicleUsage))
                        add(ExtraInfo(resources.getString(StringResources.vehicle_system), result.extraInfo.vehicleSystem))
                        add(ExtraInfo(resources.getString(StringResources.tv_model), result.extraInfo.vehicleModel))
                        add(ExtraInfo(resources.getString(StringResources.tv_fuel), result.extraInfo.vehicleFuelType))
                    }.run { PishkhansdkExtraInfoComponentDataModel(this) }

                    /*----------------------------------------------------------------------
                                       Nothing left to pay: offer the settlement certificate
                    -----------------------------------------------------------------------*/
                    if (result.taxCalculations.isEmpty()) {
                        // Both lists become INVISIBLE rather than GONE, while the payment
                        // container is GONE and the empty text takes their place.
                        recyclerView.visibility = View.INVISIBLE
                        municipalHeaderDetailRv.visibility = View.INVISIBLE
                        tvEmptyText.visibility = View.VISIBLE
                        paymentContainer.visibility = View.GONE
                        // Fixed empty-state message set directly rather than from resources.
                        tvEmptyText.text = "\u0639\u0648\u0627\u0631\u0636\u06cc \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u062f\u0627\u0631\u06cc\u062f"
                        downloadButton.run {
                            visibility = View.VISIBLE
                            text = "\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0641\u0627\u0635\u0627\u062d\u0633\u0627\u0628"
                            setOnClickListener {
                                // Requests the settlement certificate for this bill by its
                                // uniqueID; every click calls the inquiry again.
                                PishkhanSDK.onInquiryButtonClicked(
                                    "v1_InquiryCarAnnualTaxGetSettlementCertificate",
                                    CarAnnualTaxGetSettlementCertificate.Input(
                                        ClientAppName = null,
                                        BillUniqueID = result.uniqueID
                                    ),
                                    true,
                                    callback = { certificate, invoice ->
                                        start(SettlementResult().apply {
                                            this.output = certificate
                                            // The certificate screen counts as paid only when the
                                            // invoice amount is above zero; a null invoice or
                                            // amount becomes 0, so false.
                                            isPaidService = (invoice?.invoice?.amount ?: 0L) > 0L
                                        }, null)
                                    }
                                )
                            }
                        }
                    } else {
                        recyclerView.visibility = View.VISIBLE

                        // The bill list gets a gray_3 background, resolved against the activity.
                        recyclerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorResIds.gray_3))

                        recyclerView.setupVertical()

                        // A new adapter is built on each init, fed the tax calculations in the
                        // order the result holds them.
                        recyclerView.adapter = AnnualTollAdapter(
                            result.taxCalculations,
                            mainActivity(),
                        )
                    }

                    // Mirrors the branch above: the button shows only when there are tax
                    // calculations, always as unpaid, for the whole result.amount and this single
                    // bill's uniqueID.
                    handlePaymentButton(
                        show = result.taxCalculations.isNotEmpty(),
                        isPaid = false,
                        amount = result.amount,
                        uniqueIds = listOf(result.uniqueID)
                    )
                }
            }
        }

        // Called last, after the extra info, views and payment button have been set here.
        super.init()
    }

}
