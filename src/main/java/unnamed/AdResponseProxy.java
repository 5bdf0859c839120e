/*
 * Binder proxy that turns AdResponseListener callbacks into remote transactions. Each method takes
 * a parcel from RemoteProxyBase, writes its arguments and sends the parcel with its own call code:
 * 4 for loaded, 2 for complete and 3 for adapter error.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdResponseProxy extends RemoteProxyBase implements AdResponseListener {
    public AdResponseProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onAdLoaded(zze zze) {
        Parcel objtainParcel = objtainParcel();
        ParcelUtils.write(objtainParcel, zze);
        transact(objtainParcel, 4);
    }

    @Override
    public final void onComplete() {
        transact(objtainParcel(), 2);
    }

    @Override
    public final void onAdapterError(String str) {
        Parcel objtainParcel = objtainParcel();
        objtainParcel.writeString("Adapter returned null.");
        transact(objtainParcel, 3);
    }
}
