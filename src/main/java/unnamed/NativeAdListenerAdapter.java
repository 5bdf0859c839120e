/*
 * Adapts ad callbacks in one of two modes fixed by the constructor. Mode 0 reports load failures
 * to an AdLoadReporter together with a string. Mode 1 forwards events to a MediationNativeListener
 * together with the AbstractAdViewAdapter. The listener and source fields hold different types in
 * each mode, so each method casts them according to mode. zza, zzb and zzc cast to the mediation
 * types without checking mode, so a mode 0 instance would throw ClassCastException there.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

/**
 * Forwards ad listener events either to a mediation native listener or to a load failure reporter.
 */
public final class NativeAdListenerAdapter extends AdListener
  implements zzi, zzg, zzf {
  @Override
  public void onAdImpression() {
    // In mode 0 the event goes to the AdListener superclass instead.
    switch (this.mode) {
      case 1:
      ((MediationNativeListener) this.listener).onAdImpression((AbstractAdViewAdapter) this.source);
        break;
      default:
        super.onAdImpression();
        break;
    }
  }

  /**
   * Set to 0 by the reporter constructor and to 1 by the mediation constructor; no other value is
   * ever assigned.
   */
  public final int mode;



  /**
   * An AdLoadReporter in mode 0 and a MediationNativeListener in mode 1.
   */
  public final Object listener;

  /**
   * The String passed to the reporter in mode 0, or the AbstractAdViewAdapter passed to each
   * mediation call in mode 1.
   */
  public final Object source;




  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    // Mode 0 turns the error into a description and reports it with the stored string; mode 1
    // passes the raw error to the mediation listener.
    switch (this.mode) {
      case 0:
      ((AdLoadReporter) this.listener).onLoadFailed(
        AdLoadReporter.describeError(adError),
        (String) this.source);
        break;
      default:
      ((MediationNativeListener) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.source, adError);
        break;
    }
  }

  @Override
  public final void onAdLoaded() {
    // Mode 1 does nothing here; in that mode zza is where onAdLoaded reaches the mediation
    // listener, along with the mapped ad.
    switch (this.mode) {
      case 1:
        break;
      default:
        super.onAdLoaded();
        break;
    }
  }

  @Override
  public final void onAdOpened() {
    switch (this.mode) {
      case 1:
      ((MediationNativeListener) this.listener).onAdOpened((AbstractAdViewAdapter) this.source);
        break;
      default:
        super.onAdOpened();
        break;
    }
  }

  @Override
  public final void onAdClosed() {
    switch (this.mode) {
      case 1:
      ((MediationNativeListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.source);
        break;
      default:
        super.onAdClosed();
        break;
    }
  }

  @Override
  public final void onAdClicked() {
    switch (this.mode) {
      case 1:
      ((MediationNativeListener) this.listener).onAdClicked((AbstractAdViewAdapter) this.source);
        break;
      default:
        super.onAdClicked();
        break;
    }
  }

  private final void reset() {
  }

  public NativeAdListenerAdapter(AdLoadReporter reporter, String str) {
    this.mode = 0;
    this.listener = reporter;
    this.source = str;
  }


  public NativeAdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener mediationNativeListener) {
    this.mode = 1;
    this.source = abstractAdViewAdapter;
    this.listener = mediationNativeListener;
  }
  /**
   * Copies the native ad's assets into a new UnifiedAdMapper, then hands the mapper to the
   * mediation listener as the loaded ad.
   */
  @Override
  public final void zza(UnifiedNativeAd unifiedNativeAd) {
    UnifiedNativeAdMapper unifiedNativeAdMapper = new UnifiedAdMapper();
    unifiedNativeAdMapper.setHeadline(unifiedNativeAd.zzh());
    unifiedNativeAdMapper.setImages(unifiedNativeAd.zzk());
    unifiedNativeAdMapper.setBody(unifiedNativeAd.zzf());
    unifiedNativeAdMapper.setIcon(unifiedNativeAd.zzb());
    unifiedNativeAdMapper.setCallToAction(unifiedNativeAd.zzg());
    unifiedNativeAdMapper.setAdvertiser(unifiedNativeAd.zze());
    unifiedNativeAdMapper.setStarRating(unifiedNativeAd.zzc());
    unifiedNativeAdMapper.setStore(unifiedNativeAd.zzj());
    unifiedNativeAdMapper.setPrice(unifiedNativeAd.zzi());
    unifiedNativeAdMapper.zzd(unifiedNativeAd.zzd());
    // With both overrides on, impression recording and click handling are left to the mapper side
    // rather than the SDK defaults.
    unifiedNativeAdMapper.setOverrideImpressionRecording(true);
    unifiedNativeAdMapper.setOverrideClickHandling(true);
    unifiedNativeAdMapper.zze(unifiedNativeAd.zza());

    ((MediationNativeListener) this.listener).onAdLoaded((AbstractAdViewAdapter) this.source, unifiedNativeAdMapper);
  }

  /**
   * Passes the custom ad and its string on to the mediation listener, along with the stored
   * adapter.
   */
  @Override
  public final void zzb(NativeCustomAd customAd, String str) {
    ((MediationNativeListener) this.listener).zze((AbstractAdViewAdapter) this.source, customAd, str);
  }

  /**
   * Passes the custom ad on to the mediation listener, along with the stored adapter.
   */
  @Override
  public final void zzc(NativeCustomAd customAd) {
    ((MediationNativeListener) this.listener).zzd((AbstractAdViewAdapter) this.source, customAd);
  }
}
