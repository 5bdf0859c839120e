/*
 * Observes a fragment's lifecycle and, once the fragment is created, watches its view lifecycle
 * owner, adding a ViewDestroyObserver to each new view lifecycle so the delegate's binding is
 * cleared when that view is destroyed; other callbacks are empty.
 */
package ir.elrira.whygoogle.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingObserver(val delegate: FragmentViewBindingDelegate) : DefaultLifecycleObserver {
    /**
     * The LiveData is observed with the fragment as owner, so it lasts across views; null owners
     * are skipped.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Every new view lifecycle of the fragment gets an observer that clears the binding on destroy.
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(ViewDestroyObserver(delegate))
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
