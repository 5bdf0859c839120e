/*
 * Bridges Google Mobile Ads load, failure and click events to an AdCallback and reports each event
 * through AppHelpers, using one shared AddStatisticsInputParameters object. The two constructors
 * differ only in argument order and in the variant they store. The variant changes only the order
 * of steps on a click. On load and on failure the callback is told first and the statistics are
 * sent afterwards. A failure also records the error text in the parameters before either step
 * happens.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ir.elrira.ayanadmanager.model.api.AddStatisticsInputParameters;

public final class AdStatisticsListener extends AdListener {
    /**
     * Fixed by the constructor: 0 from the callback-first constructor, 1 from the provider-first
     * one. Every event method picks its branch by this value.
     */
    public final int variant;
    public final AdCallback callback;
    public final AddStatisticsInputParameters parameters;

    public AdStatisticsListener(AdCallback callback, AddStatisticsInputParameters parameters, AdProvider provider) {
        super();
        this.variant = 0;
        this.callback = callback;
        this.parameters = parameters;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch(this.variant) {
            case 0: {
                super.onAdLoaded();
                AdCallback adCallback = this.callback;
                AddStatisticsInputParameters inputParameters = this.parameters;
                adCallback.onAdLoaded();
                AppHelpers.sendStatistics(inputParameters);
                return;
            }
            default: {
                super.onAdLoaded();
                AdCallback adCallback = this.callback;
                AddStatisticsInputParameters inputParameters = this.parameters;
                adCallback.onAdLoaded();
                AppHelpers.sendStatistics(inputParameters);
            }
        }
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch(this.variant) {
            case 0: {
                // Calling getClass forces a NullPointerException here if the SDK passes null,
                // before the shared parameters are touched.
                loadAdError.getClass();
                super.onAdFailedToLoad(loadAdError);
                AdCallback adCallback = this.callback;
                AddStatisticsInputParameters inputParameters = this.parameters;
                String errorText = loadAdError.toString();
                errorText.getClass();
                // Storing the error text in the shared parameters means the statistics sent below
                // carry the same cause the callback receives.
                inputParameters.setFailureCause(errorText);
                // The cause is read back from the parameters instead of reusing errorText, so the
                // callback gets the value as the parameters hold it.
                String failureCause = inputParameters.getFailureCause();
                failureCause.getClass();
                adCallback.onAdFailed(failureCause);
                AppHelpers.sendStatistics(inputParameters);
                return;
            }
            default: {
                loadAdError.getClass();
                super.onAdFailedToLoad(loadAdError);
                AdCallback adCallback = this.callback;
                AddStatisticsInputParameters inputParameters = this.parameters;
                String errorText = loadAdError.toString();
                errorText.getClass();
                inputParameters.setFailureCause(errorText);
                String failureCause = inputParameters.getFailureCause();
                failureCause.getClass();
                adCallback.onAdFailed(failureCause);
                AppHelpers.sendStatistics(inputParameters);
            }
        }
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch(this.variant) {
            // Variant 0 reports the click by ad unit id before notifying the callback; variant 1
            // below does the reverse.
            case 0: {
                super.onAdClicked();
                AppHelpers.reportClick(this.parameters.getAdUnitId());
                this.callback.onAdClicked();
                return;
            }
            default: {
                super.onAdClicked();
                this.callback.onAdClicked();
                AppHelpers.reportClick(this.parameters.getAdUnitId());
            }
        }
    }

    /**
     * Sets the same fields as the other constructor but selects variant 1, so argument order is
     * how a caller chooses the click ordering.
     */
    public AdStatisticsListener(AdProvider provider, AdCallback callback, AddStatisticsInputParameters parameters) {
        super();
        this.variant = 1;
        this.callback = callback;
        this.parameters = parameters;
    }
}
