/*
 * Lite protobuf message with five fields: a flag, three strings and a numeric transport type. A
 * shared default instance is registered when the class loads. dynamicMethod answers the runtime's
 * requests for that instance, for new instances, for builders and for schema info, and bitField0
 * records which fields are present.
 */
package unnamed;

public final class ProtoSettings3 extends ProtoLiteBase {
    private static final ProtoSettings3 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private String name = "";
    private String secondaryName = "";
    private String label = "";
    private int transportType;

    static {
        ProtoSettings3 protoSettings3 = new ProtoSettings3();
        DEFAULT_INSTANCE = protoSettings3;
        ProtoLiteBase.registerDefaultInstance(ProtoSettings3.class, protoSettings3);
    }

    public static ProtoSettings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. Code 1 returns the byte 1, 3 the field info, 4
        // a new message, 5 a builder and 6 the default instance; any other code runs throw null,
        // which throws NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoSettings3();
            }
            Object[] objArr = {"", "", FieldInfos.DEFAULT_TYPE, "", "", "", ""};
            ProtoSettings3 protoSettings3 = DEFAULT_INSTANCE;
            return new ProtoInfoFactory(protoSettings3, "", objArr);
        }
        return (byte) 1;
    }

    /**
     * Each has method tests one presence bit in bitField0: 1, 2, 4, 8 and 16 in turn.
     */
    public final boolean hasFirst() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasThird() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasFourth() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getSecondaryName() {
        return this.secondaryName;
    }

    public final boolean hasFifth() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getTransportKind() {
        int i = this.transportType;
        int i2 = 0;
        if (i != 0) {
            i2 = 2;
            if (i != 1) {
                if (i != 2) {
                    i2 = 4;
                    if (i != 3) {
                        if (i != 4) {
                            i2 = 0;
                        } else {
                            i2 = 5;
                        }
                    }
                } else {
                    i2 = 3;
                }
            }
        }
        // Stored values 0 to 4 map to 1 to 5, so 2 gives 3; any other value falls through to 0 and
        // is returned as 1.
        return i2 == 0 ? 1 : i2;
    }
}
