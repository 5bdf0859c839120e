/*
 * Five compile-time string constants naming interstitial and rewarded-video sources; each value
 * equals its constant's name exactly.
 */
package ir.alrilin.naja_services.domain

object DataSources {
    const val TapsellInterstitial = "TapsellInterstitial"
    const val TapsellRewardedVideo = "TapsellRewardedVideo"
    const val InternalInterstitial = "InternalInterstitial"
    const val AdMobInterstitial = "AdMobInterstitial"
    const val AdMobRewardedVideo = "AdMobRewardedVideo"
}
