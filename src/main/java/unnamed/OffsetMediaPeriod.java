/*
 * Wraps a playback period so its timeline appears shifted by a fixed offset. Positions passed in
 * have the offset subtracted before reaching the source, and positions the source returns have it
 * added back. prepare records the caller as parent and passes this wrapper to the source as
 * callback, so prepared and continue-loading events are re-reported with this wrapper as the
 * period. prepare must run first: the callbacks throw NullPointerException while parent is unset.
 */
package unnamed;

public final class OffsetMediaPeriod implements PlaybackPeriod, PeriodCallback {

    public final PlaybackPeriod source;
    public final long offset;
    public PeriodCallback parent;

    public OffsetMediaPeriod(PlaybackPeriod source, long offset) {
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final void onPrepared(PlaybackPeriod period) {
        PeriodCallback callback = this.parent;
        callback.getClass();
        callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(PlaybackClock playbackClock) {
        PeriodCallback callback = this.parent;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long seekTo(long positionUs) {
        long offset = this.offset;
        // With offset 1000, seekTo(5000) asks the source for 4000; if the source lands at 4000,
        // the caller gets 5000.
        return this.source.seekTo(positionUs - offset) + offset;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.source.reevaluateBuffer(positionUs - this.offset);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        // Stored before preparing the source, because the source may call back into onPrepared,
        // which needs it.
        this.parent = callback;
        this.source.prepare(this, positionUs - this.offset);
    }

    @Override
    public final long getAdjustedSeekPosition(long positionUs, SeekSettings seekSettings) {
        long offset = this.offset;
        return this.source.getAdjustedSeekPosition(positionUs - offset, seekSettings) + offset;
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] retainFlags, SampleSource[] streams, boolean[] resetFlags, long positionUs) {
        // Unwraps the caller's OffsetSampleSource streams so the source works only with its own
        // streams; empty slots stay null.
        SampleSource[] childStreams = new SampleSource[streams.length];
        for (int i = 0; i < streams.length; i++) {
            OffsetSampleSource offsetStream = (OffsetSampleSource) streams[i];
            childStreams[i] = offsetStream != null ? offsetStream.wrapped : null;
        }
        long offset = this.offset;
        long result = this.source.selectTracks(selections, retainFlags, childStreams, resetFlags, positionUs - offset);
        // Rewraps after selection: a slot the source cleared becomes null, a wrapper still around
        // the same child is kept, and any new or changed child gets a fresh wrapper with this
        // offset.
        for (int i2 = 0; i2 < streams.length; i2++) {
            SampleSource childStream = childStreams[i2];
            if (childStream == null) {
                streams[i2] = null;
            } else {
                SampleSource stream = streams[i2];
                if (stream == null || ((OffsetSampleSource) stream).wrapped != childStream) {
                    streams[i2] = new OffsetSampleSource(childStream, offset);
                }
            }
        }
        return result + offset;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.source.discardBuffer(positionUs - this.offset);
    }

    @Override
    public final boolean continueLoading(EventRecord eventRecord) {
        // Copies speed and stall time unchanged and only shifts the position into the source's
        // timeline.
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.speed = eventRecord.speed;
        builder.stallTimeMs = eventRecord.stallTimeMs;
        builder.positionUs = eventRecord.positionUs - this.offset;
        return this.source.continueLoading(new EventRecord(builder));
    }

    @Override
    public final long getBufferedPosition() {
        long bufferedPosition = this.source.getBufferedPosition();
        // Long.MIN_VALUE is returned unshifted; adding the offset would turn it into an ordinary
        // position.
        if (bufferedPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPosition + this.offset;
    }

    @Override
    public final long getNextLoadPosition() {
        long nextLoadPosition = this.source.getNextLoadPosition();
        if (nextLoadPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPosition + this.offset;
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuity = this.source.readDiscontinuity();
        // This special value is passed through unshifted; any other discontinuity is moved back
        // into the caller's timeline.
        if (discontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return discontinuity + this.offset;
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        // Track groups and loading state don't depend on position, so they are forwarded as is.
        return this.source.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }
}
