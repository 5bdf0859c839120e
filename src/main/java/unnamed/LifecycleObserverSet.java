/*
 * Keeps a set of Session objects and passes the lifecycle start, stop and destroy events on to
 * each of them. The constructor registers this object with the ProgressTracker. onStop2 adds a
 * session and at once brings it to the tracker's current state, and onStart2 removes it. The
 * annotated handlers loop over the result of WithContextHelper.snapshot(observers).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleObserverSet implements Callback2, LifecycleObserver {

    public final HashSet observers = new HashSet();

    public final ProgressTracker lifecycle;


    public LifecycleObserverSet(ProgressTracker progressTracker) {
        this.lifecycle = progressTracker;
        progressTracker.addObserver(this);
    }

    @Override
    public final void onStart2(Session manager) {
        observers.remove(manager);
    }

    @Override
    public final void onStop2(Session manager) {
        observers.add(manager);
        // The tracker must be a LifecycleRegistry, otherwise this cast throws ClassCastException.
        LifecycleState state = ((LifecycleRegistry) lifecycle).state;
        if (state == LifecycleState.DESTROYED) {
            manager.onDestroy();
            return;
        }
        // STARTED and any state ordered after it give onStart; states ordered before it, such as
        // CREATED, give onStop.
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            manager.onStart();
        } else {
            manager.onStop();
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        for (Session manager : (ArrayList<Session>) WithContextHelper.snapshot(observers)) {
            manager.onDestroy();
        }
        // After the destroy calls this observer unregisters, so it receives no further events from
        // that owner.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner owner) {
        for (Session manager : (ArrayList<Session>) WithContextHelper.snapshot(observers)) {
            manager.onStart();
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (Session manager : (ArrayList<Session>) WithContextHelper.snapshot(observers)) {
            manager.onStop();
        }
    }
}
