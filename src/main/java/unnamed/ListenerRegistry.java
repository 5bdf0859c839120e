/*
 * Holds a raw HashMap of listeners. The constructor creates it empty and exposes it as a final
 * public field.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ListenerRegistry {
    public final HashMap listeners;

    public ListenerRegistry(final Context context, final RegistryOptions options) {
        super();
        this.listeners = new HashMap();
    }
}
