/*
 * Covers motorcycle fines, vehicle authenticity by barcode or by document number, plate history,
 * active plates and vehicle documents, each opened from Home by its title. Helpers fill the shared
 * first steps: motorcycleFines stops after choosing the kind, authenticity goes through the
 * confirmation dialog to the result, and plateHistory fills and sends the plate form. The plate
 * picks the outcome, with 12-345-67 having a history and 44-111-22 having none.
 */
package ir.elrira.finesdetail

import ir.elrira.finesdetail.ui.dialogs.NumberPickerDialog
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.ActivePlatesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.plate_history.PlateHistoryResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation.VehicleAuthenticityBarcodeResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation.VehicleDocumentResultFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Motorcycle fines, vehicle authenticity, plate history, active plates and
 * vehicle documents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class VehicleTest : FromHome() {
    /**
     * Stops after the choice with next = false, so each caller decides whether btn_next is a plain
     * click or a sent inquiry.
     */
    private fun motorcycleFines(@androidx.annotation.StringRes kind: Int) {
        open(R.string.tv_motor_traffic_fines_title)
        motorPlate("123", "45678")
        AppDriver.click(activity, "inquiryBtn")
        choose(kind, next = false)
    }

    @Test
    fun motorcycleFinesShowEachFineAndTheSummaryItsComplaint() {
        motorcycleFines(R.string.tv_traffic_fines_by_detail_title)
        // For the detailed kind, next only leads to the owner form, so a plain click is enough
        // here.
        AppDriver.click(activity, "btn_next")
        field(R.string.tv_national_code, "0012345678")
        field(R.string.tv_mobile_number, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<TrafficFinesResultFragment>())
        assertTrue(shows("نوع تخلف: حرکت در پیاده‌رو", "650,000"))

        // Returns to Home in the same activity, so the summary inquiry can also run in this test.
        activity.popTo(ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment::class.java)
        motorcycleFines(R.string.tv_traffic_fines_no_detail_title)
        // For the summary kind, btn_next sends the inquiry itself, so it goes through inquire.
        AppDriver.inquire(activity, "btn_next")
        assertTrue(shows("650,000", "بدون شکایت"))
        assertFalse(showsNull())
    }

    /**
     * Puts the identifier of the chosen kind into the field with the given hint, adds a fixed
     * owner code and mobile, and confirms the NumberPickerDialog. It then waits for the barcode
     * result page, which both kinds reach.
     */
    private fun authenticity(@androidx.annotation.StringRes kind: Int, @androidx.annotation.StringRes hint: Int, identifier: String) {
        open(R.string.tv_vehicle_authenticity_title)
        choose(kind)
        field(hint, identifier)
        field(R.string.tv_owner_national_code, "0012345678")
        field(R.string.tv_mobile_number_car_owner, "09121234567")
        AppDriver.click(activity, "inquiryBtn")
        assertTrue(AppDriver.waitFor { ShadowDialog.getLatestDialog() is NumberPickerDialog })
        AppDriver.inquire(activity, "btnConfirm")
        assertTrue(reaches<VehicleAuthenticityBarcodeResultFragment>())
    }

    @Test
    fun authenticityByBarcodeShowsTheVerdictAndTheReport() {
        authenticity(R.string.tv_vehicle_authenticity_barcode_inquiry, R.string.tv_car_card_barcode, "1234567890")
        // The car info title is tapped before its verdict, report number and model are checked.
        AppDriver.click(activity, activity.getString(R.string.tv_insurance_detail_car_info))
        assertTrue(shows("خودرو قابل نقل و انتقال است", "VA-1001-7788", "206 تیپ 5"))
        // The warranty ended on 1400/05/01, so its status is not active.
        AppDriver.click(activity, activity.getString(R.string.car_warranty))
        assertTrue(shows("1400/05/01", activity.getString(R.string.diactive)))
    }

    @Test
    fun authenticityByDocumentNumberShowsAFailedPartsReason() {
        authenticity(R.string.tv_vehicle_authenticity_doc_inquiry, R.string.tv_car_card_doc, "9876543210")
        // The transfer tax title is tapped. The verdict, the echoed document number 9876543210 and
        // the failure text of the tax part must all show.
        AppDriver.click(activity, "مالیات نقل و انتقال")
        assertTrue(shows("خودرو به دلیل بدهی قابل نقل و انتقال نیست", "9876543210", "سامانه مالیات پاسخ نداد"))
    }

    private fun plateHistory(first: String, middle: String, region: String) {
        open(R.string.tv_plate_history_title)
        plate(first, middle, region)
        field(R.string.tv_vehicle_national_code_hint, "0012345678")
        field(R.string.tv_vehicle_mobile_number_hint, "09121234567")
        AppDriver.inquire(activity)
    }

    @Test
    fun plateHistoryListsTheVehiclesOfThePlate() {
        plateHistory("12", "345", "67")
        assertTrue(reaches<PlateHistoryResultFragment>())
        assertTrue(shows("PH-55120", "پراید", "1398/05/30"))
    }

    @Test
    fun aPlateWithoutHistoryShowsTheEmptyState() {
        // Plate 44-111-22 has no history, so the empty-state message shows instead of a result
        // list.
        plateHistory("44", "111", "22")
        assertTrue(shows("برای این استعلام موردی یافت نشد."))
    }

    @Test
    fun activePlatesShowEachPlateAndWhyOneWasRevoked() {
        // Active plates need no plate, only the owner's national code and mobile.
        open(R.string.tv_active_plate_title)
        field(R.string.tv_national_code, "0012345678")
        field(R.string.tv_mobile_number, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<ActivePlatesResultFragment>())
        assertTrue(shows("SN-1001", "فک پلاک به دلیل فروش خودرو"))
    }

    @Test
    fun vehicleDocumentsShowTheCardAndTheGreenSheet() {
        open(R.string.tv_vehicle_document_title)
        plate("23", "456", "78")
        field(R.string.tv_vehicle_national_code_hint, "0023456789")
        field(R.string.tv_vehicle_mobile_number_hint, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<VehicleDocumentResultFragment>())
        // The card status, card type and green sheet number must all show for plate 23-456-78.
        assertTrue(shows("در حال صدور", "غیر هوشمند", "G2234567890"))
        assertFalse(showsNull())
    }
}
