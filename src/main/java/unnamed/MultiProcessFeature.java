/*
 * Reports multi-process support only when the base check passes, MULTI_PROCESS is a supported
 * feature and the current API check passes. In that case it returns the provider statics'
 * multi-process setting. Otherwise it logs a warning or returns false.
 */
package unnamed;

public final class MultiProcessFeature extends FeatureCheck {
    public MultiProcessFeature(int variant, String name, String value) {
        super(variant, name, value);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        }

        if (!FeatureChecker.isSupported("MULTI_PROCESS")) {
            return false;
        }

        int version = WebViewVersion.value;
        if (FeatureChecker.CURRENT.isApiSupported()) {
            return WebViewProvider.INSTANCE.getStatics().isMultiProcessEnabled();
        } else {
            Logger2.warn(
                    "This method is not supported by the current version of the framework"
                            + " and the current WebView APK");
            return false;
        }
    }
}
