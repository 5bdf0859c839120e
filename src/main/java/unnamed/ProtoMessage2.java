/*
 * Immutable protobuf-lite style message with flags and version fields, backed by a single default
 * instance registered in the static initializer. Parsing and new builders both start from that
 * default instance. dynamicMethod answers the runtime's requests according to method kind.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoBase {
  private static final ProtoMessage2 defaultInstance;
  private static volatile ProtoParser parser;
  private int flags_;
  private int version_;

  public static ProtoMessage2 parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtoException {
    return (ProtoMessage2) parsePartialFrom(defaultInstance, codedInput, extensionRegistry);
  }

  /**
   * Writes the field directly on the given message, without going through a builder.
   */
  public static void setVersion_(ProtoMessage2 protoMessage2, int i) {
    protoMessage2.version_ = i;
  }

  public static ProtoMessage2Builder newBuilder() {
    return (ProtoMessage2Builder) defaultInstance.newMutableInstance();
  }

  public final int getFlags() {
    return this.flags_;
  }

  public final int getVersion() {
    return this.version_;
  }

  @Override
  public final Object dynamicMethod(int i, ProtoBase protoBase) {
    ProtoParser protoParser;
    // Kind 0 returns byte 1, kind 1 null, 2 message info, 3 a fresh message, 4 a builder, 5 the
    // default instance and 6 the shared parser. Anything else goes to throwUnsupported.
    int methodKind = TPURunInfo.getMethodKind(i);
    if (methodKind == 0) {
      return (byte) 1;
    }
    if (methodKind != 1) {
      if (methodKind == 2) {
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
      }
      if (methodKind == 3) {
        return new ProtoMessage2();
      }
      if (methodKind == 4) {
        return new ProtoMessage2Builder(defaultInstance);
      }
      if (methodKind == 5) {
        return defaultInstance;
      }
      if (methodKind == 6) {
        // Double-checked locking on the volatile field creates the parser at most once, even when
        // several threads ask at the same time.
        ProtoParser protoParser2 = parser;
        if (protoParser2 == null) {
          synchronized (ProtoMessage2.class) {
            protoParser = parser;
            if (protoParser == null) {
              protoParser = new ProtoParserImpl();
              parser = protoParser;
            }
          }
          return protoParser;
        }
        return protoParser2;
      }
      ProtoErrors.throwUnsupported();
      return null;
    }
    return null;
  }

  static {
    ProtoMessage2 protoMessage2 = new ProtoMessage2();
    defaultInstance = protoMessage2;
    ProtoBase.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
  }
}
