/*
 * Suspended state for the owner's resume coroutine. On resumption it stores the result, sets the
 * label's sign bit, and re-enters resume with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ContextKey key;
    public final CoroutineOwner owner;

    public SuspendContinuation(CoroutineOwner coroutineOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
