/*
 * Builder for a protobuf-lite message; it passes the message unchanged to the base builder.
 */
package unnamed;

public final class ProtoBuilder extends ProtoBuilderBase {
    public ProtoBuilder(ProtoLiteBase message) {
        super(message);
    }
}
