/*
 * Records event names into one Bundle, mapping each name to 1, 2 or 3 according to which record
 * method was called; the start, end and reset callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;

public final class EventBundleRecorder implements EventTracker {
    public final Bundle bundle = new Bundle();

    @Override // unnamed.EventTracker
    public final void onEventStarted(String str) {
    }

    /**
     * The record methods synchronize on this, so concurrent writes to the shared bundle are
     * serialized; a repeated name overwrites its earlier code.
     */
    @Override // unnamed.EventTracker
    public final synchronized void recordEventOne(String str) {
        this.bundle.putInt(str, 1);
    }

    @Override // unnamed.EventTracker
    public final synchronized void recordEventThree(String str, String str2) {
        this.bundle.putInt(str, 3);
    }

    @Override // unnamed.EventTracker
    public final synchronized void recordEventTwo(String str) {
        this.bundle.putInt(str, 2);
    }

    @Override // unnamed.EventTracker
    public final void onEventEnded() {
    }

    @Override // unnamed.EventTracker
    public final void onEventReset() {
    }
}
