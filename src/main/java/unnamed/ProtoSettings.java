/*
 * Protobuf-lite message with a single bytes field. A default instance is created and registered at
 * class load. Parsing, building and instance creation all start from that default instance.
 * dynamicMethod answers the generated-code operations by index, including a parser that is created
 * lazily.
 */
package unnamed;

public final class ProtoSettings extends ProtoBase {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER = null;
    private int bitField0_;
    /**
     * Starts as the empty byte sequence rather than null.
     */
    private ByteSequence value_ = ByteSequence.EMPTY;

    static {
        // Registered at class load, so lookups by class find it before any parse.
        ProtoSettings instance = new ProtoSettings();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefault(ProtoSettings.class, instance);
    }

    public static ProtoParser getParser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    /**
     * Writes the field directly and leaves bitField0_ unchanged.
     */
    public static void setValue(ProtoSettings message, ByteArraySequence value) {
        message.value_ = value;
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Uses the default instance as the prototype; invalid data throws InvalidProtoException.
     */
    public static ProtoSettings parseFrom(ByteSequence data, ExtensionLookup extensions) throws InvalidProtoException {
        return (ProtoSettings) ProtoBase.parseWith(DEFAULT_INSTANCE, data, extensions);
    }

    public final int getBitField0_() {
        return this.bitField0_;
    }

    public final ByteSequence getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // The raw index is mapped by ErrorMessageBuilder.methodIndex, and unmapped indexes go to
        // ConfigAdapter.throwUnsupported.
        switch (ErrorMessageBuilder.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets the unlocked read skip the lock
                // once the parser is set, and the re-read under the lock stops two threads from
                // each creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ConfigAdapter.throwUnsupported();
                return null;
        }
    }
}
