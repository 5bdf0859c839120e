/*
 * Reacts to any broadcast it receives. While holding ConfigSource.lock it calls cleanup on every
 * registered ConfigSource, then unregisters itself through the Context it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {

    public static final AtomicReference receiverRef = new AtomicReference<>();

    public final Context context;


    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Holding the lock keeps the instances map steady while the loop walks its values.
        synchronized (ConfigSource.lock) {
            for (ConfigSource conf : ConfigSource.instances.values()) {
                conf.cleanup();
            }
        }
        // The stored Context must be the one that registered this receiver. The platform throws
        // IllegalArgumentException when a receiver that is not registered is unregistered.
        this.context.unregisterReceiver(this);
    }
}
