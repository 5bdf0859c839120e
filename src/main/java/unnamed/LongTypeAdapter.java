/*
 * Reads and writes JSON numbers as Long, passing JSON null through as null in both directions.
 */
package unnamed;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        // token 9 is a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            return Long.valueOf(jsonReader.nextLong());
        } catch (NumberFormatException e) {
            // A malformed number surfaces as JsonSyntaxException wrapping the
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Any Number is written through longValue, so a Double of 3.9 is written as 3.
            jsonWriter.value(number.longValue());
        }
    }
}
