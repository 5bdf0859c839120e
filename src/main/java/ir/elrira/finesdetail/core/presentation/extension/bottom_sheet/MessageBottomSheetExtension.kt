/*
 * Reuses the error layout as a non-cancelable notice with one button. bindMessageViews shows the
 * icon, the message and the button text, and it hides the retry label and the title. The button
 * closes the sheet and then runs the optional callback. The dialog is shown even if binding fails,
 * because the exception is only printed.
 */
package ir.elrira.finesdetail.core.presentation.extension.bottom_sheet

import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.applyNavigationBarPadding

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import unnamed.isViewVisible

fun MaterialDialog.messageBottomSheet(
    @DrawableRes headerIconId: Int = R.drawable.ic_success_bill,
    btnText: String,
    message: String,
    onBackButtonClick: (() -> Unit)? = null
) {
    setCancelable(false)
    // The layout has to be set here, before bindMessageViews calls getCustomView to find its
    // views.
    customView(R.layout.error_bottom_sheet)

    try {
        bindMessageViews(
            message,
            btnText,
            headerIconId,
            onBackButtonClick
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    show()
}

private fun MaterialDialog.bindMessageViews(
    message: String,
    btnText: String,
    @DrawableRes headerIconId: Int,
    backCallback: (() -> Unit)?
) {
    applyNavigationBarPadding(getCustomView())
    val errorTv = getCustomView().findViewById<MaterialTextView>(R.id.error_tv)
    val backBtn = getCustomView().findViewById<MaterialButton>(R.id.back_btn)
    val errorImg = getCustomView().findViewById<AppCompatImageView>(R.id.error_img)
    val retryTv = getCustomView().findViewById<MaterialTextView>(R.id.retry_tv)
    val errorTitleTv = getCustomView().findViewById<MaterialTextView>(R.id.error_title_tv)

    backBtn.visibility = View.VISIBLE
    errorImg.visibility = View.GONE
    retryTv.visibility = View.GONE
    errorTitleTv.visibility = View.GONE
    errorImg.visibility = View.VISIBLE
    errorTv.text = message
    backBtn.text = btnText
    errorImg.setImageResource(headerIconId)
    // The button was made visible above, so this check always passes and the listener is always
    // attached.
    if (backBtn.isViewVisible()) {
        backBtn.setOnClickListener {
            dismiss()
            backCallback?.invoke()
        }
    }
}
