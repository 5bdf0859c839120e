/*
 * Thirty shared no-argument function objects, each fixed to one branch of invoke by its index.
 * Most indices build a new Locale on every call. Index 14 returns a freshly filled HashSet of
 * strings, 27 returns a string, 28 returns the shared CoroutineResults.VALUE, and any other index
 * returns the current time. Callers pick behaviour by choosing a constant rather than by passing
 * arguments, and the result type depends on the constant, so callers must cast to what their
 * chosen variant returns.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

public final class LocaleVariant extends LambdaBase implements NoArgFunction {
    public static final LocaleVariant VARIANT_0;
    public static final LocaleVariant VARIANT_1;
    public static final LocaleVariant VARIANT_2;
    public static final LocaleVariant VARIANT_3;
    public static final LocaleVariant VARIANT_4;
    public static final LocaleVariant VARIANT_5;
    public static final LocaleVariant VARIANT_6;
    public static final LocaleVariant VARIANT_7;
    public static final LocaleVariant VARIANT_8;
    public static final LocaleVariant VARIANT_9;
    public static final LocaleVariant VARIANT_10;
    /**
     * Chooses the switch branch in invoke; it is set once in the constructor and never changed.
     */
    public final int variantIndex;
    public static final LocaleVariant VARIANT_11;
    public static final LocaleVariant VARIANT_12;
    public static final LocaleVariant VARIANT_13;
    public static final LocaleVariant VARIANT_14;
    public static final LocaleVariant VARIANT_15;
    public static final LocaleVariant VARIANT_16;
    public static final LocaleVariant VARIANT_17;
    public static final LocaleVariant VARIANT_18;
    public static final LocaleVariant VARIANT_19;
    public static final LocaleVariant VARIANT_20;
    public static final LocaleVariant VARIANT_21;
    public static final LocaleVariant VARIANT_22;
    public static final LocaleVariant VARIANT_23;
    public static final LocaleVariant VARIANT_24;
    public static final LocaleVariant VARIANT_25;
    public static final LocaleVariant VARIANT_26;
    public static final LocaleVariant VARIANT_27;
    public static final LocaleVariant VARIANT_28;
    public static final LocaleVariant VARIANT_29;

    @Override
    public final Object invoke() {
        // The default label sits between cases, but switch order does not matter. Only indices
        // outside 0 to 28 reach the default, and among the constants that is only VARIANT_29.
        switch (this.variantIndex) {
            case 0: {
                // Each call creates a new Locale, so repeated calls return equal objects that are
                // not the same instance.
                return new Locale("", "");
            }
            default: {
                // System.currentTimeMillis is boxed to a Long, so this variant yields a different
                // value on each call.
                return System.currentTimeMillis();
            }
            case 1: {
                return new Locale("", "");
            }
            case 2: {
                return new Locale("", "");
            }
            case 3: {
                return new Locale("", "");
            }
            case 4: {
                return new Locale("", "");
            }
            case 5: {
                return new Locale("", "");
            }
            case 6: {
                return new Locale("", "");
            }
            case 7: {
                return new Locale("", "");
            }
            case 8: {
                return new Locale("", "");
            }
            case 9: {
                return new Locale("", "");
            }
            case 10: {
                // Language code nn with an empty country.
                return new Locale("nn", "");
            }
            case 11: {
                return new Locale("", "");
            }
            case 12: {
                return new Locale("", "");
            }
            case 13: {
                return new Locale("", "");
            }
            case 14: {
                // Twelve values are copied into the set, with the initial capacity taken from
                // CollectionSizing.mapCapacity for that count.
                String[] values = { "", "", "", "", "", "", "", "", "", "", "", "" };
                HashSet set = new HashSet<>(CollectionSizing.mapCapacity(12));
                // A new set is filled on every call, so callers may change it without affecting
                // later results.
                ArrayHelpers.addAllTo(values, set);
                return set;
            }
            case 15: {
                return new Locale("", "");
            }
            case 16: {
                return new Locale("", "");
            }
            case 17: {
                return new Locale("", "");
            }
            case 18: {
                return new Locale("", "");
            }
            case 19: {
                return new Locale("", "");
            }
            case 20: {
                return new Locale("", "");
            }
            case 21: {
                return new Locale("", "");
            }
            case 22: {
                return new Locale("", "");
            }
            case 23: {
                return new Locale("", "");
            }
            case 24: {
                return new Locale("", "");
            }
            case 25: {
                return new Locale("", "");
            }
            case 26: {
                return new Locale("", "");
            }
            case 27: {
                return "";
            }
            case 28: {
                // Returns the shared constant itself, not a copy.
                return CoroutineResults.VALUE;
            }
        }
    }

    static {
        // Every constant passes arity 0 to LambdaBase, which matches invoke taking no arguments.
        // Each index from 0 to 29 is used exactly once.
        VARIANT_0 = new LocaleVariant(0, 0);
        VARIANT_1 = new LocaleVariant(0, 1);
        VARIANT_2 = new LocaleVariant(0, 2);
        VARIANT_3 = new LocaleVariant(0, 3);
        VARIANT_4 = new LocaleVariant(0, 4);
        VARIANT_5 = new LocaleVariant(0, 5);
        VARIANT_6 = new LocaleVariant(0, 6);
        VARIANT_7 = new LocaleVariant(0, 7);
        VARIANT_8 = new LocaleVariant(0, 8);
        VARIANT_9 = new LocaleVariant(0, 9);
        VARIANT_10 = new LocaleVariant(0, 10);
        VARIANT_11 = new LocaleVariant(0, 11);
        VARIANT_12 = new LocaleVariant(0, 12);
        VARIANT_13 = new LocaleVariant(0, 13);
        VARIANT_14 = new LocaleVariant(0, 14);
        VARIANT_15 = new LocaleVariant(0, 15);
        VARIANT_16 = new LocaleVariant(0, 16);
        VARIANT_17 = new LocaleVariant(0, 17);
        VARIANT_18 = new LocaleVariant(0, 18);
        VARIANT_19 = new LocaleVariant(0, 19);
        VARIANT_20 = new LocaleVariant(0, 20);
        VARIANT_21 = new LocaleVariant(0, 21);
        VARIANT_22 = new LocaleVariant(0, 22);
        VARIANT_23 = new LocaleVariant(0, 23);
        VARIANT_24 = new LocaleVariant(0, 24);
        VARIANT_25 = new LocaleVariant(0, 25);
        VARIANT_26 = new LocaleVariant(0, 26);
        VARIANT_27 = new LocaleVariant(0, 27);
        VARIANT_28 = new LocaleVariant(0, 28);
        VARIANT_29 = new LocaleVariant(0, 29);
    }

    /**
     * The first argument goes to LambdaBase as the arity; the second selects the branch that
     * invoke runs.
     */
    public LocaleVariant(final int arity, final int n) {
        super(arity);
        this.variantIndex = n;
    }
}
