/*
 * A continuation frame for FlowCollectStep.collect: when resumed, it stores the result, sets the
 * label's sign bit and calls collect again with itself, so the step can resume from its saved
 * label.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final FlowCollectStep owner;

    public SuspendingContinuation(FlowCollectStep owner, CoroutineCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as resumed after a suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
