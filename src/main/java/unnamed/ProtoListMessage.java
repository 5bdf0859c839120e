/*
 * Lite protobuf message with an enabled flag, a presence bit and four list fields, all of which
 * start out as one shared empty list. dynamicMethod answers requests by code, returning the
 * default instance, a fresh instance, a builder over the default, message info from a
 * ProtoInfoFactory, or a byte 1.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends ProtoLiteBase {
    private static final ProtoListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private ProtoList values;
    private ProtoList secondaryValues;
    private ProtoList tertiaryValues;
    private ProtoList lastValues;

    static {
        // Registers the single default instance with ProtoLiteBase when the class loads.
        ProtoListMessage listMessage = new ProtoListMessage();
        DEFAULT_INSTANCE = listMessage;
        ProtoLiteBase.registerDefaultInstance(ProtoListMessage.class, listMessage);
    }

    public ProtoListMessage() {
        ProtoList list = EmptyProtoList.EMPTY_LIST;
        this.values = list;
        this.secondaryValues = list;
        this.tertiaryValues = list;
        this.lastValues = list;
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the info factory, 4 a new message, 5 a
        // builder and 6 the default instance. Code 2 and any other code reach throw null, which
        // throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"", "", ProtoMessageA.class, "", ProtoMessageB.class, "", ProtoMessageC.class, "", "", ProtoMessageA.class};
                return new ProtoInfoFactory(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoListMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getValues() {
        return this.values;
    }

    public final List getSecondaryValues() {
        return this.secondaryValues;
    }

    public final List getTertiaryValues() {
        return this.tertiaryValues;
    }

    public final boolean hasBit() {
        // True when the lowest bit of bitField0 is set.
        return (this.bitField0 & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ProtoList getLastValues() {
        return this.lastValues;
    }
}
