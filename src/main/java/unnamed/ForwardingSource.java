/*
 * Byte source with two modes, chosen by the constructor. Kind 1 reads from an InputStream straight
 * into the sink's segments and checks a timeout policy before each read. Kind 0 wraps another
 * source and places each read and close between enter and exit calls on a watchdog timeout,
 * turning a timed-out call into the watchdog's timeout exception. The two Object fields change
 * meaning with kind, so each method casts them by kind, and any kind other than 0 takes the stream
 * path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class ForwardingSource implements ReadableSource {
    // 0: forwards to another source under a watchdog timeout; 1: reads from an InputStream.
    public final int kind;
    /**
     * Holds the watchdog for kind 0, or the InputStream for kind 1.
     */
    public final Object primary;
    /**
     * Holds the wrapped source for kind 0, or the TimeoutPolicy for kind 1.
     */
    public final Object secondary;

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                WatchdogTimeout watchdog = (WatchdogTimeout) this.primary;
                ForwardingSource delegate = (ForwardingSource) this.secondary;
                // enter is called before the delegate runs. On an IOException, exit decides the
                // outcome: if the timeout fired, the error is wrapped in a timeout exception;
                // otherwise it is rethrown unchanged.
                watchdog.enter();
                try {
                    try {
                        delegate.close();
                    } catch (IOException e) {
                        throw watchdog.exit() ? watchdog.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    watchdog.exit();
                    throw e;
                }
                // Even after a normal return, a fired timeout fails the call with a timeout
                // exception that has no cause.
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(null);
                }
                return;
            default:
                ((InputStream) this.primary).close();
                return;
        }
    }

    @Override
    public final long read(SegmentedBuffer sink, long byteCount) throws IOException {
        long count = 0;
        // getClass makes a null sink fail with NullPointerException before any work.
        sink.getClass();
        switch (this.kind) {
            case 0:
                WatchdogTimeout watchdog = (WatchdogTimeout) this.primary;
                ForwardingSource delegate = (ForwardingSource) this.secondary;
                watchdog.enter();
                long delegateRead;
                try {
                    try {
                        delegateRead = delegate.read(sink, byteCount);
                    } catch (IOException e) {
                        throw watchdog.exit() ? watchdog.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    watchdog.exit();
                    throw e;
                }
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(null);
                }
                return delegateRead;
            default:
                // A zero byteCount returns 0 without touching the stream; a negative one is passed
                // to Logger2.fail.
                if (byteCount != 0) {
                    if (byteCount < 0) {
                        Logger2.fail(StringUtils.concat(byteCount, "byteCount < 0: "));
                    } else {
                        try {
                            ((TimeoutPolicy) this.secondary).throwIfReached();
                            // Gets a segment with at least one free byte. The read is capped at
                            // the room left below 8192: limit 8000 with byteCount 500 copies at
                            // most 192.
                            BufferSegment segment = sink.writableSegment(1);
                            int maxToCopy = (int) Math.min(byteCount, 8192 - segment.limit);
                            int bytesRead = ((InputStream) this.primary).read(segment.data, segment.limit, maxToCopy);
                            // At end of stream, a segment holding no unread bytes (pos == limit)
                            // is popped, its result becomes the sink's head, and the segment is
                            // recycled; -1 is returned either way.
                            if (bytesRead == -1) {
                                if (segment.pos == segment.limit) {
                                    sink.head = segment.pop();
                                    SegmentRecycler.recycle(segment);
                                }
                                return -1L;
                            }
                            // Bytes land directly in the segment, so the segment's limit and the
                            // sink's size both advance by the count read.
                            segment.limit += bytesRead;
                            count = bytesRead;
                            sink.size += count;
                        } catch (AssertionError error) {
                            Logger logger = OkioLogs.LOGGER;
                            if (error.getCause() != null) {
                                String message = error.getMessage();
                                if (message != null && StringSearchKt.contains(message, "getsockname failed", false)) {
                                    throw new IOException(error);
                                }
                            }
                            throw error;
                        }
                    }
                }
                return count;
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        // Kind 0 reports the watchdog itself; kind 1 reports the policy it was built with.
        switch (this.kind) {
            case 0:
                return (WatchdogTimeout) this.primary;
            default:
                return (TimeoutPolicy) this.secondary;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((ForwardingSource) this.secondary) + ")";
            default:
                return "source(" + ((InputStream) this.primary) + ")";
        }
    }

    public ForwardingSource(InputStream inputStream, TimeoutPolicy timeoutPolicy) {
        this.kind = 1;
        // A null stream is rejected at construction through getClass.
        inputStream.getClass();
        this.primary = inputStream;
        this.secondary = timeoutPolicy;
    }

    public ForwardingSource(WatchdogTimeout watchdog, ForwardingSource delegate) {
        this.kind = 0;
        this.primary = watchdog;
        this.secondary = delegate;
    }
}
