/*
 * Serves as the base for the app's activities. In onCreate it sets the theme, draws colored strips
 * behind the system bars, and gives the shared AyanApi clients a status handler. That handler
 * shows or hides the waiter sheet and sends failures to RetryFailureCallback. The clients live on
 * KhalafiPlusApplication, so onResume binds their handlers again to whichever activity resumed
 * last. The base context is wrapped by AppLanguage.fixedLocaleContext. Analytics calls are
 * forwarded to an AyanAnalyticsImpl.
 */
package ir.elrira.finesdetail.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.core.domain.AppLanguagePolicy
import ir.elrira.finesdetail.core.presentation.convertdpToPx
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.core.presentation.state_manager.WaiterBottomSheet
import ir.elrira.pishkhansdk.helper.extensions.textColor
import ir.elrira.whygoogle.activity.WhyGoogleActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import ir.elrira.finesdetail.R
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import unnamed.StyleResources
import unnamed.ViewIds

abstract class BaseActivity<T : ViewBinding> : WhyGoogleActivity<T>(), AyanAnalytics {
    /**
     * This is assigned in onCreate after the handlers are set. callStatus uses safe calls, so
     * states reported while it is null have no effect.
     */
    var waiterBottomSheet: WaiterBottomSheet? = null
    private val ayanAnalytics: AyanAnalytics = AyanAnalyticsImpl()

    /**
     * Adds a non-clickable, full-size FrameLayout as the last child of the decor view. It holds a
     * top strip in color_primary and a bottom strip in the background color. Both strips start at
     * height 0 and are sized from the insets by applyWindowInsets.
     */
    private fun configureSystemBar() {
        val decorView = window.decorView as ViewGroup

        val wrapper = FrameLayout(this).apply {
            isClickable = false
            isFocusable = false
        }

        decorView.addView(wrapper, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        val topBar = View(this).apply {
            setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.color_primary))
        }

        val bottomBar = View(this).apply {
            setBackgroundColor(
                ContextCompat.getColor(this@BaseActivity, R.color.background)
            )
        }

        wrapper.addView(topBar, FrameLayout.LayoutParams(MATCH_PARENT, 0, Gravity.TOP))

        wrapper.addView(bottomBar, FrameLayout.LayoutParams(MATCH_PARENT, 0, Gravity.BOTTOM))

        ViewCompat.setOnApplyWindowInsetsListener(wrapper) { _, insets ->
            applyWindowInsets(topBar, bottomBar, insets)
        }

        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // false gives light status-bar icons over the primary-colored strip. true gives dark
        // navigation-bar icons over the background-colored strip.
        controller.setAppearanceLightStatusBars(false)
        controller.setAppearanceLightNavigationBars(true)

        // Requests an inset pass straight away so the strips get their heights without waiting for
        // the next inset dispatch.
        ViewCompat.requestApplyInsets(wrapper)
    }

    /**
     * Sets each strip's height to the system-bar inset on its side. For example, a top inset of 63
     * px gives a 63 px status strip and a bottom inset of 0 hides the bottom strip. The insets are
     * returned unchanged.
     */
    private fun applyWindowInsets(
        statusBarView: View,
        bottomBarView: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val statusBarParams = statusBarView.layoutParams as FrameLayout.LayoutParams
        statusBarParams.height = systemBars.top
        statusBarView.layoutParams = statusBarParams

        val bottomBarParams = bottomBarView.layoutParams as FrameLayout.LayoutParams
        bottomBarParams.height = systemBars.bottom
        bottomBarView.layoutParams = bottomBarParams

        return insets
    }

    override fun attachBaseContext(newBase: Context) {
        // Every subclass gets its base context through fixedLocaleContext, so the fixed default
        // locale is already in place before any resources are read.
        super.attachBaseContext(AppLanguage.fixedLocaleContext(newBase))
    }

    /**
     * Each call builds a new lambda. LOADING shows the waiter sheet and every other state hides
     * it. Exceptions from the dialog are printed, not rethrown.
     */
    fun callStatus(): (CallingState) -> Unit = {
        try {
            if (it == CallingState.LOADING) {
                waiterBottomSheet?.showDialog()
            } else {
                waiterBottomSheet?.hideDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both getters read the application's field on every access and throw if the application has
     * not set it.
     */
    val corePishkhan24Api: AyanApi
        get() {
            return (application as KhalafiPlusApplication).corePishkhan24Api!!
        }
    val servicesPishkhan24Api: AyanApi
        get() {
            return (application as KhalafiPlusApplication).servicesPishkhan24Api!!
        }

    /**
     * The vas-hook backend of the older screens, made the first time one of them asks
     * for it, with the address and timeout the older Application gave it.
     */
    val vasHookApi: AyanApi
        get() = (application as KhalafiPlusApplication).run {
            // The new client is stored on the application, so later activities reuse it. Its
            // status handler stays bound to the activity that created it until another activity's
            // onResume replaces it.
            vasHookApi ?: AyanApi(
                this, { PishkhanSDK.getPishkhanToken() }, "https://core.portal.example/webservices/proxy.svc/",
                timeout = 120
            ).also { it.commonCallStatus = handleApiRequestsStatus(); vasHookApi = it }
        }

    /**
     * Failures go to a new RetryFailureCallback that receives the given isForceRetry, so passing
     * true makes the error sheets non-cancelable. With handleWithState false, loading states do
     * not drive the waiter sheet.
     */
    fun handleApiRequestsStatus(isForceRetry: Boolean = false, handleWithState: Boolean = true): AyanCommonCallStatus = AyanCommonCallStatus {
        it.failure(retryFailure(isForceRetry = isForceRetry))
        if (handleWithState) {
            it.changeStatus(callStatus())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so anything the base class inflates already uses
        // it.
        setTheme(StyleResources.Theme_KhalafiPlus)
        super.onCreate(savedInstanceState)
        configureSystemBar()
        servicesPishkhan24Api.apply {
            commonCallStatus = handleApiRequestsStatus()
        }
        corePishkhan24Api.apply {
            commonCallStatus = handleApiRequestsStatus()
        }
        waiterBottomSheet = WaiterBottomSheet(this)
    }

    /**
     * Changes the language only when the policy allows it, the code is "en" or "fa", and it
     * differs from the stored code. For example, selecting "fa" while "fa" is stored returns with
     * no effect. The stored code and the Accept-Language header are updated before the locale is
     * applied.
     */
    fun onNewLanguageSelected(language: String) {
        val policy = AppLanguagePolicy("myket")

        if (!policy.canChooseLanguage) return

        if (language !in listOf("en", "fa")) return

        if (language == General.appLanguageCode) return

        General.appLanguageCode = language

        (application as KhalafiPlusApplication).headers["Accept-Language"] = language

        AppLanguage.apply(language)
    }

    abstract fun initialize()

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The clients are shared across activities, so their handlers are rebound to this
        // activity. The vas-hook client is rebound only if it has already been created.
        servicesPishkhan24Api.apply {
            commonCallStatus = handleApiRequestsStatus()
        }
        corePishkhan24Api.apply {
            commonCallStatus = handleApiRequestsStatus()
        }
        (application as KhalafiPlusApplication).vasHookApi?.commonCallStatus = handleApiRequestsStatus()
    }

    override fun reportAdvanceAnalyticsEvent2(
        eventName: String,
        product: String?,
        referer: AyanAnalyticsImpl.Referer?,
        message: String?,
        amount: String?,
        context: Context,
    ) {
        ayanAnalytics.reportAdvanceAnalyticsEvent2(eventName, product, referer, message, amount, context)
    }

    override fun reportSimpleAnalyticsClickEvent(serviceName: String, uiComponentName: String) {
        ayanAnalytics.reportSimpleAnalyticsClickEvent(serviceName, uiComponentName)
    }

    /**
     * shouldHandleCancelState defaults to false and handleApiRequestsStatus never sets it, so
     * canceled calls show no sheet unless a caller asks for one.
     */
    fun retryFailure(
        shouldHandleCancelState: Boolean = false,
        isForceRetry: Boolean = false,
    ): (Failure) -> Unit = RetryFailureCallback(this, shouldHandleCancelState, isForceRetry)

    /**
     * Shows a long snackbar near the top of the screen, placed 88 dp down, with white text on the
     * back_toast drawable. The snackbar view's layout params must be FrameLayout params, or the
     * cast throws.
     */
    fun showMessage(text: String, view: View) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply {
            val view = this.view
            val snackText = this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            snackText.textColor(R.color.white)
            view.background = getDrawable(R.drawable.back_toast)
            view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                topMargin = 88f.convertdpToPx(this@BaseActivity)
            }
            show()
        }

    }

    fun showSnackBar(message: String) {
        // Anchors the snackbar to the view with the root id, so the current layout must contain
        // that view.
        Snackbar.make(findViewById(ViewIds.root), message, Snackbar.LENGTH_LONG).show()
    }
}
