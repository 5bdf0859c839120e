package ir.elrira.finesDetail.helper;

import java.util.Locale;

/**
 * An amount in rials with its thousands grouped, e.g. 400000 gives "400,000 ریال".
 */
public class PriceFormatter {
    public static String format(long amount) {
        return String.format(Locale.US, "%,d", amount) + " ریال";
    }
}
