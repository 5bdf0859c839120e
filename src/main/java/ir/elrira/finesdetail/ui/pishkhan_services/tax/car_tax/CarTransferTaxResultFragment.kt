/*
 * Builds the result screen for a car transfer-tax inquiry from the inquiry output handed in by the
 * service fragment. Query parameters such as the national code and the plate are read back from
 * the echoed request, and vehicle and owner details come from the first result entry. All rows go
 * into an extra-info model, and the full result list is shown through a vertical recycler. A
 * payment button is then configured from the first entry's amount and id, and the base class's
 * init runs last.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax

import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.IranianCarPlateMapper
import ir.elrira.finesdetail.ui.pishkhan_services.tax.TaxTransferAdapter
import ir.elrira.pishkhansdk.model.api.TransferTaxCarV2
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import unnamed.setupVertical

class CarTransferTaxResultFragment : BaseMunicipalDetailFragment() {

    /**
     * The inquiry fragment overwrites this default before display: it becomes true only when the
     * invoice amount is above zero.
     */
    override var isPaidService: Boolean = true

    override fun init() {
        accessViews {
            // If the output is not this service's type, the whole block is skipped and nothing
            // below is set, but super.init() still runs.
            val transferTaxCarOutput = output as? TransferTaxCarV2.Output ?: return@accessViews
            // Rows are listed in insertion order. Any value can be null when a parameter key or a
            // result field is missing.
            val list = buildList<ExtraInfo> {
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_national_code),
                        transferTaxCarOutput.query.parameters
                            .firstOrNull {
                                // The key matches the bind name of the national-code input on the
                                // inquiry form.
                                it.key == "NationalCode"
                            }?.value
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_insurance_plate_number),
                            IranianCarPlateMapper.map(transferTaxCarOutput.query.parameters
                            .firstOrNull {
                                // The raw PlateNumber value passes through IranianCarPlateMapper,
                                // which also receives null when the key is absent.
                                it.key == "PlateNumber"
                            }?.value)
                    )
                )
                // This row and the vehicle and owner rows below it read only the first result
                // entry; the adapter shows every entry.
                add(
                    ExtraInfo(
                        getString(R.string.vehicle_system),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleSystem
                    )
                )
                add(
                    ExtraInfo(
                        getString(R.string.vehicle_tip),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleTip
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_insurance_engine_number),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleEngineNumber
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_insurance_chassis_number),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleChassisNumber
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_vehicle_authenticity_fuel_system),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleFuelType
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_insurance_detail_car_type),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleUsage
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_car_tax_car_model),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.vehicleModel
                    )
                )
                add(
                    ExtraInfo(
                        resources.getString(R.string.tv_owner),
                        transferTaxCarOutput.result?.firstOrNull()?.extraInfo?.ownerName
                    )
                )
            }

            extraInfo = PishkhansdkExtraInfoComponentDataModel(list)
            recyclerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.gray_3))
            recyclerView.setupVertical()
            // The adapter is attached only when the result list is non-null, so a null result
            // leaves the recycler empty.
            transferTaxCarOutput.result?.let { recyclerView.adapter = TaxTransferAdapter(it, mainActivity()) }
            // A missing amount counts as 0, so isPaid is true. For example, amount 0 gives true
            // and 150000 gives false. A missing uniqueID becomes an empty string, so the list
            // always holds exactly one id.
            handlePaymentButton(
                show = true,
                isPaid = (transferTaxCarOutput.result?.firstOrNull()?.amount ?: 0L) <= 0,
                amount = transferTaxCarOutput.result?.firstOrNull()?.amount,
                uniqueIds = listOf(transferTaxCarOutput.result?.firstOrNull()?.uniqueID.orEmpty())
            )
        }
        // This call runs after the accessViews block, whether or not the cast above succeeded.
        super.init()
    }
}
