package ir.elrira.whygoogle.helper

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds the binding of a fragment's current view. The observers registered here set it back to
 * null when that view is destroyed, so a fragment kept in the stack never holds a dead view.
 */
class FragmentViewBindingDelegate(val fragment: Fragment) {
    var binding: ViewBinding? = null

    init {
        fragment.lifecycle.addObserver(FragmentViewBindingObserver(this))
    }
}
