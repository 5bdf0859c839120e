/*
 * Builder over a cursor message whose setPosition calls ensureMutable before writing the position
 * into the built instance.
 */
package unnamed;

public final class PositionCursor extends ProtoBuilderBase {
    public PositionCursor(ProtoLiteBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setPosition(int value) {
        ensureMutable();
        ((CursorMessage) instance).setPosition(value);
    }
}
