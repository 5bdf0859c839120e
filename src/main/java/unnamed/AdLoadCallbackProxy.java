/*
 * Client-side binder proxy for ad events. Each method gets a parcel from the base class, writes
 * its one argument and sends it under a fixed transaction code: 1 for loaded, 2 for clicked and 3
 * for failed.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdLoadCallbackProxy extends BaseBinderProxy implements AdLoadEvents {
    @Override
    public final void onAdFailed(zze error) {
        Parcel parcel = obtainParcel();
        // The error is written as a parcelable, while the other two events send a plain string.
        ParcelUtils.writeParcelable(parcel, error);
        transactParcel(parcel, 3);
    }

    @Override
    public final void onAdLoaded(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transactParcel(parcel, 1);
    }

    @Override
    public final void onAdClicked(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        transactParcel(parcel, 2);
    }

    public AdLoadCallbackProxy(IBinder binder, String str) {
        super(binder, str);
    }
}
