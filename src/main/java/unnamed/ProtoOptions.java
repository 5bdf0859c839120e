/*
 * Protobuf-lite message with a version field defaulting to 1 and a repeated item list that starts
 * as the shared empty list. dynamicMethod answers the runtime's requests for metadata, new
 * instances, builders and the default instance.
 */
package unnamed;

public final class ProtoOptions extends ProtoLiteBase {
    private static final ProtoOptions DEFAULT_INSTANCE = new ProtoOptions();
    private int version = 1;
    private int bitField0;
    private ProtoList items = ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int method) {
        // Selectors are 1-based: method 1 reaches case 0 and method 6 reaches case 5. Method 2,
        // and any value outside 1 to 6, falls to default.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fieldInfo = new Object[]{"", "", OptionsEnumVerifiers.versionVerifier, "", LabelMessage.class};
                return new ProtoInfoFactory(ProtoOptions.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new ProtoOptions();
            }
            case 4: {
                return new ProtoMessageBuilder(ProtoOptions.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoOptions.DEFAULT_INSTANCE;
            }
            default: {
                // Throwing null raises a NullPointerException for those selectors.
                throw null;
            }
        }
    }

    static {
        // Registers the default instance when the class loads, so it exists before any lookup
        // through the base class.
        ProtoLiteBase.registerDefaultInstance(ProtoOptions.class, ProtoOptions.DEFAULT_INSTANCE);
    }
}
