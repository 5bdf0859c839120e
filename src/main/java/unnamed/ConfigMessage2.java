/*
 * Defines a proto message with two byte fields. Both start as ImmutableBytes.EMPTY, and each
 * static setter flags its field in bitField0. The runtime calls dynamicMethod with an index,
 * decoded by methodIndex, to get the initialization memo, layout info, new instances, builders,
 * the shared default instance or a lazily created parser. The static block registers the default
 * instance when the class loads, so newBuilder and case 5 can use it.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private ImmutableBytes firstField;
    /**
     * Starts at 2, a value different from the 0 or 1 that case 1 stores.
     */
    private byte memoizedIsInitialized;
    private ImmutableBytes secondField;

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        ProtoBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage2() {
        super();
        this.memoizedIsInitialized = 2;
        this.firstField = ImmutableBytes.EMPTY;
        this.secondField = ImmutableBytes.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        switch (ErrorMessageBuilder.methodIndex(i)) {

            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Stores 1 when a message argument is given and 0 when it is null. The memo is
                // returned by case 0.
                this.memoizedIsInitialized = (byte) (protoBase == null ? 0 : 1);
                return null;
            }
            case 2: {
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: PARSER is volatile, so threads that see it non-null see
                // a fully built parser, and the lock stops two threads from each installing one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    Class cls = ConfigMessage2.class;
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

    public static ConfigMessage2Builder newBuilder() {
        // The builder comes from the default instance through the base class, then is cast to this
        // message's builder type.
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirstField(ConfigMessage2 requestProto, ArrayBackedBytes newField) {
        // Bit 1 marks firstField as set and bit 2 marks secondField. The OR keeps any bit already
        // set by the other setter.
        requestProto.bitField0 |= 1;
        requestProto.firstField = newField;
    }

    public static void setSecondField(ConfigMessage2 requestProto, ArrayBackedBytes newField) {
        requestProto.bitField0 |= 2;
        requestProto.secondField = newField;
    }
}
