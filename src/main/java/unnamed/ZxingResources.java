/*
 * Holds one resource id, zxing_beep, as a static int that is not final and can be reassigned.
 */
package unnamed;

public abstract class ZxingResources {
    public static int zxing_beep = 2131820562;
}
