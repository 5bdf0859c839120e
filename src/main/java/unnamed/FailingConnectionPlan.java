/*
 * A request placeholder that reports itself as cancelled and exposes only its target. Copying,
 * cancelling, and asking for options or body each throw IllegalStateException, so a caller that
 * goes past getTarget and isCancelled fails at once.
 */
package unnamed;

public final class FailingConnectionPlan implements CancellableRequest {
    public final RequestTarget request;

    public FailingConnectionPlan(RequestTarget request) {
        this.request = request;
    }

    @Override
    public final CancellableRequest copy() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final RequestTarget getTarget() {
        return this.request;
    }

    @Override
    public final boolean isCancelled() {
        return true;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RequestOptions getOptions() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final RequestOptions getBody() {
        throw new IllegalStateException("already connected");
    }
}
