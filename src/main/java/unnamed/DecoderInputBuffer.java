package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds input for a decoder.
 */
public class DecoderInputBuffer {

  /**
   * Cryptographic information of the buffer.
   */
  public final h17 cryptoInfo = new h17();

  /**
   * The buffer whose data should be decoded. May be null until {@link #ensureCapacity} is called.
   */
  public ByteBuffer data;

  /**
   * Supplemental data related to the buffer.
   */
  public ByteBuffer supplementalData;

  /**
   * The time of the buffer.
   */
  public long timeUs;

  /**
   * Flags of the buffer, tested with {@link #hasFlag}.
   */
  public int flags;

  /**
   * The format of the input.
   */
  public pq4 format;

  /**
   * Reset to false by {@link #clear}.
   */
  public boolean decodeOnly;

  public final int bufferMode;

  static {
    ModuleRegistry.register("media3.decoder");
  }

  /**
   * Creates a new instance.
   */
  public DecoderInputBuffer(int bufferMode) {
    this.bufferMode = bufferMode;
  }

  /**
   * Clears the flags and both buffers.
   */
  public void clear() {
    // Clearing a buffer only resets its position and limit; the bytes stay in place.
    flags = 0;
    ByteBuffer currentData = data;
    if (currentData != null) {
      ((Buffer) currentData).clear();
    }
    ByteBuffer currentSupplementalData = supplementalData;
    if (currentSupplementalData != null) {
      ((Buffer) currentSupplementalData).clear();
    }
    decodeOnly = false;
  }

  public final boolean hasFlag(int flag) {
    // True only when every bit of flag is set, so a zero flag always matches.
    return (flags & flag) == flag;
  }

  /**
   * Makes sure {@link #data} has room for {@code requiredCapacity} bytes after its position,
   * replacing it with a larger buffer that keeps the bytes already written if needed.
   *
   * @param requiredCapacity The capacity required, in bytes.
   */
  public final void ensureCapacity(int requiredCapacity) {
    ByteBuffer currentData = data;
    if (currentData == null) {
      // With no buffer yet, allocate exactly the required size; there is nothing to copy.
      data = allocateBuffer(requiredCapacity);
      return;
    }

    // Check whether the current buffer is sufficient.
    int currentCapacity = currentData.capacity();
    int position = currentData.position();
    // Room is counted from zero, so the bytes already written before position must fit too. For
    // example, position 100 and required 50 need capacity 150.
    int newCapacity = requiredCapacity + position;
    if (currentCapacity >= newCapacity) {
      data = currentData;
      return;
    }

    // Allocate a larger buffer and copy the bytes already written.
    ByteBuffer newData = allocateBuffer(newCapacity);
    // Keeps the byte order, so multi-byte values written later read the same as before.
    newData.order(currentData.order());
    if (position > 0) {
      ((Buffer) currentData).flip();
      newData.put(currentData);
    }
    data = newData;
  }

  /**
   * Flips the data and supplemental data buffers so they can be read.
   */
  public final void flipBuffers() {
    // Sets each limit to the written position and the position to 0, ready for reading.
    if (data != null) {
      ((Buffer) data).flip();
    }
    if (supplementalData != null) {
      ((Buffer) supplementalData).flip();
    }
  }

  // Mode 1 allocates on the heap, mode 2 allocates direct; any other mode cannot allocate.
  public final ByteBuffer allocateBuffer(int requiredCapacity) {
    if (bufferMode == 1) {
      return ByteBuffer.allocate(requiredCapacity);
    } else if (bufferMode == 2) {
      return ByteBuffer.allocateDirect(requiredCapacity);
    } else {
      // Reports 0 when no buffer has been allocated yet.
      int currentCapacity = data == null ? 0 : data.capacity();
      throw new BufferTooSmallException("Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }
  }

}
