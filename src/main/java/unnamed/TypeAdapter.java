/*
 * Converts values to and from a ValueWriter and a ValueReader. nullSafe wraps this adapter in a
 * NullSafeTypeAdapter, or returns it unchanged when it already is one, so repeated calls never
 * nest wrappers.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class TypeAdapter {
    public abstract void write(ValueWriter out, Object value) throws IOException;

    public abstract Object read(ValueReader in) throws MalformedURLException, UnknownHostException, MalformedDataException;

    public final NullSafeTypeAdapter nullSafe() {
        if (!(this instanceof NullSafeTypeAdapter)) {
            return new NullSafeTypeAdapter(this);
        }
        return (NullSafeTypeAdapter) this;
    }
}
