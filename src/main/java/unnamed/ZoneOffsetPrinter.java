/*
 * Prints a zone offset taken from a context's OFFSET_SECONDS field, in one of nine fixed patterns.
 * A zero offset is written as the configured no-offset text. The constructor resolves the pattern
 * to its index in PATTERNS. print uses that index to decide whether minutes and seconds appear and
 * whether colons separate them, and returns false when the context has no offset.
 */
package unnamed;

public final class ZoneOffsetPrinter implements DateTimePrinter {
    /**
     * The supported patterns.
     */
    public static final String[] PATTERNS = new String[]{
            "+HH",
            "+HHmm",
            "+HH:mm",
            "+HHMM",
            "+HH:MM",
            "+HHMMss",
            "+HH:MM:ss",
            "+HHMMSS",
            "+HH:MM:SS"};
    /**
     * The instance printing 'Z' for a zero offset.
     */
    public static final ZoneOffsetPrinter ZONE_Z = new ZoneOffsetPrinter("Z", "+HH:MM:ss");
    public final String noOffsetText;
    public final int type;

    static {
        new ZoneOffsetPrinter("0", "+HH:MM:ss");
    }

    public ZoneOffsetPrinter(String noOffsetText, String pattern) {
        MapUtil.checkNotNull("pattern", pattern);
        this.noOffsetText = noOffsetText;
        // A pattern not found in PATTERNS falls through to ErrorLog.fail and throw null, so the
        // constructor never completes for it.
        for (int i = 0; i < PATTERNS.length; i++) {
            if (PATTERNS[i].equals(pattern)) {
                type = i;
                return;
            }
        }
        ErrorLog.fail("Invalid zone offset pattern: " + pattern);
        throw null;
    }

    @Override
    public final boolean print(DateTimeParts context, StringBuilder buf) {
        Long offsetSecs = context.getLong(TimeField.OFFSET_SECONDS);
        if (offsetSecs == null) {
            return false;
        }
        int totalSecs = MapUtil.toInt(offsetSecs);
        if (totalSecs == 0) {
            buf.append(noOffsetText);
        } else {
            // Division truncates toward zero, so an offset of -19800 gives hours 5, minutes 30 and
            // seconds 0 after Math.abs. The sign comes from totalSecs alone.
            int absHours = Math.abs((totalSecs / 3600) % 100);  // anything larger than 99 silently dropped
            int absMinutes = Math.abs((totalSecs / 60) % 60);
            int absSeconds = Math.abs(totalSecs % 60);
            int bufPos = buf.length();
            int output = absHours;
            buf.append(totalSecs < 0 ? "-" : "+");
            buf.append((char) (absHours / 10 + '0'));
            buf.append((char) (absHours % 10 + '0'));
            // Minutes always appear for types 3 and up, and for types 1 and 2 only when nonzero;
            // even types put a colon first. Seconds follow the same rule for types 7 and up versus
            // 5 and 6, so ZONE_Z prints -19800 as -05:30.
            if (type >= 3 || (type >= 1 && absMinutes > 0)) {
                buf.append((type % 2) == 0 ? ":" : "");
                buf.append((char) (absMinutes / 10 + '0'));
                buf.append((char) (absMinutes % 10 + '0'));
                output += absMinutes;
                if (type >= 7 || (type >= 5 && absSeconds > 0)) {
                    buf.append((type % 2) == 0 ? ":" : "");
                    buf.append((char) (absSeconds / 10 + '0'));
                    buf.append((char) (absSeconds % 10 + '0'));
                    output += absSeconds;
                }
            }
            // If every printed field was zero, the buffer is rewound and the no-offset text
            // written instead. For example, 1800 seconds under +HH would read +00 and is replaced
            // this way.
            if (output == 0) {
                buf.setLength(bufPos);
                buf.append(noOffsetText);
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Single quotes in the no-offset text are doubled, so ZONE_Z renders as
        // Offset(+HH:MM:ss,'Z').
        String converted = noOffsetText.replace("'", "''");
        return "Offset(" + PATTERNS[type] + ",'" + converted + "')";
    }

}
