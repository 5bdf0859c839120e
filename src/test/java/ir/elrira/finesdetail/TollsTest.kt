/*
 * Runs the freeway toll, traffic plan and annual toll inquiries from Home and checks their result
 * pages. The plate entered picks the outcome. For the annual toll, 12-345-67 gives a list of
 * years, 23-456-78 gives nothing owed with a settlement certificate, and 34-567-89 gives an
 * unregistered vehicle whose file must be registered with an uploaded photo. annualToll is the
 * shared form-filling step, and the photo test answers the picker intent itself with a local image
 * file.
 */
package ir.elrira.finesdetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollDocRegistrationFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollDocUploadImageFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.FreewayTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed.FreewayTollDetailedResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.SettlementResult
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan.TrafficPlanResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Freeway toll, traffic plan, annual toll, its file registration and certificate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TollsTest : FromHome() {
    @Test
    fun freewayTollsByPlateShowEachDayAndTheTotal() {
        // Opened by the card's view id, while the detailed test opens the same service by its
        // title string.
        open("freeway_toll_card")
        plate("12", "345", "67")
        AppDriver.click(activity, "inquiryBtn")
        // next = false leaves the choice made but unsent. The following btn_next can then go
        // through AppDriver.inquire instead of a plain click.
        choose(R.string.tv_freeway_title, next = false)
        AppDriver.inquire(activity, "btn_next")
        assertTrue(reaches<FreewayTollResultFragment>())
        // Both toll days and their 590,000 total must all be visible.
        assertTrue(shows("1403/02/12", "1403/03/21", "590,000"))
    }

    @Test
    fun detailedFreewayTollsNeedTheOwnerAndShowEachDay() {
        open(R.string.tv_free_way_toll_title)
        plate("23", "456", "78")
        AppDriver.click(activity, "inquiryBtn")
        // Without next = false, this choice is followed straight away by the owner's national code
        // and mobile fields.
        choose(R.string.tv_freeway_detailed_title)
        field(R.string.tv_national_code, "0023456789")
        field(R.string.tv_mobile_number, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<FreewayTollDetailedResultFragment>())
        assertTrue(shows("120,000"))
    }

    @Test
    fun trafficPlanTotalsTheUnpaidBills() {
        open("traffic_plan_card")
        plate("12", "345", "67")
        // The traffic plan needs only the plate before the inquiry is sent.
        AppDriver.inquire(activity)
        assertTrue(reaches<TrafficPlanResultFragment>())
        assertTrue(shows("400,000"))
    }

    /**
     * Fills the annual toll form with a fixed VIN and owner code and sends it. Only the plate
     * varies, and it alone selects which branch the result takes.
     */
    private fun annualToll(first: String, middle: String, region: String) {
        open(R.string.tv_car_annual_toll_title)
        plate(first, middle, region)
        field(R.string.et_vehicle_vin_code_hint, "NAAP03ED9KJ123456")
        field(R.string.tv_owner_national_code, "0012345678")
        AppDriver.inquire(activity)
    }

    @Test
    fun annualTollShowsTheOwnerAndEachYear() {
        annualToll("12", "345", "67")
        assertTrue(reaches<AnnualTollResultFragment>())
        assertTrue(shows("علی رضایی", "عوارض سال 1401", "عوارض سال 1402"))
        assertFalse(showsNull())
    }

    @Test
    fun nothingOwedOffersTheSettlementCertificate() {
        annualToll("23", "456", "78")
        assertTrue(reaches<AnnualTollResultFragment>())
        AppDriver.inquire(activity, "downloadButton")
        assertTrue(reaches<SettlementResult>())
        AppDriver.click(activity, "settlementValue")
        assertEquals("https://certificates.example/annual/AT2001.pdf", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun anUnregisteredVehicleRegistersItsFileWithAPhotoOfTheGreenSheet() {
        annualToll("34", "567", "89")
        assertTrue(reaches<AnnualTollDocRegistrationFragment>())
        field(R.string.tv_mobile_number, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<AnnualTollDocUploadImageFragment>())

        AppDriver.click(activity, "btn_take_photo")
        // Other activities may be started before the picker. generateSequence with no seed ends at
        // the first null, so first() skips ahead to the chooser intent and throws if none was
        // started.
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_CHOOSER }
        // Answers the chooser as if an image had been picked. The file comes from the directory in
        // the finesdetail.data system property, or from stubs/data when the property is unset.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(System.getProperty("finesdetail.data", "stubs/data"), "fine-picture.png"))))
        // Upload is only enabled once the picked image has been taken in, so the test waits for
        // that before sending.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "btn_upload")?.isEnabled == true })
        AppDriver.inquire(activity, "btn_upload")
        assertTrue(shows("درخواست ثبت پرونده خودرو ثبت شد"))
    }
}
