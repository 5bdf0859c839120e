/*
 * Exposes a property's lazily created caller as a one-argument function. Invoke passes its
 * argument to that caller and returns Unit, and the property serves as both source and owner.
 */
package unnamed;

public final class PropertyInvoker extends CallableBase implements Function1 {
    public final PropertyImpl property;

    public PropertyInvoker(PropertyImpl propertyImpl) {
        this.property = propertyImpl;
    }

    @Override
    public final SourceElement getSource() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        ((PropertyInvoker) this.property.caller.getValue()).call(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final DeclarationContainer getOwner() {
        return this.property;
    }
}
