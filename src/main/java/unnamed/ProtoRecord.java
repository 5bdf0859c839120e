/*
 * Record with two strings and a ProtoMessageField. dispatch answers op codes 1 and 3 to 6 with
 * byte 1, a schema, a fresh instance, a builder over the default instance, or the default instance
 * itself.
 */
package unnamed;

public final class ProtoRecord extends ProtoLiteBase
{
    private int bitField;
    private String description;
    private String name;
    private ProtoMessageField subMessage;
    private static final ProtoRecord defaultInstance;
    
    public ProtoRecord() {
        this.name = "";
        this.description = "";
    }
    
    @Override public final Object dispatch(final int op) {
        switch (op - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new ProtoLiteSchema(ProtoRecord.defaultInstance, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new ProtoMessageBuilder(ProtoRecord.defaultInstance);
            }
            case 5: {
                return ProtoRecord.defaultInstance;
            }
            default: {
                // Op 2 and any code outside 1 to 6 land here, and throw null raises a
                // NullPointerException.
                throw null;
            }
        }
    }
    
    static {
        final ProtoRecord protoRecord;
        registerDefaultInstance(ProtoRecord.class, protoRecord = new ProtoRecord());
        defaultInstance = protoRecord;
    }
}
