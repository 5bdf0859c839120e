/*
 * Sends ad-service calls across a binder. Each method gets a data parcel from the base proxy,
 * writes its one argument, and sends the parcel under a fixed transaction code: the listener uses
 * 1, the orientation 2 and the size 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdServiceProxy extends BaseBinderProxy implements AdService {

    public AdServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void setAdListener(RemoteAdListener listener) {
        Parcel p = obtainData();
        ParcelWriter.writeStrongInterface(p, listener);
        sendTransaction(p, 1);
    }

    @Override
    public final void setAdSize(zze adParcel) {
        Parcel p = obtainData();
        // The remote side must read this parcelable in the layout that ParcelWriter writes it for
        // code 3.
        ParcelWriter.writeParcelable(p, adParcel);
        sendTransaction(p, 3);
    }

    @Override
    public final void setOrientation(int i) {
        Parcel p = obtainData();
        p.writeInt(i);
        sendTransaction(p, 2);
    }
}
