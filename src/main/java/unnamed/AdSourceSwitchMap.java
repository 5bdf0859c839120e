/*
 * Maps each AdSource ordinal to a switch case number: AdMob to 1, HamrahAd to 2, and any other
 * constant to 0.
 */
package unnamed;

import ir.elrira.ayanadmanager.utils.constant.AdSource;

public abstract class AdSourceSwitchMap
{
    public static final int[] $SwitchMap$ir$elrira$ayanadmanager$utils$constant$AdSource;

    static {
        final int[] map = new int[AdSource.values().length];
        // If a constant is missing, its NoSuchFieldError is caught and its slot stays 0.
        try {
            map[AdSource.AdMob.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdSource.HamrahAd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$elrira$ayanadmanager$utils$constant$AdSource = map;
    }
}
