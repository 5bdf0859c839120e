/*
 * Base for app dialogs using the AyanDialog style. Each subclass supplies binder, binding is
 * inflated from the dialog's own layoutInflater on first access, and onCreate drops the title bar,
 * sets the background and shows the binding root.
 */
package ir.elrira.finesdetail.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.R

abstract class AyanBaseDialog<T : ViewBinding>(context: Context) :
    Dialog(context, R.style.AyanDialog) {

    abstract val binder: (LayoutInflater) -> T

    /**
     * With no synchronization, binding must be read only from the main thread.
     */
    val binding: T by lazy(LazyThreadSafetyMode.NONE) {
        binder(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(R.drawable.back_dialog)
        setContentView(binding.root)
    }
}
