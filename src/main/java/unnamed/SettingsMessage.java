/*
 * A ProtoBase message with three string fields, a long, two booleans and an int. The string fields
 * start empty. Each static setter records presence by setting a bit in bitField before it stores
 * the value. dynamicMethod answers requests by method code: the shared default instance, a new
 * message, a builder, message info, or a lazily created parser. The static block creates the
 * default instance and registers it with ProtoBase when the class loads, so newBuilder and
 * dynamicMethod can hand it out.
 */
package unnamed;

public final class SettingsMessage extends ProtoBase {

    private int bitField;
    private String name;
    private long timestamp;
    private boolean enabled;
    private String title;
    private boolean flag;
    private int count;
    private String description;
    /**
     * Message codes 2, 4 and 5 and newBuilder all use this instance, which is set once in the
     * static block.
     */
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Created on the first code-6 request. It is volatile so that the double-checked locking in
     * dynamicMethod publishes a fully built parser.
     */
    private static volatile ProtoParser PARSER;


    public SettingsMessage() {
        String emptyString = "";
        this.name = emptyString;
        this.title = emptyString;
        this.description = emptyString;
    }


    public static SettingsBuilder newBuilder() {
        // Builders start from the default instance, and createBuilder's result is cast to
        // SettingsBuilder.
        return (SettingsBuilder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(SettingsMessage settingsMessage, String name) {
        // Presence bits are 1 for name, 2 for timestamp and 4 for enabled. Setting name and then
        // enabled leaves bitField at 5.
        settingsMessage.bitField |= 1;
        settingsMessage.name = name;
    }

    public static void setTimestamp(SettingsMessage settingsMessage, long timestamp) {
        settingsMessage.bitField |= 2;
        settingsMessage.timestamp = timestamp;
    }

    public static void setEnabled(SettingsMessage settingsMessage, boolean enabled) {
        settingsMessage.bitField |= 4;
        settingsMessage.enabled = enabled;
    }


    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // The raw i is first mapped by methodCode, and the cases below switch on that mapped code.
        switch (ErrorMessageBuilder.methodCode(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ProtoFields.DEFAULT_FIELD, "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(SettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = SettingsMessage.PARSER;
                // The first read is done without the lock. The value is checked again inside the
                // lock, so when two threads race only one ProtoParserImpl is stored and both
                // receive it.
                if (protoParser == null) {
                    synchronized (SettingsMessage.class) {
                        protoParser = SettingsMessage.PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoParserImpl();
                            SettingsMessage.PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                // Any code outside 0 to 6 goes to throwUnsupported. The null after it is returned
                // only if that call returns normally.
                ConfigAdapter.throwUnsupported();
                return null;
        }
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }
}
