package ir.elrira.finesdetail.core.presentation.state_manager

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.elrira.finesdetail.databinding.BottomSheetWaiterBinding

/**
 * The loading sheet BaseActivity shows while an API call runs. It can't be dismissed by the user;
 * the call's end hides it.
 */
class WaiterBottomSheet(private val activity: Activity) {
    private val dialog = BottomSheetDialog(activity).apply {
        setContentView(BottomSheetWaiterBinding.inflate(activity.layoutInflater).root)
        setCancelable(false)
    }

    fun showDialog() {
        if (!dialog.isShowing && !activity.isFinishing) dialog.show()
    }

    fun hideDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
