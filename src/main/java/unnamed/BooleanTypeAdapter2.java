/*
 * Reads a JSON null as Java null and any other token as a string parsed by Boolean.valueOf, which
 * gives true only for "true" in any case; writes a Boolean as its string form, or "null" when
 * absent.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter2 extends ValueTypeAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        // Token 9 is a JSON null.
        if (reader.peek() != 9) {
            return Boolean.valueOf(reader.nextString());
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) throws IOException {
        Boolean bool2 = (Boolean) value;
        writer.value(bool2 == null ? "null" : bool2.toString());
    }
}
