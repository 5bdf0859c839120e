/*
 * Declares the abstract hooks a media session implementation must supply: event and state
 * notifications, prepare-from-URI, extras changes, and request and command forwarding, where only
 * sendRequest returns a Bundle reply.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract class MediaSessionCallback {
    public abstract void onEvent(String s, Bundle bundle);

    public abstract void onPrepareFromUri(int code, Uri mUri, boolean flag, Bundle mExtras);

    public abstract void onExtrasChanged(Bundle currentTag);

    public abstract void onStateChanged(int state, Bundle extras);

    public abstract Bundle sendRequest(String query, Bundle args);

    public abstract void sendCommand(String command, Bundle args);
}
