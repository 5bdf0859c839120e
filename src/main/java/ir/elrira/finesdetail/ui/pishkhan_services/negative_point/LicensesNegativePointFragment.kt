/*
 * Collects a driving license number, national code and mobile number through the base input form
 * and sends them to the PishkhanSDK negative-point inquiry. The `service` property finds the
 * service entry from a fixed key. `onInquiryButtonClicked` reads the entered values by position
 * and submits them under the same key that `product` holds.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.negative_point

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.getService as getServiceTitle
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint

import ir.elrira.finesdetail.ui.homeFragment.Service as ServiceTitle

class LicensesNegativePointFragment : BaseInputFragment() {

    override
    /**
     * `onInquiryButtonClicked` reads index 0 as the license number, 1 as the national code and 2
     * as the mobile number, so reordering these entries needs the same change there.
     */
    fun getInputList(): List<InputModel> {

        return listOf(
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(R.string.et_licenses_number_hint),
                "LicenseNumber"
            ),
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(R.string.tv_national_code),
                "NationalCode"
            ),
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(R.string.tv_mobile_number),
                "MobileNumber"
            )

        )
    }

    /**
     * Looked up again on every read; `requireActivity` throws if the fragment is not attached.
     */
    override val service: ServiceTitle? get() {
        return getServiceTitle(
            "InquiryNajaDrivingLicenceNegativePoint",
            requireActivity()
        )
    }

    override
    fun onInquiryButtonClicked(vararg userInput: String) {
        // With fewer than three values nothing is sent; with more, only the first three are used.
        if (userInput.size < 3)
            return
        if (userInput.isEmpty())
            return

        // `Billing` and `DeviceId` are sent as null, and the callback discards its results.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryDrivingLicenseNegativePoint",
            DrivingLicenseNegativePoint.Input(
                Billing = null,
                DeviceId = null,
                LicenseNumber = userInput.safeGet(0).toString(),
                MobileNumber = userInput.safeGet(2).toString(),
                NationalCode = userInput.safeGet(1).toString()
            ),
            callback = { _, _ -> }
        )
    }

    override var product: String? =
        "v1_InquiryDrivingLicenseNegativePoint"
}
