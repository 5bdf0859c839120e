package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends DelegatingSource {
    public final boolean enforceLength;

    public final long expectedLength;

    public long bytesRead;

    public FixedLengthSource(DataSource delegate, long expectedLength, boolean enforceLength) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        sink.getClass();
        if (bytesRead > expectedLength) {
            // we are already over the limit
            byteCount = 0;
        } else {
            if (enforceLength) {
                // read no more than the bytes still expected
                long remaining = expectedLength - bytesRead;
                if (remaining == 0) {
                    return -1; // EOF
                }
                byteCount = Math.min(byteCount, remaining);
            }
        }
        long readCount = super.read(sink, byteCount);
        if (readCount != -1) {
            bytesRead += readCount;
        }
        if ((bytesRead < expectedLength && readCount == -1)
                || bytesRead > expectedLength) {
            // the length does not match the expected one
            if (readCount > 0 && bytesRead > expectedLength) {
                // overflow - trim the extra data we read into the sink!
                long positionToTruncate = bytesRead - expectedLength;
                long realDataByteCount = sink.size - positionToTruncate;
                DataBuffer buffer = new DataBuffer();
                buffer.writeAll(sink);
                sink.write(buffer, realDataByteCount);
                buffer.clear(); // discard the extra bytes
            }
            throw sneakyThrow(new IOException(
                    ErrorMessageBuilder.startMessage("expected ", " bytes but got ", expectedLength)
                            .append(bytesRead)
                            .toString()));
        }
        return readCount;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
