/*
 * Lifecycle observer whose start, resume, pause, stop and destroy callbacks do nothing; its
 * onCreate throws a NullPointerException as soon as the owner dispatches the create event, which
 * includes the replay when added to an already-created owner.
 */
package ir.elrira.pishkhanhelper.scanner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ScannerLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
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
