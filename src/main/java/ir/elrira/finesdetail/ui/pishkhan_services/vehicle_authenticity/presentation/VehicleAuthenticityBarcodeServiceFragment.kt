/*
 * Collects a vehicle authenticity inquiry: an identifier, the owner's national code and a mobile
 * number, then a date from a picker dialog. These are sent to PishkhanSDK, and the callback opens
 * a result fragment that gets the returned model and a paid flag from the invoice amount.
 * identifierType must be set before the input list is built, because it picks the first field's
 * label.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation

import ir.elrira.finesdetail.core.domain.getService
import ir.elrira.finesdetail.core.presentation.safeGet
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment
import ir.elrira.finesdetail.core.presentation.extension.InputModel
import ir.elrira.finesdetail.core.presentation.extension.InputViewType
import ir.elrira.finesdetail.ui.dialogs.NumberPickerDialog
import ir.elrira.finesdetail.ui.homeFragment.Service
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3
import unnamed.StringResources

    class VehicleAuthenticityBarcodeServiceFragment : BaseInputFragment() {
        override val service: Service?
            get() = getService("v3_InquiryVehicleAuthenticity", requireActivity())
        override var product: String? = "v3_InquiryVehicleAuthenticity"
        /**
         * "Barcode" or "DocumentNumber", set by ServiceTypeSelectionFragment before the screen starts.
         */
        var identifierType: String? = null

        /**
         * onInquiryButtonClicked reads userInput index 0 as the identifier and indexes 1 and 2 as
         * the next two values, so any change to this order must be matched there.
         */
        override fun getInputList(): List<InputModel> = listOf(
                firstItem,
                InputModel(InputViewType.NATIONAL_NUMBER, true, 0, resources.getString(StringResources.tv_owner_national_code), "NationalCode"),
                InputModel(InputViewType.OWNER_MOBIL, true, 0, resources.getString(StringResources.tv_mobile_number_car_owner), "MobileNumber"),
            )
        /**
         * Recomputed on each access, so it reflects identifierType at that moment; any value other
         * than "Barcode", null included, gives the second label.
         */
        private val firstItem: InputModel
            get() =
                if (identifierType == "Barcode")
                    InputModel(InputViewType.CarIdentifier, true, 0, resources.getString(StringResources.tv_car_card_barcode), "Identifier")
                else
                    InputModel(InputViewType.CarIdentifier, true, 0, resources.getString(StringResources.tv_car_card_doc), "Identifier")

        // History is always enabled; assignments are ignored
        override var hasHistory: Boolean
            get() = true
            set(value) {}
        override var pageTitle: String
            get() = resources.getString(StringResources.tv_vehicle_authenticity_toolbar_title)
            set(value) {}

        override fun onInquiryButtonClicked(vararg userInput: String) {
            // The size check alone covers the empty case; with fewer than three values the click
            // does nothing and shows no message.
            if (userInput.isEmpty() || userInput.size < 3) return
            // The picked date is sent unpadded as year/month/day, e.g. 1370, 5, 9 becomes
            // "1370/5/9"; a null identifierType is sent as an empty string.
            NumberPickerDialog(
                mainActivity, 1300, resources.getString(StringResources.birthday_pick), true, true,
                { year, month, day ->
                    PishkhanSDK.onInquiryButtonClicked(
                        "v3_InquiryVehicleAuthenticity",
                        VehicleAuthenticityV3.Input(
                            userInput.safeGet(0).toString(),
                            identifierType ?: "",
                            userInput.safeGet(1).toString(),
                            userInput.safeGet(2).toString(),
                            "$year/$month/$day"
                        ),
                        true,
                        callback = { model, trackCode ->
                            start(VehicleAuthenticityBarcodeResultFragment().apply {
                                // The qualified this is needed because inside apply a bare
                                // resources would resolve to the result fragment's own.
                                pageTitle = this@VehicleAuthenticityBarcodeServiceFragment.resources.getString(StringResources.tv_vehicle_authenticity_title)
                                shouldAttach = true
                                output = model
                                // A null trackCode or invoice counts as amount 0, so the service
                                // is treated as free.
                                isPaidService = (trackCode?.invoice?.amount ?: 0L) > 0L
                                product = PishkhanSDK.serviceName
                            }, null)
                        }
                    )
                }).show()
        }
    }
