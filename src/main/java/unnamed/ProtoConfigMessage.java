/*
 * Protobuf-lite style message whose dynamicMethod answers framework requests by index. It can
 * return an initialization byte, message info, a new instance, a builder, the default instance or
 * the shared parser. The default instance is built and registered when the class loads, so
 * dynamicMethod can always hand it out. The parser is created lazily, at most once per class,
 * using double-checked locking on a volatile field.
 */
package unnamed;

public final class ProtoConfigMessage extends ProtoBase {
    private int bitField0;

    private int maxCount;

    private String name = "";

    private int type = 4;

    private String hint = "";

    private String label = "";

    private boolean required;

    private boolean archived;

    private String description = "";

    private double weight;

    private boolean editable;

    private ProtoList extraItems = ProtoArrayList.EMPTY;

    private boolean visible;

    private boolean enabled;

    /**
     * items starts out pointing to the same empty list as extraItems.
     */
    private ProtoList items = extraItems;

    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();

    static {
        ProtoBase.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    private static volatile ProtoParser parser = null;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase objectValue) {
        // Indexes 0 to 6 are handled here; any other index goes to throwUnsupported, and null is
        // returned if that call returns.
        switch (ErrorMessageBuilder.methodIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The table pairs two enum verifiers and the ConfigItem element class with
                // DEFAULT_INSTANCE to build the message info.
                Object[] objects = {"", "", "", ConfigEnumVerifiers.TYPE_VERIFIER, "", "", "", "", "", "", ConfigItem.class,
                        "", "", ConfigEnumVerifiers.STATUS_VERIFIER, "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                ProtoBase protoBase = new ProtoConfigMessage();
                return protoBase;
            case 4:
                return new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                ConfigAdapter.throwUnsupported();
                return null;
        }
        // Reading the volatile field into a local means the common path needs only one volatile
        // read. The recheck inside the lock stops two racing threads from each installing a
        // parser.
        ProtoParser protoParser = parser;
        if (protoParser == null) {
            // look for and if not otherwise set, create new parser
            synchronized (ProtoConfigMessage.class) {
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
