/*
 * Binder proxy that sends streaming-response callbacks to the remote listener named by the
 * interface descriptor passed to RemoteProxyBase. It uses call codes 1, 2 and 3 for descriptor
 * ready, result ready and streaming response.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.zzbvb;

public final class NonagonStreamingResponseProxy extends RemoteProxyBase implements StreamingResponseListener {
    public NonagonStreamingResponseProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final void onDescriptorReady(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel objtainParcel = objtainParcel();
        ParcelUtils.write(objtainParcel, parcelFileDescriptor);
        transact(objtainParcel, 1);
    }

    @Override
    public final void onResultReady(zzbb zzbb) {
        Parcel objtainParcel = objtainParcel();
        ParcelUtils.write(objtainParcel, zzbb);
        transact(objtainParcel, 2);
    }

    @Override
    public final void onStreamingResponse(ParcelFileDescriptor parcelFileDescriptor, zzbvb zzbvb) {
        Parcel objtainParcel = objtainParcel();
        // The descriptor is written before the second object, and the receiving side must read
        // them in the same order to unpack the parcel.
        ParcelUtils.write(objtainParcel, parcelFileDescriptor);
        ParcelUtils.write(objtainParcel, zzbvb);
        transact(objtainParcel, 3);
    }
}
