/*
 * Holds a few shared constants and a settings store, and provides a static helper that merges two
 * strings by alternating their characters.
 */
package unnamed;

public final class StringInterleaver {
    public static final GuardObject NOOP_LOCK = new GuardObject();
    public static final String PLATFORM_VERSION = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final String GMP_APP_ID = interleave("", "");
    public static final Logger2 HANDLER = new Logger2(11);

    public final SettingsStore store;

    public StringInterleaver(SettingsStore store) {
        this.store = store;
    }

    // Alternates characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        int length = str.length();
        int length2 = str2.length();
        int i = length - length2;
        // A length gap outside 0..1 is reported and yields null; for example, "ace" and "bd" give
        // "abcde".
        if (i < 0 || i > 1) {
            ErrorLog.report("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(length + length2);
        // The loop walks the first string and appends the second's character only while one
        // exists, which covers the case where the first is one longer.
        for (int i2 = 0; i2 < str.length(); i2++) {
            sb.append(str.charAt(i2));
            if (str2.length() > i2) {
                sb.append(str2.charAt(i2));
            }
        }
        return sb.toString();
    }
}
