/*
 * Supplies a signal and a separate payload object to callers.
 */
package unnamed;

public interface PayloadProvider {
    SignalData getSignal();

    Object getPayload();
}
