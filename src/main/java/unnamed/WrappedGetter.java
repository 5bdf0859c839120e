/*
 * Function adapter over a property accessor: invoking it reads the property from the given
 * receiver, and both source and target report that same accessor.
 */
package unnamed;

public final class WrappedGetter extends PropertyReferenceBase implements Function1 {
    public final PropertyAccessor delegate;

    public WrappedGetter(PropertyAccessor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CallableSource getSource() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.get(obj);
    }

    @Override
    public final PropertyTarget getTarget() {
        return this.delegate;
    }
}
