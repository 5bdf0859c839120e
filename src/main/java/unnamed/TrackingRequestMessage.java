/*
 * Protobuf-lite style message with header, payload and options sub-messages and a timeout that
 * defaults to 1000. Its dynamicMethod answers requests by index, returning an initialization byte,
 * message info, a new instance, a builder, the default instance or a lazily created shared parser.
 */
package unnamed;

public final class TrackingRequestMessage extends ProtoBase {
    private int bitField0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;

    private ProtoSubMessage header;

    private TrackingPayload payload;

    private TrackingOptions options;

    private int timeoutMillis = 1000;

    /**
     * Built and registered when the class loads, so it exists before any dynamicMethod call
     * returns it or builds a builder from it.
     */
    private static final TrackingRequestMessage DEFAULT_INSTANCE = new TrackingRequestMessage();

    static {
        ProtoBase.registerDefaultInstance(TrackingRequestMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile ProtoParser parser = null;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase objectValue) {
        // Indexes 0 to 6 are handled here; any other index goes to throwUnsupported.
        switch (ErrorMessageBuilder.methodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message info table includes the verifier for the timeout field's enum
                // values.
                Object[] objects = {"", "", "", TrackingEnumVerifiers.TIMEOUT_VERIFIER, "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                ProtoBase protoBase = new TrackingRequestMessage();
                return protoBase;
            case 4:
                return new TrackingRequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                ConfigAdapter.throwUnsupported();
                return null;
        }
        // Double-checked locking: the volatile field makes a parser published by one thread fully
        // visible to the others, and the recheck under the class lock means only one parser is
        // ever stored.
        ProtoParser protoParser = parser;
        if (protoParser == null) {
            // look for and if not otherwise set, create new parser
            synchronized (TrackingRequestMessage.class) {
                protoParser = parser;
                if (protoParser == null) {
                    protoParser = new ProtoParserImpl();
                    parser = protoParser;
                }
            }
        }
        return protoParser;
    }


}
