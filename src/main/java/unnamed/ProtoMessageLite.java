/*
 * Lite protocol-buffer style message with two nested messages, a boolean and a string. Bits 1, 2,
 * 4 and 8 of bitField0_ record which fields are present. The base class drives it through
 * dynamicMethod, which can return the initialized marker, schema info, a new instance, a builder
 * or the shared default instance. The static block registers that default instance with the base
 * class.
 */
package unnamed;

public final class ProtoMessageLite extends ProtoLiteBase {
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int bitField0_;
    private boolean flag_;
    private ProtoConfigMessage firstMessage_;
    private ProtoSettings3 secondMessage_;
    private String text_ = "";

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one, so code 1 maps to case 0. Code 2 and any unknown code
        // reach the default, where throw null raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasFirstMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ProtoConfigMessage getFirstMessage() {
        // An unset nested message reads as its type's default instance, not null; hasFirstMessage
        // tells unset apart from default.
        ProtoConfigMessage message = this.firstMessage_;
        return message == null ? ProtoConfigMessage.getDefaultInstance() : message;
    }

    public final boolean hasSecondMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    public final ProtoSettings3 getSecondMessage() {
        ProtoSettings3 protoSettings3 = this.secondMessage_;
        return protoSettings3 == null ? ProtoSettings3.getDefaultInstance() : protoSettings3;
    }

    public final boolean hasFlagField() {
        return (this.bitField0_ & 4) != 0;
    }

    /**
     * Bit 4 is not checked here, so an unset flag reads as false.
     */
    public final boolean getFlag() {
        return this.flag_;
    }

    public final boolean hasText() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getText() {
        return this.text_;
    }

    public final void setText(String str) {
        this.text_ = str;
        // Setting the text also marks it present through bit 8.
        this.bitField0_ |= 8;
    }

    static {
        // Runs after DEFAULT_INSTANCE is created, because static initializers run in textual
        // order.
        ProtoLiteBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }
}
