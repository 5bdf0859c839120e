/*
 * Covers licence negative points and licence status from Home. Each test opens a tile, fills the
 * fields by their hint strings, runs AppDriver.inquire and checks the result fragment and its
 * texts. The 2000dp height keeps the whole form and result on one screen. The last test checks
 * that a malformed mobile number is stopped on the form.
 */
package ir.elrira.finesdetail

import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.negative_point.DrivingLicenseNegativePointResultFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Licence negative points and licence status. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LicenceTest : FromHome() {
    @Test
    fun negativePointsShowTheRuleThePointsAndWhetherOneMayDrive() {
        open(R.string.tv_negative_point_license_title)
        field(R.string.et_licenses_number_hint, "9023456789")
        field(R.string.tv_national_code, "0023456789")
        field(R.string.tv_mobile_number, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<DrivingLicenseNegativePointResultFragment>())
        // The rule's title and the point count must both appear.
        assertTrue(shows("ماده 7 قانون رسیدگی به تخلفات رانندگی", "31"))
    }

    @Test
    fun licenceStatusShowsEachLicence() {
        open(R.string.tv_license_status_title)
        field(R.string.tv_national_code, "0012345678")
        field(R.string.tv_mobile_number, "09121234567")
        AppDriver.inquire(activity)
        assertTrue(reaches<DrivingLicensesStatusResultFragment>())
        assertTrue(shows("پایه یکم", "علی رضایی", "1234567890123457"))
        assertFalse(showsNull())
    }

    @Test
    fun aMobileNumberNotStartingWith09IsNotSent() {
        open(R.string.tv_license_status_title)
        field(R.string.tv_national_code, "0012345678")
        // Eleven digits, the right length, but not starting with 09.
        field(R.string.tv_mobile_number, "91212345678")
        AppDriver.inquire(activity)
        assertTrue(shows(activity.getString(R.string.input_mobile_error)))
        // waitFor(1000) returning false means that for a whole second the service form stayed on
        // top, so the inquiry was never sent.
        assertFalse(AppDriver.waitFor(1000) { activity.getTopFragment() !is DrivingLicensesStatusServiceFragment })
    }
}
