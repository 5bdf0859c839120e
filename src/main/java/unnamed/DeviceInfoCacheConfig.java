/*
 * Declares the expiry flag for cached device info, with a default of 300000 ms (five minutes).
 */
package unnamed;

public abstract class DeviceInfoCacheConfig {
    public static final AdsFlag DEVICE_INFO_CACHING_EXPIRY_MS = AdsFlag.ofLong(300000L, "gads:device_info_caching_expiry_ms:expiry");
}
