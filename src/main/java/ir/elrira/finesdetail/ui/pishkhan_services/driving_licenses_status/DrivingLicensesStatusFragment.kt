/*
 * Asks for a national code and a mobile number and sends them to the SDK's driving licence status
 * inquiry. The values are read by position, with index 0 as the national code and index 1 as the
 * mobile number, following the order of getInputList.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status

import androidx.lifecycle.viewmodel.CreationExtras

import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus

import unnamed.StringResources

internal class DrivingLicensesStatusFragment : BaseInputFragment() {

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * The title is looked up again on every access through requireActivity, which throws when the
     * fragment is detached.
     */
    override val service get() =
        ("InquiryNajaDrivingLicenceStatus"
            .getServiceTitle(requireActivity()))

    /**
     * The same id is passed as serviceName to PishkhanSDK.
     */
    override var product: String? = "v1_InquiryDrivingLicenseStatus"

    override fun getInputList(): List<InputModel> = listOf(
        InputModel(
            type = InputViewType.EditText,
            isRequired = true,
            bind = "NationalCode",
            hint = getString(StringResources.tv_national_code),
            inputType = 2,
        ),
        InputModel(
            type = InputViewType.EditText,
            isRequired = true,
            bind = "MobileNumber",
            hint = getString(StringResources.tv_mobile_number),
            inputType = 2,
        ))

    /**
     * If fewer than two values arrive nothing is sent. Both strings go to the SDK with a null
     * callback URL and null extra parameters, and the empty callback drops the result.
     */
    override fun onInquiryButtonClicked(vararg userInput: String) {
        if (userInput.size < 2) return
        if (userInput.isEmpty()) return
        PishkhanSDK.onInquiryButtonClicked(
            serviceName = "v1_InquiryDrivingLicenseStatus",
            input = DrivingLicenseStatus.Input(
                MobileNumber = userInput.safeGet(1).toString(),
                NationalCode = userInput.safeGet(0).toString(),
                CallbackUrl = null,
                ExtraParameters = null,
            ),
            callback = { _, _ -> })
    }



}
