/*
 * Checked IOException for a flat-array write that ran out of space; it keeps the
 * IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public class FlatBufferOverflowException extends IOException {
    public FlatBufferOverflowException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }
}
