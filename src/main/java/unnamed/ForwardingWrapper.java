/*
 * Wraps a ForwardingSource and passes it straight to ForwardingBase.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(ForwardingSource delegate) {
        super(delegate);
    }
}
