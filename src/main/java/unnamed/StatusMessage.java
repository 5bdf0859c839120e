/*
 * A ProtoBase message holding three int fields, with no setters in this class. dynamicMethod
 * answers method codes 0 to 6 with a marker byte, null, message info, a new instance, a
 * ProtoBuilder2, the shared default instance or a lazily created parser. The default instance is
 * created and registered with ProtoBase in the static block when the class loads, before any of
 * these codes can be served.
 */
package unnamed;

public final class StatusMessage extends ProtoBase {

    private static final StatusMessage DEFAULT_INSTANCE;
    public static final int STATE_DISABLED = 2;
    public static final int STATE_ENABLED = 1;
    private static volatile ProtoParser PARSER;
    private int flags;
    private int count;
    private int status;


    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        ProtoBase.registerDefaultInstance(StatusMessage.class, statusMessage);
    }


    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        switch (ErrorMessageBuilder.methodCode(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                // This message's builder type is ProtoBuilder2, seeded from the default instance.
                return new ProtoBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser2 = PARSER;
                // Double-checked locking: PARSER is read again inside the class lock, so only one
                // ProtoParserImpl is ever stored even when threads race.
                if (protoParser2 == null) {
                    synchronized (StatusMessage.class) {
                        protoParser2 = PARSER;
                        if (protoParser2 == null) {
                            protoParser2 = new ProtoParserImpl();
                            PARSER = protoParser2;
                        }
                    }
                }
                return protoParser2;
            default:
                // Codes without a case go to throwUnsupported.
                ConfigAdapter.throwUnsupported();
                return null;
        }
    }
}
