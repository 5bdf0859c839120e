/*
 * Reacts to a failed API call according to its failure type. A login-required failure logs out
 * through PishkhanSDK and restarts at MainActivity. A canceled call shows a retry sheet only when
 * shouldHandleCancelState is set. Any other failure shows an error bottom sheet. The flags come
 * from BaseActivity.retryFailure and are fixed per instance, and isForceRetry makes every sheet
 * non-cancelable. Sheet-building code runs inside safeExecute, so its exceptions are printed
 * rather than thrown.
 */
package ir.elrira.finesdetail.ui.base

import android.content.Intent
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.presentation.extension.bottom_sheet.errorBottomSheet
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import unnamed.StringResources

class RetryFailureCallback(
    private val activity: BaseActivity<*>,
    private val shouldHandleCancelState: Boolean,
    private val isForceRetry: Boolean,
) : (Failure) -> Unit {

    /**
     * The current activity is finished before MainActivity is started, so the failing screen does
     * not remain underneath it.
     */
    private fun restartToMain(activity: BaseActivity<*>) {
        activity.finish()
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun invoke(failure: Failure) {
        when (failure.failureType) {
            FailureType.LOGIN_REQUIRED -> {
                // The restart runs when PishkhanSDK.logout invokes its callback. This branch is
                // not wrapped in safeExecute.
                PishkhanSDK.logout { restartToMain(activity) }
            }
            FailureType.CANCELED -> {
                safeExecute {
                    handleCancel(shouldHandleCancelState, activity, isForceRetry, failure)
                }
            }
            else -> {
                safeExecute {
                    handleFailure(failure, activity, isForceRetry)
                }
            }
        }
    }

    private fun handleCancel(shouldHandleCancelState: Boolean, activity: BaseActivity<*>, isForceRetry: Boolean, failure: Failure) {
        // With the flag false, a canceled call is dropped silently, and false is the default from
        // retryFailure.
        if (shouldHandleCancelState) {
            MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).errorBottomSheet(
                message = activity.resources.getString(StringResources.btm_tv_no_response_error_description),
                retryText = activity.resources.getString(StringResources.retry),
                errorTitleText = activity.resources.getString(StringResources.error),
                cancelable = !isForceRetry,
                onRetryClick = { failure.reCallApi.invoke() }
            )
        }
    }

    private fun handleFailure(failure: Failure, activity: BaseActivity<*>, isForceRetry: Boolean) {
        with(failure) {
            // A failure code that contains "GOP" anywhere gets a notice with an OK button and no
            // retry action. Any other code gets an error sheet whose retry button reruns the
            // request through reCallApi.
            if (failureCode.contains("GOP")) {
                MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).errorBottomSheet(
                    message = failureMessage,
                    retryText = activity.resources.getString(StringResources.ok),
                    errorTitleText = activity.resources.getString(StringResources.attention),
                    cancelable = !isForceRetry
                )
            } else {
                MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).errorBottomSheet(
                    message = failureMessage,
                    retryText = activity.resources.getString(StringResources.retry),
                    errorTitleText = activity.resources.getString(StringResources.error),
                    cancelable = !isForceRetry,
                    onRetryClick = { failure.reCallApi.invoke() }
                )
            }
        }
    }

    /**
     * Catches only Exception subclasses, so Errors still propagate. Being inline, the action runs
     * in the caller's frame.
     */
    private inline fun safeExecute(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
