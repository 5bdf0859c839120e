/*
 * A protobuf-lite message with two enum fields, mode and level, each stored zero-based with its
 * own presence bit in bitField0. A static default instance is created and registered when the
 * class loads. That instance then serves newBuilder and the dynamicMethod dispatch that returns
 * builders, new instances, message info or the default itself.
 */
package unnamed;

public final class ProtoConfig extends ProtoLiteBase {
    private static final ProtoConfig defaultInstance;
    private int bitField0;
    private int level;
    private int mode;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        defaultInstance = protoConfig;
        ProtoLiteBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public static PagedRequestBuilder newBuilder() {
        return (PagedRequestBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one; for example, i = 4 lands on case 3 and returns a new
        // empty message, while code 2 and any unknown code throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The message info pairs the mode and level fields with their enum verifiers, in
                // that order.
                Object[] objArr = {"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.levelVerifier};
                ProtoLiteBase protoLiteBase = defaultInstance;
                return new ProtoInfoFactory(protoLiteBase, "", objArr);
            case 3:
                return new ProtoConfig();
            case 4:
                return new PagedRequestBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }

    // Stored values are 0-based; unknown ones read as 1.
    public final int getLevel() {
        int coded;
        switch (this.level) {
            case 0:
                coded = 1;
                break;
            case 1:
                coded = 2;
                break;
            case 2:
                coded = 3;
                break;
            default:
                coded = 0;
                break;
        }
        // Example: after setLevel(3), level holds 2 and reads back as 3. A stored 7 maps to 0 and
        // reads back as 1.
        if (coded == 0) {
            return 1;
        }
        return coded;
    }

    // Stored values are 0-based; unknown ones read as 1.
    public final int getMode() {
        int coded;
        switch (this.mode) {
            case 0:
                coded = 1;
                break;
            case 1:
                coded = 2;
                break;
            case 2:
                coded = 3;
                break;
            case 3:
                coded = 4;
                break;
            case 4:
                coded = 5;
                break;
            default:
                coded = 0;
                break;
        }
        // Stored values 0 to 4 map to 1 to 5, so after setMode(5) the stored value is 4 and
        // getMode returns 5.
        if (coded == 0) {
            return 1;
        }
        return coded;
    }

    public final void setLevel(int i) {
        // Bit 2 marks level as set; setLevel(0) stores -1, which getLevel reads back as 1.
        this.level = i - 1;
        this.bitField0 |= 2;
    }

    public final void setMode(int i) {
        // Mode uses presence bit 1, separate from level's bit 2, so setting one leaves the other's
        // flag unchanged.
        this.mode = i - 1;
        this.bitField0 |= 1;
    }
}
