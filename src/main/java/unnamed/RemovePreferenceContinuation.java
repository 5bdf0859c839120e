/*
 * Holds the suspended state of the helper's preference-removal coroutine: the last result, a saved
 * name and a label. Resuming stores the result, sets the label's sign bit, and re-enters
 * removePreferenceCoroutine with this continuation.
 */
package unnamed;

import ir.elrira.hamrahads.internal.storage.PreferenceDataStoreHelper;

public final class RemovePreferenceContinuation extends ContinuationImpl {
    public Object result;
    public String name;
    public int label;
    public final PreferenceDataStoreHelper helper;

    public RemovePreferenceContinuation(PreferenceDataStoreHelper helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.removePreferenceCoroutine(null, this);
    }
}
