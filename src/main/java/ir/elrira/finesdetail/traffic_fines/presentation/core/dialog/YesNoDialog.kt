/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * constructor. onCreate fills the inflated YesNoDialogBinding and wires each button to its
 * callback.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import ir.elrira.finesdetail.core.presentation.core.dialog.BaseDialog
import ir.elrira.finesdetail.databinding.YesNoDialogBinding

class YesNoDialog(
    context: FragmentActivity,
    private val title: String?,
    private val message: String?,
    private val yesText: String?,
    private val noText: String?,
    private val onYesBtnClicked: () -> Unit,
    private val onNoBtnClicked: (() -> Unit)?
) : BaseDialog(context) {

    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun getBindingInflater(): (LayoutInflater) -> YesNoDialogBinding = YesNoDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as YesNoDialogBinding).apply {
            tvTitle.text = title
            tvMessage.text = message
            btnYes.text = yesText
            btnNo.text = noText

            // onNoBtnClicked may be null, and then a No tap runs nothing in this listener. The Yes
            // callback is always required.
            btnNo.setOnClickListener { onNoBtnClicked?.invoke() }
            btnYes.setOnClickListener { onYesBtnClicked.invoke() }
        }
    }
}
