/*
 * Collects a driving licence number, a national code and a mobile number, then asks the SDK for
 * the licence's negative points. getInputList defines the three fields, and their values reach
 * onInquiryButtonClicked in the same order. That method reorders the values into
 * DrivingLicenseNegativePoint.Input and calls PishkhanSDK. Its callback opens a
 * DrivingLicenseNegativePointResultFragment filled with the output, display info and a paid flag.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.negative_point

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint

class DrivingLicensesNegativePointServiceFragment(
) : BaseInputFragment() {
    // The title is fixed; assigned values are ignored.
    override var pageTitle: String
        get() = resources.getString(R.string.tv_negative_point_license_title)
        set(value) {}

    /**
     * A getter rather than a stored value, so the service entry is looked up by key each time the
     * property is read.
     */
    override val service get() =
        getService("InquiryNajaDrivingLicenceNegativePoint", requireActivity())

    override var product: String? =
        "v1_InquiryDrivingLicenseNegativePoint"


    override fun getInputList(): List<InputModel> {
        // The order of this list fixes the userInput indices used on inquiry: 0 is the licence
        // number, 1 the national code and 2 the mobile number.
        return listOf(
            InputModel(
                InputViewType.EditText,
                true,
                2,
                resources.getString(R.string.et_licenses_number_hint),
                bind = "LicenseNumber"
            ),
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2,
                resources.getString(R.string.tv_national_code),
                bind = "NationalCode"
            ),
            InputModel(
                InputViewType.OWNER_MOBIL,
                true,
                2,
                resources.getString(R.string.tv_mobile_number),
                bind = "MobileNumber"
            )
        )
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Fewer than three values means a field is missing, so no request is sent.
        if (userInput.count() < 3 || userInput.isEmpty()) return
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryDrivingLicenseNegativePoint",
            DrivingLicenseNegativePoint.Input(
                userInput.safeGet(0).toString(),
                userInput.safeGet(2).toString(),
                userInput.safeGet(1).toString(),
                null,
                null
            ),
            true,
            callback = { result, invoiceOutput ->
                val resultFragment = DrivingLicenseNegativePointResultFragment()
                resultFragment.pageTitle = resources.getString(R.string.tv_negative_point_license_toolbar_title)
                resultFragment.shouldAttach = true
                resultFragment.najaInfo = ResultGeneralInfo(
                    serviceIcon = R.drawable.ic_negative_points,
                    serviceDescription = resources.getString(R.string.tv_negative_point_license_toolbar_title),
                    headerTitle = R.string.tv_negative_point_licenses_status
                )
                resultFragment.output = result
                resultFragment.isPaidService = (invoiceOutput?.invoice?.amount ?: 0L) > 0L
                resultFragment.product = "InquiryNajaPlateNumbers"
                start(resultFragment, null)
            })

    }
}
