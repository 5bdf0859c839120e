/*
 * Continuation state for a suspending call. invokeSuspend stores the result, sets the sign bit of
 * label, and then re-enters SuspendCalls.call with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends SuspendContinuationBase {
  public SuspendTarget L$0;

  public int label;

  public Object result;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return SuspendCalls.call(null, null, this);
  }

  public SuspendCallContinuation(SuspendContinuation continuation) {
    super(continuation);
  }
}
