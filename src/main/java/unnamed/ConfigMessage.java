/*
 * Protobuf-lite style message whose dynamicMethod answers framework requests by operation index.
 * Depending on the index, it returns a fixed byte, null, message info built from the default
 * instance, a new empty message, a builder, the shared default instance, or a parser created on
 * first use. The default instance is created and registered with ProtoBase when the class loads.
 */
package unnamed;

public final class ConfigMessage extends ProtoBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public static final int MODE_TWO = 2;
    public static final int MODE_ONE = 1;
    private StatusMessage settings;
    private int flags;
    private int version;

    @Override
    public final Object dynamicMethod(final int n, final ProtoBase protoBase) {
        // The raw operation number is first mapped through ErrorMessageBuilder.methodIndex, and
        // the cases match that mapped index.
        switch (ErrorMessageBuilder.methodIndex(n)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(
                    ConfigMessage.DEFAULT_INSTANCE,
                    "",
                    new Object[] { "", "", ValueVerifier.INSTANCE, "" }
                );
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ProtoBuilder2(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile, so a thread that finds it non-null
                // sees a fully built parser, and the second check under the class lock stops two
                // threads from each creating one.
                ProtoParser parser = ConfigMessage.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = ConfigMessage.PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            ConfigMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any index outside 0 to 6 is handed to ConfigAdapter.throwUnsupported.
                ConfigAdapter.throwUnsupported();
                return null;
            }
        }
    }

    static {
        // The assignment and registration run once at class load, before any dynamicMethod call
        // can return DEFAULT_INSTANCE.
        ProtoBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
}
