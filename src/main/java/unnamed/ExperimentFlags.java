/*
 * Builds one boolean flag, defaulting to true, for phenotype experiment reporting, using a factory
 * keyed by a shared URI.
 */
package unnamed;

import android.net.Uri;

public final class ExperimentFlags {
    public static final Flag PHENOTYPE_REPORTING;

    static {
        Uri uri = UriHelper.getUri();
        PHENOTYPE_REPORTING = new FlagFactory(uri, true, true).boolFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
