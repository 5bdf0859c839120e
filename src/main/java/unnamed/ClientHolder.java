/*
 * Wraps a ClientState built from the config and flag, and exposes that state's signal and a
 * private lock object through PayloadProvider. The closed, count and listeners fields are plain
 * mutable public fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ClientHolder implements PayloadProvider {
    public final ClientState client;
    public boolean closed;
    public int count;
    public final ArrayList listeners;
    public final Object lock;

    public ClientHolder(ClientConfig config, boolean enabled) {
        this.client = new ClientState(config, enabled);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final SignalSource getSignal() {
        return this.client.signal;
    }

    @Override
    public final Object getPayload() {
        return this.lock;
    }
}
