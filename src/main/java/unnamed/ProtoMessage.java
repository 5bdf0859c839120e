/*
 * Message type with two strings, an int and a ProtoSubMessage, whose behavior is chosen by the op
 * code passed to dispatch. One default instance is created and registered when the class loads.
 * Depending on the op code, dispatch returns that instance, a builder over it, a schema, a fresh
 * instance or a shared parser.
 */
package unnamed;

public final class ProtoMessage extends ProtoBase
{
    public static final int STATE_FIVE = 5;
    private String label;
    private int value;
    private String text;
    private ProtoSubMessage subMessage;
    public static final int STATE_SIX = 6;
    private static final ProtoMessage defaultInstance;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_EIGHT = 8;
    private int bitField;
    private static volatile ProtoParser parser;
    
    public ProtoMessage() {
        this.label = "";
        this.text = "";
    }
    
    @Override public final Object dispatch(final int op, final ProtoBase other) {
        // UrlSegment.toIndex turns op into a case index; index 0 returns byte 1 and index 1
        // returns null.
        switch (UrlSegment.toIndex(op)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 4: {
                return new ProtoBuilder2(ProtoMessage.defaultInstance);
            }
            case 5: {
                return ProtoMessage.defaultInstance;
            }
            case 2: {
                // The schema is built over the default instance with a six-entry array that
                // includes ProtoFieldInfo.DEFAULT.
                return new ProtoSchema(ProtoMessage.defaultInstance, "", new Object[] { "", "", ProtoFieldInfo.DEFAULT, "", "", "" });
            }
            case 3: {
                return new ProtoMessage();
            }
            case 6: {
                // Lazily created parser, double-checked under the class lock
                ProtoParser parser = ProtoMessage.parser;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProtoMessage.class) {
                    // The field is read again inside the lock, so two threads that both pass the
                    // first check still create only one parser.
                    parser = ProtoMessage.parser;
                    if (parser == null) {
                        parser = new ProtoParserImpl();
                        ProtoMessage.parser = parser;
                    }
                    return parser;
                }
            }
        }
        // Indices outside 0 to 6 reach this point; null is returned only if that call returns.
        ConfigAdapter.throwUnsupported();
        return null;
    }
    
    static {
        final ProtoMessage protoMessage;
        registerDefaultInstance(ProtoMessage.class, protoMessage = new ProtoMessage());
        defaultInstance = protoMessage;
    }
}
