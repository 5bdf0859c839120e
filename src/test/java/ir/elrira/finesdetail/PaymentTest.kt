package ir.elrira.finesdetail

import android.content.Intent
import android.net.Uri
import com.google.android.material.navigation.NavigationView
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.CarTrafficFinesServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.FailedPaymentFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment
import ir.elrira.pishkhansdk.ui.fragments.BillsPaymentChannelsFragment
import ir.elrira.pishkhansdk.ui.fragments.InvoicePaymentChannelsFragment
import ir.elrira.pishkhansdk.ui.fragments.WalletFragment
import ir.elrira.pushsdk.model.action.TargetedClassAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.SecurePreferences

/** Payment: paid inquiries, bills, history and wallet through the gateway stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * Set by home(), or directly by the tests that start the activity with an intent.
     */
    private lateinit var activity: MainActivity

    @Before
    fun loggedIn() {
        AppDriver.backend
        SecurePreferences.instance = null
        General.init(RuntimeEnvironment.getApplication())
        General.userPhoneNumber = "09121234567"
        AppDriver.online()
    }

    /**
     * Home shows at once; its session (the device token) comes after, before any service is
     * called.
     */
    private fun home() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home shows at once; its session (the device token) comes after, before any service is called.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment && General.getPishkhanToken().isNotEmpty() })
    }

    private fun drawer(item: Int) {
        // Selects the drawer item through the activity's listener, then settles so the new screen
        // is on top.
        activity.onNavigationItemSelected(activity.findViewById<NavigationView>(R.id.navigationView).menu.findItem(item))
        AppDriver.settle()
    }

    /** Home → car fines → plate 12-الف-345-67 → the kind of inquiry; clicks its button without paying. */
    private fun carFines(kind: String) {
        home()
        AppDriver.click(activity, "traffic_fines_card")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is CarTrafficFinesServiceFragment })
        AppDriver.type(activity, "carPlateFirstDigits", "12")
        AppDriver.type(activity, "carPlateMiddleDigits", "345")
        AppDriver.type(activity, "carPlateRegionCode", "67")
        AppDriver.click(activity, "inquiryBtn")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is ServiceTypeSelectionFragment })
        // kind is the visible title of the inquiry type's button.
        AppDriver.click(activity, kind)
    }

    private fun back() {
        // Goes through the dispatcher, as the system back key would, so the app's own back
        // callbacks run.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle()
    }

    @Test
    fun aPaidInquiryReachesItsResultOncePaidAndBackOpensTheHistory() {
        carFines("استعلام خلافی بدون جزئیات")
        // The result fragment is checked without a wait, which shows it is already on top when
        // inquire returns.
        AppDriver.inquire(activity, "btn_next")
        assertTrue(activity.getTopFragment() is TrafficFinesResultFragment)
        assertTrue(AppDriver.texts(activity).any { it.contains("1,500,000") })
        back()
        // Back from a paid result leads to the history, not to the inquiry-type screen.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is PaymentHistoryFragment })
    }

    @Test
    fun anUnpaidReturnRunsNoInquiry() {
        carFines("استعلام خلافی بدون جزئیات")
        // Clicking on without the paid inquiry flow leaves the app on the invoice payment screen.
        AppDriver.click(activity, "btn_next")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is InvoicePaymentChannelsFragment })
        // The pay button is enabled only after the payment channels load.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "payBtn")?.isEnabled == true })
        AppDriver.click(activity, "payBtn")
        // An unpaid answer comes back as a link whose status parameter is Unpaid.
        val back = AppDriver.gateway(activity, paid = false)
        assertEquals("Unpaid", back.getQueryParameter("status"))
        assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "پرداخت انجام نشد" })
        AppDriver.settle(1000)
        // After the toast and a further second, the inquiry-type screen is still on top, so no
        // inquiry ran.
        assertTrue(activity.getTopFragment() is ServiceTypeSelectionFragment)
    }

    @Test
    fun billsArePaidFromTheResultAndTheHistoryListsThePayment() {
        carFines("استعلام خلافی با جزئیات")
        // The detailed inquiry has two steps: the first inquire pays and opens a form for national
        // code and mobile, and the second runs the inquiry.
        AppDriver.inquire(activity, "btn_next")
        AppDriver.type(activity, "کد ملی", "0012345678")
        AppDriver.type(activity, "شماره موبایل", "09121234567")
        AppDriver.inquire(activity)
        assertTrue(activity.getTopFragment() is TrafficFinesResultFragment)
        AppDriver.click(activity, "paymentBtn")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is BillsPaymentChannelsFragment })
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "payBtn")?.isEnabled == true })
        AppDriver.click(activity, "payBtn")
        // An unpaid bill payment ends with a different toast than an unpaid inquiry.
        AppDriver.gateway(activity, paid = false)
        assertTrue(AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == "پرداخت لغو شد" })

        // Paying bills opened the history; the result is reopened from there and paid this time.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is PaymentHistoryFragment })
        // History items are found by their title, which includes the plate.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "خلافی خودرو 12-الف-345-67") != null })
        AppDriver.click(activity, "خلافی خودرو 12-الف-345-67")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is TrafficFinesResultFragment })
        AppDriver.click(activity, "paymentBtn")
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "payBtn")?.isEnabled == true })
        AppDriver.click(activity, "payBtn")
        AppDriver.gateway(activity, paid = true)
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is PaymentHistoryFragment })
        // Once paid, the history lists an entry for the two bills.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "پرداخت 2 قبض") != null })
    }

    @Test
    fun aPaidBillsReturnThatStartsTheAppOpensTheHistoryAboveHome() {
        // A paid bills return arrives as a view link while the app is not running; the history
        // must open with Home under it, as the back step below checks.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("finesdetail://payment?status=Paid&isBill=true"))
        activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is PaymentHistoryFragment })
        back()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is HomeFragment })
    }

    @Test
    fun theHistoryListsThisUsersInquiriesAndATapOpensTheSavedResult() {
        carFines("استعلام خلافی بدون جزئیات")
        AppDriver.inquire(activity, "btn_next")
        // Returns to Home first, so the history is opened from the drawer as a user would open it.
        activity.popTo(HomeFragment::class.java)
        AppDriver.settle()
        drawer(R.id.menu_transaction_history)
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is PaymentHistoryFragment })
        // The entry for this inquiry has a different title from the bills entry found by the test
        // above.
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "خلافی کلی خودرو 12-الف-345-67") != null })
        AppDriver.click(activity, "خلافی کلی خودرو 12-الف-345-67")
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is TrafficFinesResultFragment })
        // The saved result shows the same amount as the paid inquiry.
        assertTrue(AppDriver.texts(activity).any { it.contains("1,500,000") })
    }

    @Test
    fun theWalletBalanceMovesOnlyWhenAChargeIsPaid() {
        home()
        drawer(R.id.menu_wallet)
        // The charge button is enabled and the gateway's name is listed before the balance is
        // read.
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is WalletFragment && AppDriver.find(activity, "chargeBtn")?.isEnabled == true })
        assertTrue(AppDriver.waitFor { AppDriver.find(activity, "درگاه بانک سامان") != null })
        val before = (AppDriver.find(activity, "balanceTv") as android.widget.TextView).text.toString()
        // Each charge reopens the wallet from Home so its balance is loaded again, then waits a
        // second for it.
        fun charge(paid: Boolean) {
            AppDriver.type(activity, "amountEt", "200000")
            AppDriver.click(activity, "chargeBtn")
            AppDriver.gateway(activity, paid)
            activity.popTo(HomeFragment::class.java)
            drawer(R.id.menu_wallet)
            assertTrue(AppDriver.waitFor { activity.getTopFragment() is WalletFragment })
            AppDriver.settle(1000)
        }
        charge(paid = false)
        assertEquals(before, (AppDriver.find(activity, "balanceTv") as android.widget.TextView).text.toString())
        charge(paid = true)
        val after = (AppDriver.find(activity, "balanceTv") as android.widget.TextView).text.toString()
        assertNotEquals(before, after)
        // Only the digits are compared, so separators are ignored. For example, "1,000,000" before
        // requires 1200000 after the paid charge of 200000.
        assertEquals(
            before.filter(Char::isDigit).toLong() + 200_000,
            after.filter(Char::isDigit).toLong()
        )
    }

    @Test
    fun aPushNamingTheFailedPaymentPageOpensIt() {
        // The push extra names FailedPaymentFragment, and the app opens it at start with no user
        // action.
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("TARGETED_CLASS_PROPERTIES_TAG", TargetedClassAction.Model(FailedPaymentFragment::class.java.name))
        activity = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        assertTrue(AppDriver.waitFor { activity.getTopFragment() is FailedPaymentFragment })
        assertTrue(AppDriver.texts(activity).contains(activity.getString(R.string.tv_payment_failed)))
    }
}
