/*
 * Turns each ad event callback into an action object and hands it to the inherited dispatcher,
 * which sends it to the listener set given at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvb;

import java.util.Set;

public final class CallbackRelay extends ListenerDispatcher implements AdEventListener {
    public CallbackRelay(Set set) {
        super(set);
    }

    @Override
    public final void onAppEvent(zzbvb event) {
        dispatch(new AppEventAction(10, event));
    }

    @Override
    public final void onPlaybackState(PlaybackInfo playbackInfo) {
        dispatch(new PlaybackStateAction(28, playbackInfo));
    }
}
