/*
 * Binder proxy for NativeAdListener whose behaviour all comes from RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ListenerProxy extends RemoteProxyBase implements NativeAdListener {
    public ListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
