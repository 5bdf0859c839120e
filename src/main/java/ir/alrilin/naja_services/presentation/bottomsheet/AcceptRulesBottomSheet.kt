/*
 * Builds and shows a rules bottom sheet in which a checkbox controls whether the accept button is
 * enabled. Pressing accept closes the sheet and then runs the caller's callback. Any failure while
 * finding or wiring views is printed, and the sheet is still shown.
 */
package ir.alrilin.naja_services.presentation.bottomsheet

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import dialog.BottomSheetDialog
import dialogview.getSheetView
import dialogview.setSheetLayout
import ir.alrilin.naja_services.R
import textview.setTextContent

fun BottomSheetDialog.acceptRulesBottomSheet(
    rules: String,
    acceptText: String,
    callBack: () -> Unit
) {
    setCornerRadius(8f)
    setSheetLayout(R.layout.bottom_sheet_accept_rules)
    try {
        val acceptBtn: AppCompatButton = getSheetView().findViewById(R.id.acceptButton)
        val acceptCb: AppCompatCheckBox = getSheetView().findViewById(R.id.acceptCb)
        val rulesTv: TextView = getSheetView().findViewById(R.id.rulesTv)
        val acceptTv: TextView = getSheetView().findViewById(R.id.acceptTv)

        // The button's enabled state mirrors the checkbox. Its state before the first toggle is
        // not set here.
        acceptCb.setOnCheckedChangeListener { compoundButton, b ->
            acceptBtn.isEnabled = b
        }

        rulesTv.setTextContent(rules)
        acceptBtn.text = acceptText
        acceptBtn.setOnClickListener {
            onAcceptClicked(this, callBack, it)
        }

        acceptTv.setOnClickListener {
            // Tapping the label clicks the checkbox, so it toggles and fires the listener above.
            acceptCb.performClick()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Shown outside the try, so the sheet appears even if view lookup threw partway.
    this.show()
}

private fun onAcceptClicked(
    acceptRulesBottomSheet: BottomSheetDialog,
    callBack: () -> Unit,
    it: View
) {

    // Dismissing first means the callback runs after the sheet is closed.
    acceptRulesBottomSheet.dismiss()
    callBack()
}
