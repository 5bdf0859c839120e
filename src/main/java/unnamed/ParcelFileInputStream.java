/*
 * Wraps an auto-closing parcel file descriptor stream in a pushback stream. Closing it first
 * releases the owner's StreamSession and then closes the underlying stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class ParcelFileInputStream extends PushbackInputStream {

    public final StreamSource owner;

    public ParcelFileInputStream(StreamSource owner, ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        // A pushback buffer of 1 lets callers unread at most one byte.
        super(autoCloseInputStream, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        StreamSession session = (StreamSession) this.owner.session;
        StreamSession.release(session);
        super.close();
    }
}
