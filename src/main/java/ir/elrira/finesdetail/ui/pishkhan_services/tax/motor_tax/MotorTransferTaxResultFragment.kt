/*
 * Shows the result of a motorcycle transfer-tax inquiry. init() reads the inquiry output and fills
 * the summary rows from the query parameters and the first result item. It then lists every result
 * item in a vertical RecyclerView and sets up the payment button. All of this needs output to be a
 * TransferTaxMotorcycleV2.Output; for any other type the block does nothing and only the base
 * initialisation runs. The payment state comes from the first result item alone, while the adapter
 * receives the whole result list.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax

import androidx.core.content.ContextCompat

import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.TaxTransferAdapter
import ir.elrira.pishkhansdk.model.api.TransferTaxMotorcycleV2
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel

import ir.elrira.finesdetail.R.color as ColorResources
import unnamed.StringResources
import unnamed.ValueDelegate
import unnamed.setupVertical

class MotorTransferTaxResultFragment : BaseMunicipalDetailFragment() {

    /**
     * Starts as true; MotorTransferTaxServiceFragment overwrites it from the invoice amount before
     * it starts this fragment.
     */
    override var isPaidService: Boolean by ValueDelegate(true)

    override fun init() {
        accessViews {
            (output as? TransferTaxMotorcycleV2.Output)?.let { output ->

                extraInfo = PishkhansdkExtraInfoComponentDataModel(
                    buildList {
                        // The first two rows repeat what the user entered, looked up by key in the
                        // query parameters; a key that is absent gives a null value rather than an
                        // error.
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_national_code),
                                output.query.parameters.firstOrNull { it.key == "NationalCode" }?.value
                            )
                        )
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_insurance_plate_number),
                                output.query.parameters.firstOrNull { it.key == "PlateNumber" }?.value
                            )
                        )
                        // These rows and the ones after them read only the first result item, so
                        // if result is null or empty, each of their values is null.
                        add(
                            ExtraInfo(
                                getString(StringResources.vehicle_system),
                                output.result?.firstOrNull()?.extraInfo?.vehicleSystem
                            )
                        )
                        add(
                            ExtraInfo(
                                getString(StringResources.vehicle_tip),
                                output.result?.firstOrNull()?.extraInfo?.vehicleTip
                            )
                        )
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_insurance_engine_number),
                                output.result?.firstOrNull()?.extraInfo?.vehicleEngineNumber
                            )
                        )
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_insurance_chassis_number),
                                output.result?.firstOrNull()?.extraInfo?.vehicleChassisNumber
                            )
                        )
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_vehicle_authenticity_fuel_system),
                                output.result?.firstOrNull()?.extraInfo?.vehicleFuelType
                            )
                        )
                        add(
                            ExtraInfo(
                                getString(StringResources.motor_type),
                                output.result?.firstOrNull()?.extraInfo?.vehicleUsage
                            )
                        )
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_car_tax_car_model),
                                output.result?.firstOrNull()?.extraInfo?.vehicleModel
                            )
                        )
                        add(
                            ExtraInfo(
                                resources.getString(StringResources.tv_owner),
                                output.result?.firstOrNull()?.extraInfo?.ownerName
                            )
                        )
                    }
                )

                // The background colour and vertical layout are applied even when there is no
                // result to show.
                binding.recyclerView.let { recyclerView ->
                    recyclerView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            ColorResources.gray_3
                        )
                    )
                    recyclerView.setupVertical()
                    // The adapter is set only when result is non-null, so a missing result leaves
                    // the list without an adapter.
                    output.result?.let {
                        recyclerView.adapter =
                            TaxTransferAdapter(it, mainActivity())
                    }
                }

                val amount = output.result?.firstOrNull()?.amount

                // isPaid is true when the first item's amount is missing or not positive: an
                // amount of 0 or a null result gives isPaid = true, while 250000 gives false and
                // passes 250000 as the amount. uniqueIds always holds exactly one element, taken
                // from the first result item when there is one.
                handlePaymentButton(
                    true,
                    isPaid = (output.result?.firstOrNull()?.amount ?: 0L) <= 0L,
                    amount = amount,
                    uniqueIds = listOf(output.result?.firstOrNull()?.uniqueID ?: "")
                )
            }
        }
        // Reached whether or not the output cast above succeeded.
        super.init()
    }

}
