package ir.elrira.finesdetail.core.presentation.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import ir.elrira.finesdetail.MainActivity
import ir.elrira.finesdetail.core.presentation.hideKeyboard
import ir.elrira.finesdetail.ui.base.BaseFragment

/**
 * The base of the service screens (the input forms, the service-type choice, the help and upload
 * pages). MainActivity gives such a screen a back arrow that calls its onBackPressed.
 */
abstract class PishkhanServicesBaseFragment<T : ViewBinding> : BaseFragment<T>() {

    /** The hosting activity, as a property (BaseFragment's mainActivity() is the same). */
    open val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    /** A message bar at the top of the screen; view is where it is attached (the page if null). */
    fun showMessage(text: String, view: View?) {
        val anchor = view ?: activity?.findViewById(android.R.id.content) ?: return
        mainActivity.showMessage(text, anchor)
    }

    fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
