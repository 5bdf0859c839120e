/*
 * Abstract base whose only job is passing 0 to the AppHelper constructor.
 */
package unnamed;

public abstract class DefaultFlagsBase extends AppHelper {
    public DefaultFlagsBase() {
        super(0);
    }
}
