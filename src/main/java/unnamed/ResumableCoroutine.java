/*
 * Acts as a continuation for the hub: on resume it stores the passed value, sets the top bit of
 * flags and calls the hub's handle with itself.
 */
package unnamed;

public final class ResumableCoroutine extends ContinuationBase {
    public SuspendState result;
    public Object state;
    public final EventHub hub;
    public EventHub owner;
    public int flags;

    public ResumableCoroutine(EventHub ih, ContinuationBase lb) {
        super(lb);
        this.hub = ih;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.hub.handle(this);
    }
}
