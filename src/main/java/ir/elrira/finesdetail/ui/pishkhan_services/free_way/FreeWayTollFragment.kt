/*
 * Builds the freeway toll bill inquiry screen on BaseInputFragment. It supplies a single car plate
 * input, a page title, a service title and a product key. On submit, the first entered value goes
 * to PishkhanSDK as the plate number under that same product key, and the URL handed back by the
 * SDK callback is kept in returnUrl.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.free_way

import androidx.lifecycle.viewmodel.CreationExtras

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getServiceTitle
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.alrilin.naja_services.domain.car.CarPlateNumber

import service.ServiceTitle

class FreeWayTollFragment : BaseInputFragment() {
    /**
     * Always reports no history, and assignments have no effect because the setter discards the
     * value.
     */
    override var hasHistory: Boolean
        get() = false
        set(value) {}

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override val inputList: List<InputModel>
        get() {
            // Filters come from the PlateNumber parameter of configServiceOutput whenever that
            // config is set, even if it has no such parameter. Only when it is null is
            // secondConfigServiceOutput used, and when both are null the result is null.
            val plateFilter=if (configServiceOutput!=null) {
                configServiceOutput?.parameters?.firstOrNull {
                    it.bind == "PlateNumber"
                }?.filters
            }else if (secondConfigServiceOutput!=null) {
                secondConfigServiceOutput?.parameters?.firstOrNull {
                    it.bind == "PlateNumber"
                }?.filters
            }else{
                configServiceOutput?.parameters?.firstOrNull {
                    it.bind == "PlateNumber"
                }?.filters
            }
            return listOf(InputModel(type = InputViewType.CarPlate,
                    filters = plateFilter,
                    bind = "PlateNumber"))
        }
    override var pageTitle: String
        get() = resources.getString(R.string.tv_free_way_toll_title)
        set(value) {}

    override val service: ServiceTitle
        get() = "InquiryFreewayTollBill".getServiceTitle(mainActivity)

    var plateNumber: CarPlateNumber? = null

    override val product: String
        get() = "v2_InquiryFreewayTollBills"

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With no input nothing is sent, so userInput[0] below is always present.
        if (userInput.isEmpty()) return
        PishkhanSDK.onInquiryButtonClicked("v2_InquiryFreewayTollBills", FreewayTollBills.Input(plateNumber = userInput[0], extraInfo = null)) {
            returnUrl = it
        }
    }
}
