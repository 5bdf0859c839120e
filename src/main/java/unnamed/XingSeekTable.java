/*
 * Maps between playback time and byte position using a table of contents. Each entry is a byte
 * fraction out of 256, one entry per percent of durationUs, with index 99 as the last.
 * getSeekPoints interpolates a time into a byte offset and getPositionUs interpolates the other
 * way; without a table, both fall back to fixed answers.
 */
package unnamed;

public final class XingSeekTable implements SeekMap {
    public final int averageBitrate;
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final int frameSize;
    public final long[] tableOfContents;

    public XingSeekTable(long dataStart, int frameSize, long durationUs, int averageBitrate, long dataSize, long[] tableOfContents) {
        this.dataStart = dataStart;
        this.frameSize = frameSize;
        this.durationUs = durationUs;
        this.averageBitrate = averageBitrate;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        long endPosition = dataStart + dataSize;
        // An unknown dataSize of -1 makes dataEnd -1 too, instead of an offset.
        this.dataEnd = dataSize != -1 ? endPosition : -1L;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final int getAverageBitrate() {
        return this.averageBitrate;
    }

    @Override
    public final long getDataEnd() {
        return this.dataEnd;
    }

    @Override
    public final boolean hasSeekTable() {
        return this.tableOfContents != null;
    }

    @Override
    public final long getPositionUs(long timeUs) {
        if (hasSeekTable()) {
            long frameInterval = timeUs - this.dataStart;
            // Offsets within the first frameSize bytes after dataStart map to 0.
            if (frameInterval > this.frameSize) {
                // Example: with dataStart 0 and dataSize 25600, an argument of 12800 gives 128 of
                // 256. If the floor search returns 50, with table[50] at 128 and table[51] at 130,
                // the result is 50% of durationUs, since the interpolation moves 0 of the way
                // toward 51%.
                double percentage = (frameInterval * 256.0d) / this.dataSize;
                long[] table = this.tableOfContents;
                Assertions.checkNotNull(table);
                int low = MediaUtil.binarySearchFloor(table, (long) percentage, true);
                long firstTimeUs = (this.durationUs * low) / 100;
                long firstPercentage = table[low];
                long secondTimeUs = (this.durationUs * (low + 1)) / 100;
                long secondPercentage;

                // The last entry has no successor, so the end of the data, 256, bounds it.
                if (low == 99) {
                    secondPercentage = 256L;
                } else {
                    secondPercentage = table[low + 1];
                }

                // Equal neighbouring entries would divide by zero, so the fraction is 0 in that
                // case.
                double interpolatedPercentage = firstPercentage == secondPercentage ? 0.0d : (percentage - firstPercentage) / (secondPercentage - firstPercentage);
                return firstTimeUs + Math.round(interpolatedPercentage * (secondTimeUs - firstTimeUs));
            }
            return 0L;
        }
        return 0L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        double positionPercent;
        if (!hasSeekTable()) {
            // Without a table, the only seek point is time 0, just past the first frame.
            SeekPoint start = new SeekPoint(0L, this.dataStart + this.frameSize);
            return new SeekPoints(start, start);
        }
        // Time is clamped to [0, durationUs] before being turned into a percent.
        long validTimeUs = Math.max(0L, Math.min(timeUs, this.durationUs));
        double percentage = (validTimeUs * 100.0d) / this.durationUs;
        if (percentage <= 0.0d) {
            positionPercent = 0.0d;
        } else if (percentage >= 100.0d) {
            positionPercent = 256.0d;
        } else {
            int index = (int) percentage;
            long[] table = this.tableOfContents;
            Assertions.checkNotNull(table);
            double d2 = table[index];
            double nextPercentage = index == 99 ? 256.0d : table[index + 1];
            // Example: durationUs 100000000 and a time of 25500000 give 25.5%. With table[25] at
            // 64 and table[26] at 66, the position is 65 of 256, so a dataSize of 25600 yields
            // byte 6500.
            positionPercent = d2 + ((nextPercentage - d2) * (percentage - index));
        }
        double d4 = positionPercent / 256.0d;
        // The offset is capped at the last data byte and kept at least frameSize past dataStart.
        long position = Math.min(Math.round(this.dataSize * d4), this.dataSize - 1);
        SeekPoint start2 = new SeekPoint(validTimeUs, this.dataStart + Math.max(this.frameSize, position));
        return new SeekPoints(start2, start2);
    }
}
