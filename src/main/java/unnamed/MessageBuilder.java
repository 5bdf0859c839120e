/*
 * Builder whose behavior is all inherited from the base builder, working on the ProtoBase it is
 * given.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilderBase {
    public MessageBuilder(ProtoBase protoBase) {
        super(protoBase);
    }
}
