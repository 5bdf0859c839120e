/*
 * Protocol-buffer-lite style message holding nested config messages, an enum number, a size limit
 * and two lists. A single default instance is registered in the static block. dynamicMethod
 * answers runtime requests by index with new instances, a builder, the default, message info or a
 * lazily created parser. Setters record presence in bitField0.
 */
package unnamed;

public final class GeneratedSettings extends ProtoBase {
    public static final int LEVEL_FIFTEEN = 15;
    public static final int LEVEL_FOURTEEN = 14;
    public static final int LEVEL_SEVEN = 7;
    public static final int LEVEL_SEVENTEEN = 17;
    public static final int LEVEL_EIGHT = 8;
    public static final int LEVEL_SIXTEEN = 16;
    public static final int LEVEL_TEN = 10;
    public static final int LEVEL_THIRTEEN = 13;
    public static final int LEVEL_TWELVE = 12;
    public static final int LEVEL_NINE = 9;
    public static final int LEVEL_ELEVEN = 11;
    private static volatile ProtoParser PARSER;
    /**
     * Static initializers run in textual order, so this is set before the static block registers
     * it and registration never sees null.
     */
    private static final GeneratedSettings DEFAULT_INSTANCE = new GeneratedSettings();
    private ConfigF configF;
    private ConfigG configG;
    private int bitField0;
    private int fieldValue;
    private ConfigA configA;
    private ConfigB configB;
    private ConfigC configC;
    private ConfigD configD;
    private ConfigE configE;
    private int maxSize = 1000;
    /**
     * settings starts as the same EMPTY_LIST object as entries.
     */
    private ProtoList entries = ProtoArrayList.EMPTY_LIST;
    private ProtoList settings = entries;

    static {
        ProtoBase.registerDefaultInstance(GeneratedSettings.class, DEFAULT_INSTANCE);
    }

    public static GeneratedSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        // Dispatches on the index from OrdinalUtils.toIndex; index 0 returns byte 1 and index 1
        // returns null.
        switch (OrdinalUtils.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] ss = {"", "", ProtoFieldInfo.FIRST_ENUM_VERIFIER, "", ProtoFieldInfo.SECOND_ENUM_VERIFIER, "", "", "", SettingsEntry.class, "", "",
                        "", "", "", "", ConfigSetting.class};
                GeneratedSettings generatedSettings = DEFAULT_INSTANCE;
                return new RawMessageInfo(generatedSettings,
                        "",
                        ss);
            }
            case 3:
                return new GeneratedSettings();
            case 4:
                return new GeneratedSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once into a local, and on
                // null it is checked again under the class lock, so at most one parser is ever
                // stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    ProtoParser parser1;
                    synchronized (GeneratedSettings.class) {
                        parser1 = PARSER;
                        if (parser1 == null) {
                            parser1 = new DefaultInstanceParser();
                            PARSER = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;
            }
            default:
                ConfigAdapter.throwUnsupported();
                // Reached only if throwUnsupported returns normally.
                return null;
        }
    }

    public final ConfigB getConfigB() {
        ConfigB configB = this.configB;
        // When no ConfigB was set, this falls back to ConfigB.getDefaultInstance() instead of
        // returning the null field.
        return configB == null ? ConfigB.getDefaultInstance() : configB;
    }

    public final void setFieldValue(ConfigValue configValue) {
        this.fieldValue = configValue.number;
        // Presence bits: setFieldValue sets 1 and setConfigB sets 8, so after both calls bitField0
        // is 9.
        this.bitField0 |= 1;
    }

    public final void setConfigB(ConfigB configB) {
        this.configB = configB;
        this.bitField0 |= 8;
    }
}
