/*
 * Walks the car traffic fines flow: the plate form, the choice between a detailed and a summary
 * inquiry, the owner details and the results. It also covers the recent-inquiries list, the help
 * page and the empty state. Under JUnit's ordering, the @Before step runs after FromHome's setup,
 * so every test starts on CarTrafficFinesServiceFragment. inquirePlate and chooseAndSend are the
 * two shared steps, and views are found by id or by their Persian text. Plate 12-345-67 has fines
 * totalling 1,500,000; 44-111-22 has none.
 */
package ir.elrira.finesdetail

import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.TrafficFinesHelpFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.CarTrafficFinesServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Car traffic fines from Home, against the stand-in's fines for plate 12-الف-345-67; the test pays each inquiry. */
@RunWith(RobolectricTestRunner::class)
class TrafficFinesTest : FromHome() {
    @Before
    fun openTheCarFinesForm() {
        AppDriver.click(activity, "traffic_fines_card")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is CarTrafficFinesServiceFragment })
    }

    private fun inquirePlate(first: String, middle: String, region: String) {
        plate(first, middle, region)
        // A plain click is enough, since this step only moves on to ServiceTypeSelectionFragment.
        AppDriver.click(activity, "inquiryBtn")
    }

    /**
     * kind is the choice's visible text. btn_next goes through inquire because that press sends
     * the request.
     */
    private fun chooseAndSend(kind: String) {
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is ServiceTypeSelectionFragment })
        AppDriver.click(activity, kind)
        AppDriver.inquire(activity, "btn_next")
    }

    @Test
    fun theDetailedInquiryShowsEachBillAndTheTotal() {
        inquirePlate("12", "345", "67")
        chooseAndSend("استعلام خلافی با جزئیات")
        // The owner form is found by its national code label, which appears only after the
        // detailed choice has been sent.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "کد ملی") != null })
        AppDriver.type(activity, "کد ملی", "0012345678")
        AppDriver.type(activity, "شماره موبایل", "09121234567")
        AppDriver.inquire(activity)
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is TrafficFinesResultFragment })
        val texts = AppDriver.texts(activity)
        assertTrue(texts.contains("نوع تخلف: سرعت غیرمجاز"))
        assertTrue(texts.contains("نوع تخلف: توقف ممنوع"))
        // Both violation types and their 1,500,000 total must be present as exact, whole texts.
        assertTrue(texts.contains("1,500,000"))

        AppDriver.click(activity, "مشاهده تصاویر تخلف")
        // Viewing the images opens a dialog. getLatestDialog may still be null before that, hence
        // the safe call.
        assertTrue(AppDriver.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    @Test
    fun theSummaryShowsTheTotalOfTheUnpaidFines() {
        inquirePlate("12", "345", "67")
        chooseAndSend("استعلام خلافی بدون جزئیات")
        // The total may sit inside a longer text, so a contains check over all texts is used. The
        // no-complaint status, by contrast, must match a whole text.
        assertTrue(AppDriver.waitFor { AppDriver.texts(activity).any { it.contains("1,500,000") } })
        assertTrue(AppDriver.texts(activity).contains("بدون شکایت"))
    }

    @Test
    fun anIncompletePlateIsNotSent() {
        // A two-digit middle part and an empty region leave the plate incomplete.
        inquirePlate("12", "34", "")
        // settle lets pending work run, so a wrongly sent inquiry would have had time to change
        // the top fragment.
        AppDriver.settle(500)
        assertTrue(activity.getTopFragment() is CarTrafficFinesServiceFragment)
        // With the shorter wait, waitFor returns false if the choice screen never appears, which
        // is the expected outcome.
        assertFalse(AppDriver.waitFor(1000) { activity.getTopFragment() is ServiceTypeSelectionFragment })
    }

    @Test
    fun anInquiredPlateIsInRecentInquiriesAndCanBePickedAndDeleted() {
        inquirePlate("12", "345", "67")
        chooseAndSend("استعلام خلافی بدون جزئیات")
        assertTrue(AppDriver.waitFor { AppDriver.texts(activity).any { it.contains("1,500,000") } })
        // Going back to Home and reopening the card rebuilds the form. The recent list then holds
        // the plate inquired above, shown as 12-الف-345-67.
        activity.popTo(HomeFragment::class.java)
        AppDriver.settle()
        AppDriver.click(activity, "traffic_fines_card")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is CarTrafficFinesServiceFragment })
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "12-الف-345-67") != null })

        AppDriver.click(activity, "12-الف-345-67")
        // Picking the entry refills the plate fields, and the middle part 345 is checked as proof.
        assertTrue(AppDriver.waitFor { (AppDriver.find(activity, "carPlateMiddleDigits") as android.widget.EditText).text.toString() == "345" })

        // actionIv only asks for confirmation. The entry is removed after btnConfirm, and then its
        // text must disappear.
        AppDriver.click(activity, "actionIv")
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "btnConfirm") != null })
        AppDriver.click(activity, "btnConfirm")
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "12-الف-345-67") == null })
    }

    @Test
    fun theHelpPageOpensFromTheChoice() {
        inquirePlate("12", "345", "67")
        // The help link is on the choice screen itself, so no kind is chosen first.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is ServiceTypeSelectionFragment })
        AppDriver.click(activity, "traffic_fines_help_tv")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is TrafficFinesHelpFragment })
    }

    @Test
    fun withoutTheOwnersDetailsTheSheetRunsTheSummary() {
        inquirePlate("12", "345", "67")
        chooseAndSend("استعلام خلافی با جزئیات")
        // Without the owner's details, the sheet offers a button that leads to the summary
        // inquiry, which is then sent through inquire.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "lackOfOwnerBtn") != null })
        AppDriver.click(activity, "lackOfOwnerBtn")
        AppDriver.inquire(activity, "inquiry_traffic_fines_no_detail_btn")
        assertTrue(AppDriver.waitFor { AppDriver.texts(activity).any { it.contains("1,500,000") } })
    }

    @Test
    fun aPlateWithoutFinesShowsTheEmptyState() {
        // Plate 44-111-22 has no fines, so the detailed result shows the empty-state message
        // instead of a list.
        inquirePlate("44", "111", "22")
        chooseAndSend("استعلام خلافی با جزئیات")
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "کد ملی") != null })
        AppDriver.type(activity, "کد ملی", "0012345678")
        AppDriver.type(activity, "شماره موبایل", "09121234567")
        AppDriver.inquire(activity)
        assertTrue(AppDriver.waitFor { AppDriver.texts(activity).contains("برای این استعلام موردی یافت نشد.") })
    }
}
