package unnamed;

public final class MessageBuilder2 extends AbstractMessageBuilder {
  public MessageBuilder2(ProtoBase protoBase) {
    super(protoBase);
  }
}
