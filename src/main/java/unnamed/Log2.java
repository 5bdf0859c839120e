/*
 * Holds one shared BitmaskFlag, created once when the class loads.
 */
package unnamed;

public abstract class Log2 {
    public static final BitmaskFlag logger = BitmaskFlagFactory.b();
}
