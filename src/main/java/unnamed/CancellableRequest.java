/*
 * Contract for a request that can be copied, cancelled, and queried for its target and two option
 * objects.
 */
package unnamed;

public interface CancellableRequest {
    CancellableRequest copy();

    RequestTarget getTarget();

    boolean isCancelled();

    void cancel();

    RequestOptions getOptions();

    RequestOptions getBody();
}
