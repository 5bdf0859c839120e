/*
 * Acts as the base for app screens, delegating analytics calls to its own AyanAnalyticsImpl. Each
 * time a screen becomes visible, it sets the main activity's toolbar title, visibility and
 * background. Back presses are intercepted, and for result and payment history screens an ad for a
 * matching placement is shown first. Navigation then happens only after the ad has loaded or
 * failed. Callers set fields such as pageTitle, product, isPaidService and isFromPaymentHistory
 * before starting a fragment, and these steer the toolbar and where back leads.
 */
package ir.elrira.finesdetail.ui.base

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.base_input.BaseInputGeneralInfo
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.SettlementResult
import ir.elrira.whygoogle.fragment.WhyGoogleFragment

import unnamed.AdClickTracker
import unnamed.AdListener
import unnamed.AdPlacement
import unnamed.AdPlacements
import unnamed.MainTransactionPlacement
import unnamed.PaymentHistoryPlacement
import unnamed.ResultPlacement
import unnamed.StringResources

abstract class BaseFragment<T : ViewBinding> : WhyGoogleFragment<T>(), AyanAnalytics {
    var generalInfo: BaseInputGeneralInfo? = null
    private val ayanAnalytics = AyanAnalyticsImpl()
    var shouldAttach = true
    /**
     * The callback runs on load or on failure but not on click, so navigation waits until the ad
     * request has settled.
     */
    private fun showingAds(containerKey: AdPlacement, callback: () -> Unit) {

        val isEnabled = AdClickTracker.isEnabled
        AdClickTracker.show(
            AdPlacements.keyOf(containerKey),
            mainActivity(),
            null,
            null,
            false,
            object : AdListener {
                override fun onAdClicked() {
                }

                // A failed ad still runs the callback, so back navigation is never held up by a
                // missing ad.
                override fun onAdFailed(error: String) {

                    callback.invoke()
                }

                override fun onAdLoaded() {
                    callback.invoke()
                }
            },
        )

    }

    open var isFromPaymentHistory: Boolean = false
    var shouldNavDrawerLocked = true
    open var pageTitle = ""
    open var product: String? = null
    open var isPaidService = false
    fun mainActivity(): MainActivity = requireActivity() as MainActivity
    /**
     * A null product marks the main transaction page. For example, product "" counts as not main.
     */
    val isMainTransactionPage get() = product == null
    override fun onBackPressed(): Boolean {
        // A null fragmentCount is treated as 1, so with one or no fragments the superclass's
        // default handling applies.
        if ((fragmentCount ?: 1) <= 1) return super.onBackPressed()

        // Decides by the fragment on top of the stack, not by this fragment. Result screens show
        // the result ad and then go through handleBackNavigation. Payment history goes home on the
        // main page and pops otherwise. Any other screen pops at once. Every branch returns true,
        // so the press counts as consumed.
        when (getTopFragment()) {
            is BaseNajaResultFragment, is SettlementResult, is BaseMunicipalDetailFragment -> {
                showingAds(ResultPlacement){handleBackNavigation()}
                return true
            }
            is PaymentHistoryFragment -> {
                if (isMainTransactionPage)
                    showingAds(MainTransactionPlacement){popToHome()}


                else
                    showingAds(PaymentHistoryPlacement){popBackStack()}
                return true
            }
            else -> {
                pop()
                return true
            }
        }

    }


    private fun popBackStack() {
        pop()
    }

    private fun popToHome() {
        popTo(HomeFragment::class.java)
    }

    /**
     * The order of checks matters. An unpaid service goes home first. A paid service reached from
     * history pops. A paid service not from history opens a fresh payment history screen: with
     * isPaidService true and isFromPaymentHistory false, that is the third branch.
     */
    private fun handleBackNavigation() {
        when {
            !isPaidService -> popToHome()
            (this as BaseFragment<*>).isFromPaymentHistory -> pop()
            isPaidService -> {
                start(
                    PaymentHistoryFragment().apply {
                        pageTitle = this@BaseFragment.resources.getString(StringResources.tv_menu_payment_history)
                        shouldAttach = true
                    },
                    null,
                )
            }
            else -> {
                pop()

            }

        }

    }

    /**
     * Runs on every visibility, so each screen rewrites the shared toolbar with its own pageTitle
     * and toolbarVisibility().
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        mainActivity().accessViews {
            toolbarTitle.apply {
                text = this@BaseFragment.pageTitle
            }

            toolbar.apply {
                visibility = toolbarVisibility()
            }
            toolbarBackground.apply {
                setBackgroundColor(
                    ContextCompat.getColor(this@BaseFragment.requireActivity(), R.color.background)
                )
            }
        }


    }

    override fun reportAdvanceAnalyticsEvent2(
        eventName: String,
        product: String?,
        referer: AyanAnalyticsImpl.Referer?,
        message: String?,
        amount: String?,
        context: Context
    ) {
        ayanAnalytics.reportAdvanceAnalyticsEvent2(
            eventName,
            product,
            referer,
            message,
            amount,
            context
        )
    }

    override fun reportSimpleAnalyticsClickEvent(serviceName: String, uiComponentName: String) {
        ayanAnalytics.reportSimpleAnalyticsClickEvent(serviceName, uiComponentName)
    }

    /**
     * A null message shows nothing. The host activity is cast to BaseActivity to show the
     * snackbar.
     */
    fun showSnackBar(message: String? = null) {
        if (message != null) {
            (activity as BaseActivity<*>).showSnackBar(message)
        }
    }

    open fun showBannerAds(): Boolean {
        return false
    }

    /**
     * Subclasses override this to hide the toolbar on their screen.
     */
    open fun toolbarVisibility(): Int {
        return View.VISIBLE
    }


}
