/*
 * Placeholder type adapter for types that refer to themselves. It is created with no delegate, and
 * read, write and getDelegate forward to the delegate once something assigns it. Until then, each
 * call passes the cyclic-dependency message to ErrorLog.logError, and read and getDelegate return
 * null if that call returns.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class FutureTypeAdapter extends DelegatingTypeAdapter {
    /**
     * Public and mutable, so it can be assigned after this adapter has been handed out; each call
     * reads it afresh.
     */
    public AbstractTypeAdapter delegate = null;

    @Override
    public final Object read(ValueReader valueReader) throws MalformedURLException, UnknownHostException, ReadException {
        AbstractTypeAdapter abstractTypeAdapter = this.delegate;
        if (abstractTypeAdapter != null) {
            return abstractTypeAdapter.read(valueReader);
        }
        ErrorLog.logError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(ValueWriter valueWriter, Object value) throws IOException {
        AbstractTypeAdapter abstractTypeAdapter = this.delegate;
        if (abstractTypeAdapter != null) {
            abstractTypeAdapter.write(valueWriter, value);
        } else {
            ErrorLog.logError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final AbstractTypeAdapter getDelegate() {
        AbstractTypeAdapter abstractTypeAdapter = this.delegate;
        if (abstractTypeAdapter != null) {
            return abstractTypeAdapter;
        }
        ErrorLog.logError("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
