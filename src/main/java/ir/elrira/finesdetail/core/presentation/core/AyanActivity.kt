/*
 * Base activity for screens bound through a ViewBinding. It reads four AyanApi clients from the
 * application and installs a shared call-status handler on each, in onCreate and again in
 * onResume. That handler, built by handleApiRequestsStatus, sends failures to retryFailure, which
 * turns them into a logout, a retry bottom sheet or a notice. It also wires state changes to
 * callStatus, which shows the WaiterBottomSheet while a call is LOADING and hides it otherwise.
 * Subclasses supply initialize(), which handleAppLanguage runs once a language code is stored.
 */
package ir.elrira.finesdetail.core.presentation.core

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import settings.AppSettings

import configwrapper.ConfigurationContextWrapper

import versioning.VersionControl

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCommonCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.helper.LogoutProcessHandler
import ir.elrira.finesdetail.core.domain.helper.LogoutProcessHandlerImpl
import ir.elrira.finesdetail.core.presentation.convertdpToPx
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.errorBottomSheet
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.core.presentation.state_manager.WaiterBottomSheet
import ir.elrira.pishkhanhelper.activity.LocaleHelperActivity
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.helper.extensions.textColor

import java.util.Locale

import com.bumptech.glide.d_2
import com.google.android.material.snackbar.Snackbar

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog

import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import language.LanguageDialog

import threading.runOnUi

abstract class AyanActivity<T : ViewBinding> : LocaleHelperActivity<T>(),
    LogoutProcessHandler by LogoutProcessHandlerImpl(), AyanAnalytics by AyanAnalyticsImpl() {

    // Every configuration context created for this activity goes through the wrapper.
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return ConfigurationContextWrapper.wrap(super.createConfigurationContext(overrideConfiguration))
    }

    val corePishkhan24Api: AyanApi
        get() = (application as KhalafiPlusApplication).corePishkhan24Api!!
    val pishkhanApi: AyanApi
        get() = (application as KhalafiPlusApplication).pishkhanApi!!
    val vasHookApi: AyanApi
        get() = (application as KhalafiPlusApplication).vasHookApi!!
    val servicesPishkhan24Api: AyanApi
        get() = (application as KhalafiPlusApplication).servicesPishkhan24Api!!


    /**
     * Not assigned anywhere in this class, so it stays null unless something else sets it.
     */
    var versionControl: VersionControl? = null

    private fun forceRTLIfSupported() {
        // The decor view is switched to right-to-left regardless of the selected language.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
    }

    var waiterBottomSheet: WaiterBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so any views inflated during creation use it.
        setTheme(R.style.Theme_KhalafiPlus)
        super.onCreate(savedInstanceState)
        // These default handlers pass failures to retryFailure without cancel handling or forced
        // retry, and let state changes drive the waiter sheet.
        pishkhanApi.setCommonCallStatus(handleApiRequestsStatus())
        vasHookApi.setCommonCallStatus(handleApiRequestsStatus())
        servicesPishkhan24Api.setCommonCallStatus(handleApiRequestsStatus())
        corePishkhan24Api.setCommonCallStatus(handleApiRequestsStatus())
        // The sheet is created only after the handlers are installed; until then the safe calls in
        // callStatus do nothing for a status that arrives early.
        waiterBottomSheet = WaiterBottomSheet(this)
    }

    fun handleApiRequestsStatus(
        isForceRetry: Boolean = false,
        handleWithState: Boolean = true
    ) =
        AyanCommonCallStatus {
            failure(retryFailure(isForceRetry = isForceRetry))
            // With handleWithState false, no state listener is registered, so those calls never
            // show or hide the waiter sheet.
            if (handleWithState) changeStatus(callStatus())
        }

    fun callStatus(): (CallingState) -> Unit = {
        runOnUi {
            // Dialog work is posted to the UI thread, and any state other than LOADING, such as a
            // finished or failed call, hides the sheet.
            if (it == CallingState.LOADING) waiterBottomSheet?.showDialog()
            else waiterBottomSheet?.hideDialog()

        }
    }

    override fun onResume() {
        super.onResume()
        // The handlers are installed again on resume, so the application-wide clients report to
        // the activity now in front rather than to one that was paused.
        pishkhanApi.setCommonCallStatus(handleApiRequestsStatus())
        vasHookApi.setCommonCallStatus(handleApiRequestsStatus())
        servicesPishkhan24Api.setCommonCallStatus(handleApiRequestsStatus())
        corePishkhan24Api.setCommonCallStatus(handleApiRequestsStatus())
    }

    override fun onPause() {
        super.onPause()
    }

    private fun handleAppLanguage() {
        // With no stored code, the language dialog is shown and its choice goes to
        // onNewLanguageSelected; otherwise initialize() runs at once.
        if (AppSettings.languageCode().isEmpty()) LanguageDialog(
            this,
            true,
            ::onNewLanguageSelected
        ).show()
        else initialize()
        // A stored code that differs from the language returned by d_2.s(this) is applied through
        // updateLocale.
        if (AppSettings.languageCode()
                .isNotEmpty() && AppSettings.languageCode() != d_2.s(this).language
        ) {
            updateLocale(Locale(AppSettings.languageCode()))
        }
    }

    abstract fun initialize()

    fun onNewLanguageSelected(language: String) {
        // The choice is saved before recreate so that it outlives the rebuilt activity.
        AppSettings.preferencesManager["appLangCode"] = language
        updateLocale(Locale(language))
        recreate()
    }

    fun restart() {
        // All four clients cancel their pending calls before this activity finishes and a fresh
        // instance of the same concrete class is started.
        pishkhanApi.cancelCalls()
        vasHookApi.cancelCalls()
        corePishkhan24Api.cancelCalls()
        servicesPishkhan24Api.cancelCalls()
        finish()
        startActivity(Intent(this, this::class.java))
    }

    fun showSnackBar(message: String) {
        // The current layout must contain a view with the id root to anchor the snackbar.
        Snackbar.make(
            findViewById<View>(R.id.root),
            message, Snackbar.LENGTH_LONG
        ).show()
    }

    fun retryFailure(
        shouldHandleCancelState: Boolean = false,
        isForceRetry: Boolean = false
    ): (Failure) -> Unit = { failure: Failure ->
        when (failure.failureType) {
            // When login is required, the user is logged out through PishkhanSDK, and its callback
            // closes this screen and opens MainActivity.
            FailureType.LOGIN_REQUIRED ->
                PishkhanSDK.logout {
                    finish()
                    startActivity(Intent(this, MainActivity::class.java))
                }
            FailureType.CANCELED -> {
                runOnUi {
                    // A cancelled call shows the no-response sheet only when
                    // shouldHandleCancelState is true; the handlers from handleApiRequestsStatus
                    // leave it false, so cancellations pass silently there.
                    if (shouldHandleCancelState) {
                        MaterialDialog(
                            this@AyanActivity,
                            BottomSheet(LayoutMode.WRAP_CONTENT)
                        ).errorBottomSheet(
                            msg = getString(R.string.btm_tv_no_response_error_description),
                            btnText = getString(R.string.retry),
                            header = getString(R.string.error),
                            isForceRetry = isForceRetry
                        ) {
                            failure.reCallApi()
                        }
                    }
                }
            }
            else -> {
                runOnUi {

                    // A failure code containing "GOP" gets a notice with an OK button and no retry
                    // action; every other code gets an error sheet whose retry button calls
                    // failure.reCallApi().
                    if (failure.failureCode.contains("GOP"))
                        MaterialDialog(
                            this@AyanActivity,
                            BottomSheet(LayoutMode.WRAP_CONTENT)
                        ).errorBottomSheet(
                            msg = failure.failureMessage,
                            btnText = getString(R.string.ok),
                            header = getString(R.string.attention),
                            isForceRetry = isForceRetry
                        )
                    else
                        MaterialDialog(
                            this@AyanActivity,
                            BottomSheet(LayoutMode.WRAP_CONTENT)
                        ).errorBottomSheet(
                            msg = failure.failureMessage,
                            btnText = getString(R.string.retry),
                            header = getString(R.string.error),
                            isForceRetry = isForceRetry
                        ) {
                            failure.reCallApi()
                        }

                }
            }
        }
    }


    fun showMessage(text: String, view: View) {
        // A long snackbar is styled with white text and the back_toast background, then placed at
        // the top of the screen.
        val snack = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        val snackView = snack.view
        val snackTextView =
            snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

        snackTextView.textColor(R.color.white)

        snackView.background = ContextCompat.getDrawable(
            this@AyanActivity,
            R.drawable.back_toast
        )
        // Gravity and top margin are changed on the existing params, which are then reassigned so
        // the view is laid out at the top.
        val params = snackView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        // convertdpToPx turns the 88 dp top margin into a pixel value for this activity.
        params.topMargin = 88f.convertdpToPx(this@AyanActivity)
        snackView.layoutParams = params
        snack.show()
    }
}
