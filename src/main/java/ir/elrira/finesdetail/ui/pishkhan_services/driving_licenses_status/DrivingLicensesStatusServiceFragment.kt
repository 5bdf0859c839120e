/*
 * Sets up the input form for the driving license status inquiry, with two required fields for
 * national code and mobile number. It sends their values to PishkhanSDK as a paid cash request.
 * The SDK callback then opens DrivingLicensesStatusResultFragment, filled with the reply, the paid
 * flag, a title and a header.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.domain.getService as getServiceByName
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus

class DrivingLicensesStatusServiceFragment : BaseInputFragment() {
    override var product: String? = "v1_InquiryDrivingLicenseStatus"

    /**
     * The setter ignores its value, so the title always comes from the string resource.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_license_status_title)
        set(value) {
        }

    /**
     * The service is looked up by name on every access rather than cached.
     */
    override val service: Service?
        get() = getServiceByName("InquiryNajaDrivingLicenceStatus", requireActivity())

    override fun getInputList(): List<InputModel> {
        return listOf(
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2,
                resources.getString(R.string.tv_national_code),
                "NationalCode",
            ),
            InputModel(
                InputViewType.OWNER_MOBIL,
                true,
                2,
                resources.getString(R.string.tv_mobile_number),
                "MobileNumber",
            ),
        )
    }

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // With fewer than two values nothing is sent; values past the second are ignored.
        if (userInput.size < 2 || userInput.isEmpty()) return
        // The request puts the second input value in the first position and the first value in the
        // second.
        PishkhanSDK.onInquiryButtonClicked(
            "v1_InquiryDrivingLicenseStatus",
            DrivingLicenseStatus.Input(
                userInput.safeGet(1).toString(),
                userInput.safeGet(0).toString(),
                null,
                null
            ),
            isCash = true,
            callback = { output, product ->
                start(
                    DrivingLicensesStatusResultFragment().apply {
                        this.shouldAttach = true
                        this.output = output
                        // Worked example: an invoice amount of 5000 makes this true, while a null
                        // product, a null invoice or an amount of 0 makes it false.
                        this.isPaidService =
                            (product?.invoice?.amount ?: 0L) > 0
                        this.pageTitle =
                            this@DrivingLicensesStatusServiceFragment.resources.getString(R.string.tv_license_status_title)
                        this.najaInfo = ResultGeneralInfo(
                            serviceIcon = R.drawable.ic_lisence_status,
                            serviceDescription = this@DrivingLicensesStatusServiceFragment.resources.getString(R.string.tv_license_status),
                            headerTitle = R.string.tv_your_license_status_title
                        )
                        // The result screen gets the service name here, not the product code used
                        // for the request.
                        this.product = "InquiryNajaDrivingLicenceStatus"
                    },
                    null
                )
            })
    }

}
