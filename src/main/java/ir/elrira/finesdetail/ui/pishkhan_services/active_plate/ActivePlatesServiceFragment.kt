/*
 * Collects a national code and a mobile number, sends them to PishkhanSDK as a VehiclePlateNumbers
 * inquiry, and opens ActivePlatesResultFragment with the reply. getInputList defines the two
 * fields, and onInquiryButtonClicked receives their values in that same order, so the list order
 * and the indices read there must match. The result screen is fully configured inside apply before
 * start shows it.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.active_plate

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers

class ActivePlatesServiceFragment : BaseInputFragment() {

    override var pageTitle: String
        get() = resources.getString(R.string.tv_active_plate_title)
        set(value) {}

    /**
     * Same product string as the one passed to PishkhanSDK below.
     */
    override var product: String? = "v1_InquiryVehiclePlateNumbers"

    override val service: Service
        get() = getService("InquiryNajaPlateNumbers", requireActivity())

    override fun getInputList(): List<InputModel> = listOf(
            InputModel(
                InputViewType.NATIONAL_NUMBER,
                true,
                2, resources.getString(R.string.tv_national_code), "NationalCode"
            ),
            InputModel(
                InputViewType.OWNER_MOBIL,
                true,
                2, resources.getString(R.string.tv_mobile_number), "MobileNumber"
            )
        )

    override fun onInquiryButtonClicked(vararg userInput: String) {
        // Fewer than two values means a field is missing, so no request is sent.
        if (userInput.size < 2) return
        if (userInput.isEmpty()) return
        val nationalCode = userInput.safeGet(0).toString()
        val ownerMobile = userInput.safeGet(1).toString()
        // Input gets the mobile first and the national code second, the reverse of the form's
        // order, and the last two arguments stay null.
        val input = VehiclePlateNumbers.Input(
            ownerMobile,
            nationalCode,
            null,
            null
        )
        PishkhanSDK.onInquiryButtonClicked("v1_InquiryVehiclePlateNumbers",
            input,
            true,
            { result, invoice ->
                val ProductTripsFragment = ActivePlatesResultFragment().apply {
                    pageTitle = this@ActivePlatesServiceFragment.resources.getString(R.string.tv_active_plate_title)
                    shouldAttach = true
                    najaInfo = ResultGeneralInfo(
                        R.drawable.ic_active_plates,
                        serviceDescription = this@ActivePlatesServiceFragment.resources.getString(R.string.tv_active_plate_title),
                        headerTitle = R.string.tv_your_plate_numbers
                    )
                    // The raw SDK result becomes output, which ActivePlatesResultFragment later
                    // casts to VehiclePlateNumbers.Output.
                    output = result
                    this.product = "InquiryNajaPlateNumbers"
                }
                start(ProductTripsFragment, null)
            })
    }
}
