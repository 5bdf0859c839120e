/*
 * Shows a network Failure in a bottom sheet inflated from BottomSheetTypedErrorBinding. onCreate
 * fills the description, picks an animation from the failure's status type or failure type, and
 * shows a retry or confirm button. Both buttons dismiss the sheet, and retry then runs the
 * optional lambda. isCancleable decides what back does.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.whygoogle.activity.WhyGoogleActivity
import unnamed.BottomSheetTypedErrorBinding
import unnamed.HtmlUtils
import unnamed.RawResIds
import unnamed.changeVisibility
import unnamed.isVisible

class TypedErrorBottomSheet(
    private val whyGoogleActivity: WhyGoogleActivity<*>,
    private val pishkhanServicesBaseFragment: PishkhanServicesBaseFragment<*>?,
    private val failure: Failure,
    private val retry: (() -> Unit)? = null
) : BaseBottomSheet<BottomSheetTypedErrorBinding>(whyGoogleActivity) {
    var isCancleable = true
    override val binder: (LayoutInflater) -> BottomSheetTypedErrorBinding
        get() = BottomSheetTypedErrorBinding::inflate

    override fun onBackPressed() {
        super.onBackPressed()
        // Non-cancelable: after dismissing, leave the screen through the fragment's back handling,
        // or finish the activity with its transition when no fragment was given.
        if (!isCancleable) {
            dismiss()
            pishkhanServicesBaseFragment?.onBackPressed() ?: whyGoogleActivity.finishAfterTransition()
            return
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val descriptionTv = binding.descriptionTv
        val lottieView = binding.lottieView
        val confirmBtn = binding.confirmBtn
        val retryBtn = binding.retryBtn

        val description = failure.failureStatus?.description ?: failure.failureMessage
        // Treated as HTML only if it starts with "<html" or, with spaces removed, contains a br or
        // p tag; e.g. "a <br /> b" matches once spaces go. Anything else is shown as plain text.
        val formattedDescription: CharSequence? =
            if (description != null && (description.startsWith("<html") ||
                        description.replace(" ", "").contains("<br/>") ||
                        description.replace(" ", "").contains("<br>") ||
                        description.replace(" ", "").contains("<p/>") ||
                        description.replace(" ", "").contains("<p>"))
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlUtils.fromHtml(description)
                } else {
                    Html.fromHtml(description)
                }
            } else description

        descriptionTv.text = formattedDescription
        // Retry shows unless the status says it is not retryable, and a null status counts as
        // retryable. Confirm is shown only when retry is not visible.
        retryBtn.changeVisibility(failure.failureStatus?.retryable ?: true, false)
        confirmBtn.changeVisibility(retryBtn.isVisible().not(), false)

        // Without a status, a no-internet failure gets its own animation and every other kind gets
        // the critical one. With a status, unknown types also get critical, while a null type
        // leaves the animation unset.
        if (failure.failureStatus == null) {
            if (failure.failureType == FailureType.NO_INTERNET_CONNECTION)
                lottieView.setAnimation(RawResIds.noconnection)
            else
                lottieView.setAnimation(RawResIds.critical)
        } else {
            val type = failure.failureStatus?.type
            if (type != null) {
                when {
                    type.equals("Validation", ignoreCase = true) -> lottieView.setAnimation(RawResIds.validation)
                    type.equals("Critical", ignoreCase = true) -> lottieView.setAnimation(RawResIds.critical)
                    type.equals("General", ignoreCase = true) -> lottieView.setAnimation(RawResIds.general)
                    else -> lottieView.setAnimation(RawResIds.critical)
                }
            }
        }

        retryBtn.setOnClickListener {
            dismiss()
            retry?.invoke()
        }
        confirmBtn.setOnClickListener {
            dismiss()
        }
    }

}
