/*
 * Defines a proto message with a single string field that starts empty. The runtime calls
 * dynamicMethod with an index, decoded by methodIndex, for the initialization state, layout info,
 * new instances, builders, the shared default instance or a lazily created parser. The static
 * block registers the default instance when the class loads.
 */
package unnamed;

public final class StringConfigMessage extends ProtoBase {
    private static final StringConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private String value;

    static {
        DEFAULT_INSTANCE = new StringConfigMessage();
        ProtoBase.registerDefaultInstance(StringConfigMessage.class, DEFAULT_INSTANCE);
    }

    public StringConfigMessage() {
        super();
        this.value = "";
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        switch (ErrorMessageBuilder.methodIndex(i)) {

            case 0: {
                // Always reports the message as initialized. Case 1 stores nothing, so no memo is
                // kept.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new StringConfigMessage();
            }
            case 4: {
                return new StringConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Same double-checked lazy creation as the other messages: the volatile PARSER and
                // the class lock make every caller get one shared parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    Class cls = StringConfigMessage.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                SwitchErrors.unexpectedCase();
                return null;
            }
        }
    }
}
