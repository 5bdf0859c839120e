/*
 * Merges several unrelated callback roles into one class: each instance holds an int kind and a
 * target object, and most methods switch on kind to decide which type to cast target to and what
 * to do with it. The mediation callbacks forward ad lifecycle events to a MediationAdListener
 * target. Other roles deliver results or errors to a response listener or completion tracker,
 * store loaded ads under a lock, read a content provider into a map, and write or check an event
 * URI with its timestamp in measurement preferences. The kind chosen at construction must match
 * the target's type; a mismatch shows up as a ClassCastException on first use.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Kinds used in this class: 2 completion tracker, 3 ad event, 8 ad load task, 12 byte sequence, 5,
 * 13 and 14 precomputed values, 15 state snapshot, and 17 stream format; any other kind reaches
 * the default branches.
 */
public final class AdCallbackAdapter
        implements MediationBannerAdCallback, MediationInterstitialAdCallback, MediationNativeAdCallback,
        MediationAppOpenAdCallback, EventLoggingCallback, AsyncCallback, SplitStrategy, AdResultListener,
        AdPresenter, TaskCallback, ValueSupplier, EventFunction, AppEventStore {

    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Its type depends on kind, and every method casts it; for example deliverResult expects a
     * CompletionTracker for kind 2 and an AdsResponseListener for any other kind.
     */
    public final Object target;

    /**
     * Sets kind to 17 and keeps only the format as target, so dispatch falls to its default branch
     * and hands this StreamFormat to a FormatListener.
     */
    public AdCallbackAdapter(SourceInfo sourceInfo, StreamFormat format, LoadInfo loadInfo) {
        this.kind = 17;
        this.target = format;
    }

    /**
     * TextUtils.isEmpty treats null like the empty string, so an unknown appId never queues work:
     * it writes a warning with the event name when the service has a runtime, and otherwise
     * returns without doing anything. A known appId schedules a DeferredTask tagged 13 on the
     * worker, capturing this adapter, the appId, the eventName and the bundle.
     */
    @Override
    public final void logEvent(String appId, Bundle bundle, String eventName) {
        if (TextUtils.isEmpty(appId)) {
            MeasurementService service = (MeasurementService) this.target;
            MeasurementRuntime runtime = service.runtime;
            if (runtime != null) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.warning.log("AppId not known when logging event", eventName);
                return;
            }
            return;
        }
        MeasurementService service = (MeasurementService) this.target;
        service.getScheduler().runOnWorker(new DeferredTask(this, appId, eventName, bundle, 13));
    }

    @Override
    public final void deliverResult(Object obj) {
        switch (this.kind) {
            case 2:
                Boolean bool = (Boolean) obj;
                CompletionTracker tracker = (CompletionTracker) this.target;
                tracker.listener.onComplete();
                return;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    AdsResponseListener responseListener = (AdsResponseListener) this.target;
                    responseListener.onResponse(parcelFileDescriptor);
                    return;
                } catch (RemoteException e) {
                    // The RemoteException is handed to zze.zzb and not rethrown, so the caller
                    // sees a normal return.
                    zze.zzb("Ad service can't call client", e);
                    return;
                }
        }
    }

    @Override
    public final Iterator tokenIterator(TextSplitter splitter, CharSequence charSequence) {
        // The splitter argument is not used; the iterator is built from this adapter and the input
        // sequence only.
        return new SplitIterator(this, charSequence);
    }

    @Override
    public final void reportError(Throwable th) {
        // Kind 2 drops the error. Other kinds convert the Throwable with zzbb.zzb, pass it to
        // onError, and swallow a RemoteException the same way deliverResult does.
        switch (this.kind) {
            case 2:
                return;
            default:
                try {
                    AdsResponseListener responseListener = (AdsResponseListener) this.target;
                    responseListener.onError(zzbb.zzb(th));
                    return;
                } catch (RemoteException e) {
                    zze.zzb("Ad service can't call client", e);
                    return;
                }
        }
    }

    @Override
    public final Object queryProviderMap() {
        Object value = this.target;
        switch (this.kind) {
            case 5:
                break;
            case 13:
                value = (CachedValue) value;
                break;
            case 14:
                return (ProvidedValue) value;
            default:
                ProviderQuery query = (ProviderQuery) value;
                ContentResolver contentResolver = query.resolver;
                Uri uri = query.uri;
                // After a client is acquired, the finally block releases it on every exit path,
                // including returns and rethrown errors.
                ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
                if (client == null) {
                    return Collections.EMPTY_MAP;
                }
                try {
                    Cursor cursor = client.query(uri, ProviderQuery.projection, null, null, null);
                    if (cursor == null) {
                        return Collections.EMPTY_MAP;
                    }
                    Map map;
                    try {
                        int count = cursor.getCount();
                        if (count == 0) {
                            map = Collections.EMPTY_MAP;
                        } else {
                            // Small results go into the compact map, larger ones into a HashMap.
                            map = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
                            while (cursor.moveToNext()) {
                                // If a key appears in several rows, the last row's value wins
                                // because put overwrites.
                                map.put(cursor.getString(0), cursor.getString(1));
                            }
                            // An incomplete read yields no values at all.
                            if (!cursor.isAfterLast()) {
                                map = Collections.EMPTY_MAP;
                            }
                        }
                    } catch (Throwable th) {
                        // For any other Throwable, the cursor is closed first and a failure while
                        // closing is attached as suppressed before the original is rethrown.
                        try {
                            cursor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    cursor.close();
                    return map;
                } catch (RemoteException unused) {
                    return Collections.EMPTY_MAP;
                } finally {
                    client.release();
                }
        }
        return value;
    }

    /**
     * target must have the type that the branches for kind i cast it to.
     */
    public AdCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void setAdResult(AdResult result) {
        switch (this.kind) {
            case 8:
                storeLoadedAd(result);
                return;
            default:
                AdLoadState loadState = (AdLoadState) this.target;
                LoadedAd loadedAd = (LoadedAd) result;
                synchronized (loadState) {
                    LoadedAd previousAd = ((AdLoadState) this.target).currentAd;
                    if (previousAd != null) {
                        previousAd.release();
                    }
                    AdLoadState state = (AdLoadState) this.target;
                    state.currentAd = loadedAd;
                    AdHost host = loadedAd.host;
                    // The host is optional; when it is present, it is pointed back at this state.
                    if (host != null) {
                        host.setLoadState(state);
                    }
                    AdLoadState currentState = (AdLoadState) this.target;
                    // Both the subscription and activate happen inside the lock, so the new ad's
                    // subscriber exists before the ad is activated and cannot interleave with a
                    // concurrent clearResult.
                    currentState.eventHub.subscribe(new AdEventSubscriber(loadedAd, currentState, currentState.eventHub, currentState.options));
                    loadedAd.activate();
                }
                return;
        }
    }

    private final void ignoreError(Throwable th) {
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.kind) {
            case 3:
                AdEventListener eventListener = (AdEventListener) obj;
                AdEvent event = (AdEvent) this.target;
                eventListener.onAdEvent(event);
                return;
            case 15:
                StateObserver observer = (StateObserver) obj;
                StateSnapshot snapshot = (StateSnapshot) this.target;
                observer.onState(snapshot.state);
                return;
            default:
                FormatListener formatListener = (FormatListener) obj;
                StreamFormat format = (StreamFormat) this.target;
                formatListener.onFormat(format);
                return;
        }
    }

    @Override
    public final void clearResult() {
        switch (this.kind) {
            case 8:
                clearCallback();
                return;
            default:
                AdLoadState loadState = (AdLoadState) this.target;
                synchronized (loadState) {
                    ((AdLoadState) this.target).currentAd = null;
                }
                return;
        }
    }

    private final void clearCallback() {
        AdLoadTask task = (AdLoadTask) this.target;
        synchronized (task) {
            ((AdLoadTask) this.target).loadedAd = null;
        }
    }

    private final void storeLoadedAd(AdResult result) {
        AdLoadTask task = (AdLoadTask) this.target;
        LoadedBannerAd loadedAd = (LoadedBannerAd) result;
        // The ad is stored and activated while holding the task's lock, which is also the lock
        // clearCallback takes.
        synchronized (task) {
            ((AdLoadTask) this.target).loadedAd = loadedAd;
            loadedAd.activate();
        }
    }

    public static AdCallbackAdapter fromBytes(byte[] bArr) {
        // Kind 12 holds a ByteSequence built from the given bytes.
        return new AdCallbackAdapter(12, ByteSequence.copyOf(bArr));
    }

    public static AdCallbackAdapter createRandom(int size) {
        // Size 0 gives an empty sequence, and a negative size throws NegativeArraySizeException
        // before any random bytes are drawn.
        byte[] buf = new byte[size];
        ((SecureRandom) SecureRandoms.threadLocal.get()).nextBytes(buf);
        return new AdCallbackAdapter(12, ByteSequence.copyOf(buf));
    }

    /**
     * Runs only after the scheduler's worker-thread check, and does nothing when the runtime is
     * disabled. With a non-empty bundle, it builds a relative URI whose path is the name and adds
     * one query parameter per key. For example, name promo with bundle {src=mail} gives
     * promo?src=mail, and an empty name becomes auto?src=mail.
     */
    public final void logAppEvent(String name, Bundle bundle) {
        MeasurementRuntime runtime = (MeasurementRuntime) this.target;
        WorkerScheduler scheduler = runtime.scheduler;
        MeasurementPreferences preferences = runtime.preferences;
        MeasurementRuntime.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (runtime.isDisabled()) {
            return;
        }
        String eventUri = null;
        if (!bundle.isEmpty()) {
            if (true == name.isEmpty()) {
                name = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(name);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            eventUri = builder.build().toString();
        }
        // An empty bundle leaves eventUri null, so neither the URI nor the time is written.
        if (TextUtils.isEmpty(eventUri)) {
            return;
        }
        MeasurementRuntime.checkRegistered(preferences);
        preferences.lastEventUri.set(eventUri);
        io.sentry.android.core.u lastEventTime = preferences.lastEventTime;
        // getClass here only forces a null check on the clock; the time itself comes from
        // System.currentTimeMillis.
        runtime.clock.getClass();
        lastEventTime.b(System.currentTimeMillis());
    }

    @Override
    public final void show(boolean immersive, Context context, ShowRequest request) throws AdShowException {
        AdapterHolder holder = (AdapterHolder) this.target;
        Object adapter = holder.adapter;
        try {
            ((AdapterWrapper) adapter).setImmersiveMode(immersive);
            AdapterWrapper wrapper = (AdapterWrapper) adapter;
            try {
                wrapper.delegate.show(new BinderHelper(context));
            } catch (Throwable th) {
                throw new WrappedException(th);
            }
        } catch (WrappedException e) {
            throw new AdShowException(e.getCause());
        }
    }

    /**
     * Returns true only when a timestamp exists and more time than the eventUriTtl config value
     * has passed since it. For example, stored at 1000 ms with now at 6000 ms and a TTL of 3000
     * gives 5000 > 3000, so the result is true.
     */
    public final boolean isStale() {
        if (hasTimestamp()) {
            MeasurementRuntime runtime = (MeasurementRuntime) this.target;
            runtime.clock.getClass();
            long now = System.currentTimeMillis();
            MeasurementPreferences preferences = runtime.preferences;
            MeasurementRuntime.checkRegistered(preferences);
            if (now - preferences.lastEventTime.a() > runtime.config.getLong(null, ConfigFlags.eventUriTtl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A stored time of 0 or a negative value counts as no timestamp.
     */
    public final boolean hasTimestamp() {
        MeasurementPreferences preferences = ((MeasurementRuntime) this.target).preferences;
        MeasurementRuntime.checkRegistered(preferences);
        return preferences.lastEventTime.a() > 0;
    }

    @Override
    public final void onAdFailedToShow(String str) {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onAdFailedToShow.");
        zzm.zzj("Mediation ad failed to show: ".concat(String.valueOf(str)));
        try {
            ((MediationAdListener) this.target).onAdFailedToShowMessage(str);
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onAdLeftApplication.");
        try {
            ((MediationAdListener) this.target).onAdLeftApplication();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onAdOpened.");
        try {
            ((MediationAdListener) this.target).onAdOpened();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void reportAdClicked() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called reportAdClicked.");
        try {
            ((MediationAdListener) this.target).onAdClicked();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void reportAdImpression() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called reportAdImpression.");
        try {
            ((MediationAdListener) this.target).onAdImpression();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onAdFailedToShow.");
        zzm.zzj("Mediation ad failed to show: Error Code = " + adError.getCode() + ". Error Message = " + adError.getMessage() + " Error Domain = " + adError.getDomain());
        try {
            ((MediationAdListener) this.target).onAdFailedToShow(adError.zza());
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onVideoComplete() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onVideoComplete.");
        try {
            ((MediationAdListener) this.target).onVideoComplete();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onVideoMute() {
    }

    @Override
    public final void onVideoPause() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onVideoPause.");
        try {
            ((MediationAdListener) this.target).onVideoPause();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onVideoPlay() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onVideoPlay.");
        try {
            ((MediationAdListener) this.target).onVideoPlay();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onVideoUnmute() {
    }

    @Override
    public final void onAdClosed() {
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        zzm.zze("Adapter called onAdClosed.");
        try {
            ((MediationAdListener) this.target).onAdClosed();
        } catch (RemoteException e) {
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }
}
