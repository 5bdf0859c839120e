/*
 * Converts one object into another; the conversion may fail with JSON or conversion errors.
 */
package unnamed;

import org.json.JSONException;

public interface JsonConverter {
    Object convert(Object from) throws JSONException, ConversionException, WrappedException;
}
