/*
 * Input fragment that collects a national code and a mobile number and sends a traffic-fines
 * inquiry through PishkhanSDK for the assigned plate number. product chooses between the car and
 * motorcycle requests. A second button opens a bottom sheet driven by LackOfOwnerInfoAction, which
 * receives the Summary variant of the product. Both product and plateNumber must be assigned
 * before the buttons are used. Without a plate, neither a request nor a sheet is produced.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core

import androidx.lifecycle.viewmodel.CreationExtras
import ba.LayoutResources
import ba.StringResources
import com.bumptech.glide.f_2
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.alrilin.naja_services.domain.car.CarPlateNumber
import n2.b_2
import n2.d_2
import o2.c_2
import pa.InquiryCallback
import qg.t_2
import ra.LackOfOwnerInfoAction

class TrafficFinesUserInfoFragment : BaseInputFragment() {

    override val service: Nothing? = null

    override val pageDescription: String
        get() = getString(StringResources.tv_traffic_fines_title)

    override var inquiryButtonText: String
        get() = getString(StringResources.btn_traffic_fines_by_detail_inquiry)
        set(_) {

        }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * The order of this list matters: the national code arrives at userInput index 0 and the
     * mobile number at index 1. onInquiryButtonClicked relies on those positions. The list is
     * rebuilt on each read.
     */
    override val inputList: List<InputModel>
        get() = listOf(
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(StringResources.tv_national_code),
                "NationalCode"
            ),
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(StringResources.tv_mobile_number),
                "MobileNumber"
            )
        )

    /**
     * Only the car and motorcycle codes produce a title here; insurance or empty products give "".
     * Assignments are ignored.
     */
    override var pageTitle: String
        get() {
            return when (product) {
                "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesCarSummary" -> resources.getString(
                    StringResources.tv_car_traffic_fines_toolbar_title
                )
                "v1_InquiryTrafficFinesMotorcycle", "v1_InquiryTrafficFinesMotorcycleSummary" -> resources.getString(
                    StringResources.tv_motor_traffic_fines_title
                )

                else -> ""
            }
        }
        set(_) {

        }

    override var product: String = ""

    /**
     * Fixed at false; the setter discards its value.
     */
    override var hasHistory: Boolean
        get() = false
        set(_) {

        }

    override fun onInquiryButtonClicked(vararg userInput: String?) {

        // With fewer than two values, the click returns before the keyboard is hidden and before
        // any request is made.
        if (userInput.size < 2) {
            return
        } else {
            hideKeyboard(requireActivity())
            // A null plate number ends the click here, after the keyboard has already been hidden.
            plateNumber?.let { plateNumber ->
                if (product.isNotEmpty()) {
                    // Only the two full product codes send a request. Summary codes or any other
                    // value fall through without effect.
                    if (product == "v1_InquiryTrafficFinesCar") {
                        // The second input (mobile number) is passed before the first (national
                        // code), and the plate is converted with f_2.e. Callback variant 0 marks
                        // this as the car request.
                        PishkhanSDK.onInquiryButtonClicked(
                            "v1_InquiryTrafficFinesCar",
                            TrafficFinesCar.Input(
                                userInput.safeGet(1).toString(),
                                userInput.safeGet(0).toString(),
                                null,
                                f_2.e(plateNumber),
                                null
                            ), callback = InquiryCallback(this, 0)
                        )
                    } else if (product == "v1_InquiryTrafficFinesMotorcycle") {
                        // Same arguments as the car branch, but with the motorcycle product and
                        // callback variant 1.
                        PishkhanSDK.onInquiryButtonClicked(
                            "v1_InquiryTrafficFinesMotorcycle",
                            TrafficFinesCar.Input(
                                userInput.safeGet(1).toString(),
                                userInput.safeGet(0).toString(),
                                null,
                                f_2.e(plateNumber),
                                null
                            ), callback = InquiryCallback(this, 1)
                        )
                    }
                }
            }
        }
    }


    override fun onLackOfOwnerButtonCLicked() {
        plateNumber?.let { plateNumber ->
            d_2(
                requireActivity(), c_2(b_2.WRAP_CONTENT)
            ).apply {
                val mainActivity = mainActivity
                // The product is mapped to its Summary code, for example
                // "v1_InquiryTrafficFinesCar" becomes "v1_InquiryTrafficFinesCarSummary". Any
                // other product yields "".
                val summaryProduct = if (product == "v1_InquiryTrafficFinesCar") {
                    "v1_InquiryTrafficFinesCarSummary"
                } else if (product == "v1_InquiryTrafficFinesMotorcycle") {
                    "v1_InquiryTrafficFinesMotorcycleSummary"
                } else ""
                val description = pageTitle
                // Set up the bottom sheet and its custom layout
                d_2.a(this, 8.0f)
                t_2.f(this, LayoutResources.bottom_sheet_lack_of_owner_info)
                // The action is given the sheet, plate, summary product and activity. Any
                // exception it throws is only printed.
                val lackOfOwnerInfoAction = LackOfOwnerInfoAction(this, plateNumber, summaryProduct, mainActivity)
                try {
                    lackOfOwnerInfoAction.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The sheet is shown even if the action above threw an exception.
                show()
            }
        }
    }


    /**
     * Always true, so this screen always reports the owner-info-lack option.
     */
    override val showingOwnerInfoLack: Boolean
        get() = true

    /**
     * Must be set before either button is used. While it is null, both click handlers do nothing
     * beyond hiding the keyboard.
     */
    var plateNumber: CarPlateNumber? = null

}
