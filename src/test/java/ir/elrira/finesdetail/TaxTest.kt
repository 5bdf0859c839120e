/*
 * Drives the car and motorcycle transfer-tax forms from Home, through the birth-date dialog, to
 * their result pages, and follows a paid row to its settlement certificate. Each test fills the
 * plate and national code with FromHome's helpers, and birthDate is the shared last step that
 * sends the inquiry. A five-digit national code shows that the form stops before that dialog is
 * ever opened.
 */
package ir.elrira.finesdetail

import ir.elrira.finesdetail.ui.dialogs.NumberPickerDialog
import ir.elrira.finesdetail.ui.pishkhan_services.tax.SettlementResult
import ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax.CarTransferTaxResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax.CarTransferTaxServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax.MotorTransferTaxResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Car and motorcycle transfer tax and the settlement certificate of a paid row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TaxTest : FromHome() {
    /** The birth date asked before the inquiry is sent. */
    private fun birthDate() {
        // The inquiry button does not send the request. With a valid form it first opens the
        // NumberPickerDialog, and btnConfirm there goes through AppDriver.inquire because that
        // click is what sends it.
        AppDriver.click(activity, "inquiryBtn")
        assertTrue(AppDriver.waitFor { ShadowDialog.getLatestDialog() is NumberPickerDialog })
        AppDriver.inquire(activity, "btnConfirm")
    }

    @Test
    fun carTransferTaxShowsTheVehicleAndItsTaxes() {
        open(R.string.tv_car_tax_title)
        plate("12", "345", "67")
        field(R.string.tv_national_code, "0012345678")
        birthDate()
        assertTrue(reaches<CarTransferTaxResultFragment>())
        assertTrue(shows("علی رضایی", "206 تیپ 5", "مالیات نقل و انتقال سال 1400", "2,800,000"))
        assertFalse(showsNull())
    }

    @Test
    fun motorcycleTransferTaxIsTitledAndPaidAsTheMotorcycleService() {
        open(R.string.tv_motor_cycle_tax_title)
        // A motorcycle plate has two parts, of three and five digits, unlike the three-part car
        // plate.
        motorPlate("234", "56789")
        field(R.string.tv_national_code, "0023456789")
        birthDate()
        assertTrue(reaches<MotorTransferTaxResultFragment>())
        assertTrue(shows("سارا محمدی", "720,000"))
        val result = activity.getTopFragment() as MotorTransferTaxResultFragment
        // The title and product key are read from the fragment itself. This proves it was set up
        // as the motorcycle service rather than the car one.
        assertEquals(activity.getString(R.string.tv_motor_cycle_tax_title), result.pageTitle)
        assertEquals("v2_InquiryTransferTaxMotorcycle", result.product)
    }

    @Test
    fun aPaidRowOpensItsSettlementCertificate() {
        open(R.string.tv_car_tax_title)
        plate("12", "345", "67")
        field(R.string.tv_national_code, "0012345678")
        birthDate()
        assertTrue(reaches<CarTransferTaxResultFragment>())
        // Tapping the title text of the 1400 row selects that paid year. settlementValue then
        // sends the certificate inquiry.
        AppDriver.click(activity, "مالیات نقل و انتقال سال 1400")
        AppDriver.inquire(activity, "settlementValue")
        assertTrue(reaches<SettlementResult>())
        // The certificate repeats the entered plate 12/345/67 with its letter, written in Persian
        // digits.
        assertTrue(shows("۱۲-الف-۳۴۵-۶۷"))
        AppDriver.click(activity, "settlementValue")
        // On the settlement page the same id opens the certificate. The next started activity must
        // carry the expected document address as its data.
        assertEquals("https://certificates.example/transfer/TT1002.pdf", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun aShortNationalCodeAsksForNoBirthDate() {
        open(R.string.tv_car_tax_title)
        plate("12", "345", "67")
        // 00123 has only five digits, so validation fails before any dialog or request.
        field(R.string.tv_national_code, "00123")
        AppDriver.click(activity, "inquiryBtn")
        assertTrue(activity.getTopFragment() is CarTransferTaxServiceFragment)
        // getLatestDialog may be null here, in which case the is check is simply false.
        assertFalse(ShadowDialog.getLatestDialog() is NumberPickerDialog)
        assertTrue(shows(activity.getString(R.string.input_national_code_error)))
    }
}
