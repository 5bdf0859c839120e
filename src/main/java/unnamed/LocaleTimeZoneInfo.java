/*
 * Lazily computes the device's UTC offset in minutes, including daylight time, and a lowercase
 * language-country tag from the default locale. Both getters call load() before reading the fields
 * that refresh() fills.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleTimeZoneInfo extends LazyValue {

    public long timezoneOffset;
    public String localeTag;


    public LocaleTimeZoneInfo(LoaderContext loaderContext) {
        super(loaderContext, 0);
    }

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds, so 3600000 +
        // 3600000 divided by 60000 gives 120 minutes.
        this.timezoneOffset = (calendar.get(15) + calendar.get(16)) / 60000L;
        Locale locale = Locale.getDefault();
        String lowerCase = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lowerCase2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // The result is always language, dash, country: en/US gives "en-us", and an empty country
        // gives "en-".
        StringBuilder sb = new StringBuilder(lowerCase2.length() + lowerCase.length() + 1);
        sb.append(lowerCase);
        sb.append("-");
        sb.append(lowerCase2);
        this.localeTag = sb.toString();
        return false;
    }

    public final long getTimezoneOffset() {
        load();
        return this.timezoneOffset;
    }

    public final String getLocaleTag() {
        load();
        return this.localeTag;
    }
}
