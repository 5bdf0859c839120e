/*
 * Converts between JSON tokens and Boolean values, accepting null, string or boolean tokens on
 * read and writing either null or a bare true/false literal.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads and writes Boolean values.
 */
public class BooleanTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonTokenReader in) {
        int peeked = in.peek();
        // Token 9 is consumed with nextNull and read as null; tokens other than 9 and 6 go to
        // nextBoolean.
        if (peeked == 9) {
            in.nextNull();
            return null;
        }
        // A string value is parsed as a boolean
        if (peeked == 6) {
            return Boolean.parseBoolean(in.nextString());
        }
        return in.nextBoolean();
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        Boolean b = (Boolean) value;
        if (b == null) {
            out.nullValue();
        } else {
            // These two steps run before the literal text goes directly to the underlying output.
            out.writeDeferredName();
            out.beforeValue();
            out.out
              .write(b ? "true" : "false");
        }
    }
}
