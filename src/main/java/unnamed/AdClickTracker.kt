/*
 * Stand-in for the maker's ad manager (AyanAdManager): ad networks are not rebuilt here, so no ad is
 * ever available. Each request answers "no ad" at once, and the caller's own continuation runs.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import ir.elrira.ayanadmanager.utils.AdSizeType
import ir.elrira.ayanadmanager.utils.constant.AppMarket

private const val NO_AD = "no ad to show"

interface AdListener {
    fun onAdClicked()
    fun onAdFailed(error: String)
    fun onAdLoaded()
}

object AdClickTracker {
    var isEnabled = false

    /** An interstitial: none is available, so listener hears onAdFailed. */
    fun show(key: String, activity: Activity, adSize: AdSizeType?, container: ViewGroup?, isBanner: Boolean, listener: AdListener) {
        listener.onAdFailed(NO_AD)
    }

    /** A native ad into container: none is available, so listener hears onAdFailed. */
    fun load(unitId: String, activity: Activity, adSize: AdSizeType?, container: ViewGroup, listener: AdListener) {
        listener.onAdFailed(NO_AD)
    }

    /** A banner or native ad into container: none is available, so onLoaded never runs. */
    fun loadAd(key: String, activity: Activity, adSize: AdSizeType?, container: RelativeLayout, isBanner: Boolean, onLoaded: () -> Unit) {
    }
}

object AdsConfig {
    fun initialize(activity: Activity, appKey: String, market: AppMarket, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        onFailure("ad networks are not available in this build")
    }
}

enum class AdType { VEHICLE_DEBT, VEHICLE_DOCUMENT }

object AdUnits {
    fun unitFor(adType: AdType): String = adType.name
}

sealed class AdPlacement
object ResultPlacement : AdPlacement()
object MainTransactionPlacement : AdPlacement()
object PaymentHistoryPlacement : AdPlacement()

object AdPlacements {
    fun keyOf(placement: AdPlacement): String = placement.javaClass.simpleName
}

sealed class AdKeys
object FinesNativeKey : AdKeys()
object BannerKey : AdKeys()
object NativeDetailAdKey : AdKeys()
object BannerDetailAdKey : AdKeys()

fun AdKeys.adKey(): String = javaClass.simpleName
