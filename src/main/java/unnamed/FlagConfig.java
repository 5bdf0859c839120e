/*
 * Holds one measurement flag, built from UriSource, whose default value is false.
 */
package unnamed;

public final class FlagConfig {
    public static final FlagValue DISABLE_INSTANCE_ID_FLAG = new FlagBuilder(UriSource.get(), true, true).flag("measurement.integration.disable_firebase_instance_id", false);
}
