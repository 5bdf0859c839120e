/*
 * Message builder whose two setters each call copyOnWrite before writing an int into the
 * ProtoConfig instance, through setMode and setLevel respectively.
 */
package unnamed;

public final class PagedRequestBuilder extends ProtoBuilderBase {
    public final void setPageSize(int value) {
        copyOnWrite();
        ((ProtoConfig) instance).setMode(value);
    }

    public final void setPageIndex(int value) {
        copyOnWrite();
        ((ProtoConfig) instance).setLevel(value);
    }

    public PagedRequestBuilder(ProtoLiteBase message) {
        super(message);
    }


}
