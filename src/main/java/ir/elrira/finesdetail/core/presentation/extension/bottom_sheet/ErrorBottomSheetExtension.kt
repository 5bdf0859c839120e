/*
 * Shows error and message bottom sheets built on a MaterialDialog custom layout. errorBottomSheet
 * sets the layout, then bindErrorViews fills it, and only then shows the dialog. The hasButton
 * flag chooses between two arrangements. In the first, a back button and an icon appear, and a
 * fixed warning replaces the message. In the second, a retry label and a title appear. Inside that
 * warning, a clickable range opens the dialer through handleCallCenter.
 */
package ir.elrira.finesdetail.core.presentation.extension.bottom_sheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.applyNavigationBarPadding

import com.afollestad.materialdialogs.MaterialDialog
import unnamed.changeVisibility
import com.afollestad.materialdialogs.customview.customView
import unnamed.getColorCompat
import com.afollestad.materialdialogs.customview.getCustomView
import unnamed.isViewVisible

fun MaterialDialog.errorBottomSheet(
        @DrawableRes headerIconId: Int = R.drawable.ic_error_bottom_sheet,
        message: String,
        retryText: String = "",
        errorTitleText: String = "",
        cancelable: Boolean = false,
        hasButton: Boolean = false,
        onBackButtonClick: (() -> Unit)? = null,
        onRetryClick: (() -> Unit)? = null
) {
    setCancelable(cancelable)
    // This must come before bindErrorViews, because every lookup there goes through getCustomView
    // on this layout.
    customView(R.layout.error_bottom_sheet)

    // Any failure while binding, such as a missing view or a span out of range, is only printed.
    // The dialog is still shown, possibly half filled.
    try {
        bindErrorViews(
                hasButton,
                retryText,
                errorTitleText,
                message,
                headerIconId,
                onRetryClick,
                onBackButtonClick
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    show()
}

/**
 * Listeners are attached only to views left visible by the hasButton split. Each listener closes
 * the dialog before it runs the caller's callback.
 */
private fun MaterialDialog.bindErrorViews(
        hasButton: Boolean,
        retryText: String,
        errorTitleText: String,
        message: String,
        @DrawableRes headerIconId: Int,
        retryCallback: (() -> Unit)?,
        backCallback: (() -> Unit)?
) {
    applyNavigationBarPadding(getCustomView())
    val errorTv = getCustomView().findViewById<MaterialTextView>(R.id.error_tv)
    val backBtn = getCustomView().findViewById<MaterialButton>(R.id.back_btn)
    val errorImg = getCustomView().findViewById<AppCompatImageView>(R.id.error_img)
    val retryTv = getCustomView().findViewById<MaterialTextView>(R.id.retry_tv)
    val errorTitleTv = getCustomView().findViewById<MaterialTextView>(R.id.error_title_tv)

    // The true flag shows the back button and the icon. The false flag shows the retry label and
    // the title instead.
    backBtn.changeVisibility(hasButton, true)
    errorImg.changeVisibility(hasButton, true)
    retryTv.changeVisibility(!hasButton, true)
    errorTitleTv.changeVisibility(!hasButton, true)
    retryTv.text = retryText
    errorTitleTv.text = errorTitleText

    // When hasButton is true, the message argument is not used and the fixed clickable warning is
    // shown.
    errorTv.text = if (hasButton)
        context.handleTrafficFinesDepreciationWarning()
    else
        message

    // Without LinkMovementMethod, taps never reach the ClickableSpan, so the warning would only
    // look like a link.
    errorTv.movementMethod = LinkMovementMethod.getInstance()

    // Only in the no-button arrangement does the retry label become tappable. Tapping it closes
    // the sheet first and then calls retryCallback.
    if (retryTv.isViewVisible()) {
        retryTv.setOnClickListener {
            dismiss()
            retryCallback?.invoke()
        }
    }

    if (errorImg.isViewVisible()) {
        errorImg.setImageResource(headerIconId)
    }

    if (backBtn.isViewVisible()) {
        backBtn.setOnClickListener {
            dismiss()
            backCallback?.invoke()
        }
    }
}

/**
 * ACTION_DIAL only fills in the dialer. No call is placed, so no call permission is needed.
 */
fun handleCallCenter(context: Context) {
    val callCenter = "02100000000"
    var phoneCharsToBeEncoded = ""
    // A raw '#' would end the tel: URI, so it is moved to the end in encoded form
    if (callCenter.contains("#")) {
        phoneCharsToBeEncoded = "#"
        val encodeHashTagNumber = callCenter.replace(phoneCharsToBeEncoded, "")
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        phoneIntent.data =
                Uri.parse("tel:" + encodeHashTagNumber + Uri.encode(phoneCharsToBeEncoded))
        context.startActivity(phoneIntent)
    } else {
        val phoneIntent = Intent(Intent.ACTION_DIAL)
        phoneIntent.data = Uri.parse("tel:$callCenter")
        context.startActivity(phoneIntent)
    }
}

/**
 * Builds the fixed warning text with one ClickableSpan. That span uses this Context both to open
 * the dialer and to resolve its accent colour.
 */
private fun Context.handleTrafficFinesDepreciationWarning(): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            handleCallCenter(this@handleTrafficFinesDepreciationWarning)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call keeps the default link styling, such as the underline. Only the
            // colour is replaced afterwards.
            super.updateDrawState(ds)
            ds.color =
                    this@handleTrafficFinesDepreciationWarning.getColorCompat(R.color.color_accent)
        }
    }
    // The span offsets are tied to this exact text. Editing the message means recomputing them. If
    // they fall outside the string, setSpan throws, and the try in errorBottomSheet catches it.
    return SpannableString("\u06a9\u0627\u0631\u0628\u0631 \u0645\u062d\u062a\u0631\u0645\u061b\n\u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u0633\u067e\u0631\u06cc \u0634\u062f\u0646 \u0632\u0645\u0627\u0646 \u0645\u0642\u0631\u0631 \u062c\u0647\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633 \u0645\u0648\u0631\u062f \u0646\u0638\u0631\u060c \u0627\u062f\u0627\u0645\u0647\u200c\u062f\u0627\u062f\u0646 \u0645\u0631\u0627\u062d\u0644 \u0627\u0645\u06a9\u0627\u0646\u200c\u067e\u0630\u06cc\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f \u0648 \u0645\u0628\u0644\u063a \u06a9\u0633\u0631 \u0634\u062f\u0647 \u0646\u06cc\u0632 \u0646\u0647\u0627\u06cc\u062a\u0627 \u062a\u0627 72 \u0633\u0627\u0639\u062a \u0628\u0647 \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0628\u0627\u0632\u06af\u0634\u062a \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f\u061b \u062f\u0631 \u063a\u06cc\u0631 \u0627\u06cc\u0646\u200c\u0635\u0648\u0631\u062a \u0644\u0637\u0641\u0627\u064b \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.\n\u062c\u0647\u062a \u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0635\u0641\u062d\u0627\u062a \u0642\u0628\u0644\u06cc \u06cc\u0627 \u0634\u0631\u0648\u0639 \u0645\u062c\u062f\u062f \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062e\u0644\u0627\u0641\u06cc\u060c \u062f\u06a9\u0645\u0647 \u0632\u06cc\u0631 \u0631\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f.").apply {
        // The support part of the message opens the dialer
        setSpan(
                clickableSpan, 205, 231, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
