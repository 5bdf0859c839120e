/*
 * Protobuf-lite style message holding a label, a timestamp and a presence bit field, whose
 * dynamicMethod maps framework operation numbers to objects. The default instance is created and
 * registered when the class loads.
 */
package unnamed;

public final class LabelMessage extends ProtoLiteBase {
    private long timestamp;
    private static final LabelMessage DEFAULT_INSTANCE;
    private String label;
    private int bitField0;

    @Override
    public final Object dynamicMethod(final int n) {
        // Operation numbers start at 1, so n - 1 turns 1 into case 0. No case 1 exists, so n = 2
        // falls to the default.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new ProtoInfoFactory(LabelMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new LabelMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(LabelMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return LabelMessage.DEFAULT_INSTANCE;
            }
            default: {
                // Throwing null raises a NullPointerException for every unhandled operation
                // number.
                throw null;
            }
        }
    }

    static {
        registerDefaultInstance(LabelMessage.class, DEFAULT_INSTANCE = new LabelMessage());
    }

    public LabelMessage() {
        // The label starts as an empty string, never null.
        this.label = "";
    }
}
