/*
 * A session callback that removes its target from the registry's tracker map when destroyed. Start
 * and stop do nothing.
 */
package unnamed;

import java.util.HashMap;

public final class TargetRequestTracker implements Session {
    public final TrackerRegistry requestHolder;
    public final ProgressTracker target;
    
    public TargetRequestTracker(TrackerRegistry requestHolder, final ProgressTracker target) {
        this.requestHolder = requestHolder;
        this.target = target;
    }
    
    /**
     * trackers is cast to HashMap, so it must hold one. Removing a target that is not in the map
     * leaves it unchanged.
     */
    @Override
    public final void onDestroy() {
        ((HashMap) this.requestHolder.trackers).remove(this.target);
    }
    
    @Override
    public final void onStart() {
    }
    
    @Override
    public final void onStop() {
    }
}
