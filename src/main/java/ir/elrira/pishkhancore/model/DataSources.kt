/*
 * Groups five fixed string constants under one object; each constant's value is spelled exactly
 * like its own name.
 */
package ir.elrira.pishkhancore.model

object DataSources {
    const val AdMobRewardedVideo = "AdMobRewardedVideo"
    const val AdMobInterstitial = "AdMobInterstitial"
    const val TapsellRewardedVideo = "TapsellRewardedVideo"
    const val TapsellInterstitial = "TapsellInterstitial"
    const val InternalInterstitial = "InternalInterstitial"
}
