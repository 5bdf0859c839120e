/*
 * Lifecycle observer added to a fragment's view lifecycle; only onDestroy acts.
 */
package ir.elrira.whygoogle.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewDestroyObserver(val delegate: FragmentViewBindingDelegate) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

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
        // Dropping the binding here means the delegate no longer references the destroyed view's
        // binding between view lifecycles.
        delegate.binding = null
    }
}
