/*
 * Holds the saved locals of a suspended MessageProvider call: an iterator, flow state, collector,
 * two maps, values and a step label. invokeSuspend stores the incoming result and hands this
 * object back to the owner so the call can continue.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationState extends BaseContinuation {

    public Iterator iterator;
    public FlowState flowState;
    public Collector collector;
    public Map targetMap;
    public Object value;
    public Object result;
    public int label;
    public Map sourceMap;
    public final MessageProvider owner;


    public ContinuationState(MessageProvider messageProvider, BaseContinuation continuation) {
        super(continuation);
        this.owner = messageProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while its lower bits are kept, before control returns to
        // owner.resume with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
