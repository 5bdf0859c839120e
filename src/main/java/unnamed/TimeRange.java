/*
 * Immutable pairing of a timeline source with a start time and an end time, stored exactly as
 * given.
 */
package unnamed;

public final class TimeRange {
    public final TimelineSource source;
    public final long startTime;
    public final long endTime;

    public TimeRange(TimelineSource source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
