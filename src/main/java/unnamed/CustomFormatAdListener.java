/*
 * Wraps a loaded ad delegate in a CustomFormatAd at most once per holder and hands that cached
 * instance to the holder's listener.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatAdListener extends CustomFormatAdLoadedStub {
    public final CustomFormatAdHolder holder;

    public CustomFormatAdListener(CustomFormatAdHolder ag) {
        this.holder = ag;
    }

    @Override
    public final void onAdLoaded(CustomFormatAdDelegate ad) {
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener1 = this.holder.listener;
        CustomFormatAd cachedAd;
        // Locking the holder makes the check and the creation one atomic step, so loads arriving
        // together reuse one wrapper; the listener itself is called after the lock is released.
        synchronized (this.holder) {
            cachedAd = this.holder.cachedAd;
            if (cachedAd == null) {
                cachedAd = new CustomFormatAd(ad);
                this.holder.cachedAd = cachedAd;
            }
        }
        listener1.onCustomFormatAdLoaded(cachedAd);
    }
}
