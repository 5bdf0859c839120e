/*
 * Runs the two third-party insurance inquiries from Home with FromHome's helpers, then checks
 * which result fragment comes up and the texts it shows. The 2000dp height qualifier makes the
 * screen tall enough for the long forms and results to be laid out at once.
 */
package ir.elrira.finesdetail

import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.InsuranceResultMunicipalFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.InsuranceResultNajiFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Third-party insurance: the policy's details and a plate's insurance status, from one choice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InsuranceTest : FromHome() {
    @Test
    fun thePolicyShowsItsHolderCarAndCovers() {
        open(R.string.tv_third_party_insurance_title)
        choose(R.string.tv_third_party_insurance_detailed_inquiry)
        field(R.string.tv_vehicle_national_code_hint, "0012345678")
        field(R.string.tv_insurance_unique_code, "1402123456789")
        AppDriver.inquire(activity)
        assertTrue(reaches<InsuranceResultMunicipalFragment>())
        // The car's details are behind a section that has to be clicked before their texts are on
        // screen.
        AppDriver.click(activity, activity.getString(R.string.tv_insurance_detail_car_info))
        assertTrue(shows("علی رضایی", "بیمه ایران", "1403/12/30", "پژو 206", "IRPC981V2KC123456"))
        // A shown text containing "null" would mean a missing value was printed as text.
        assertFalse(showsNull())
    }

    @Test
    fun aPlatesStatusSaysWhetherItIsInsuredAndUntilWhen() {
        open(R.string.tv_third_party_insurance_title)
        // This choice asks for a plate instead of the national and policy codes.
        choose(R.string.tv_third_party_insurance_witout_detail_inquiry)
        plate("12", "345", "67")
        AppDriver.inquire(activity)
        assertTrue(reaches<InsuranceResultNajiFragment>())
        assertTrue(shows("1404/01/01"))
    }
}
