/*
 * Defines an I/O exception for HTTP data sources that carries an error code and a type code. The
 * factory method maps a caught IOException to a code, and it returns an ss6 instead when the
 * message reports blocked cleartext traffic. Each constructor adjusts the generic code 2000 to
 * 2001 when the type is 1.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpIoException extends xj6 {
    public final int type;

    public static HttpIoException fromIOException(IOException cause, int type) {
        String message = cause.getMessage();
        int errorCode;
        // Order matters: SocketTimeoutException is a subclass of InterruptedIOException, so the
        // timeout test must come first to yield 2002 rather than 1004.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null && dd1.F(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        return errorCode == 2007 ? new ss6("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", cause, 2007, 1) : new HttpIoException(cause, errorCode, type);
    }

    public HttpIoException(IOException cause, int errorCode, int type) {
        // Type adjustment example: code 2000 with type 1 becomes 2001, code 2000 with type 3 stays
        // 2000, and any other code passes through unchanged.
        super(errorCode == 2000 ? (type != 1 ? 2000 : 2001) : errorCode, cause);
        this.type = type;
    }

    /**
     * Uses the superclass's no-argument constructor and sets type 1.
     */
    public HttpIoException() {
        this.type = 1;
    }

    public HttpIoException(String str, int errorCode, int type) {
        super(str, errorCode == 2000 ? (type != 1 ? 2000 : 2001) : errorCode);
        this.type = type;
    }

    public HttpIoException(String str, IOException cause, int errorCode, int type) {
        super(str, cause, errorCode == 2000 ? (type != 1 ? 2000 : 2001) : errorCode);
        this.type = type;
    }
}
