/*
 * Passes the given ProtoBase unchanged to the ProtoWrapperBase constructor.
 */
package unnamed;

public final class DelegateWrapper extends ProtoWrapperBase {
    public DelegateWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
