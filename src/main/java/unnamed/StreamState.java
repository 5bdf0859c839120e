/*
 * Bundles a stream source and sink with a 64-byte segment buffer and three flags for closed input,
 * closed output and finishing.
 */
package unnamed;

public final class StreamState {
    public final StreamSource source;
    public final StreamSink sink;
    public final SegmentBuffer buffer;
    public boolean outputClosed;
    public boolean finished;
    public boolean inputClosed;

    public StreamState(StreamSource source, StreamSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new SegmentBuffer(new byte[64], 64);
    }
}
