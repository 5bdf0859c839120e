/*
 * Receives a Binder callback from an ads service and turns it into a result or an error on the
 * handler's result object. Transaction code 1 carries a file descriptor and code 2 carries a
 * failure parcel. Each parcel is read to the end before the handler is touched, and a handled code
 * gets a reply marked as free of exceptions.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public final class AdsResponseListenerStub extends BinderStubBase implements AdsResponseListener {
    public final ResponseHandler handler;

    public AdsResponseListenerStub(ResponseHandler handler) {
        // Interface descriptor string that the base class uses for this Binder.
        super("com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
        this.handler = handler;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)ParcelUtils.createFromParcel(data, ParcelFileDescriptor.CREATOR);
                ParcelUtils.finishReading(data);
                this.onResponse(descriptor);
                break;
            }
            case 2: {
                zzbb failure = (zzbb)ParcelUtils.createFromParcel(data, zzbb.CREATOR);
                ParcelUtils.finishReading(data);
                this.onError(failure);
                break;
            }
            default: {
                // Any code other than 1 or 2 leaves the reply untouched and reports the
                // transaction as not handled.
                return false;
            }
        }

        reply.writeNoException();
        return true;
    }

    @Override
    public final void onError(zzbb failure) {
        this.handler.result.setError(failure.zza());
    }

    @Override
    public final void onResponse(ParcelFileDescriptor descriptor) {
        // AutoCloseInputStream closes the descriptor when the stream itself is closed, so whoever
        // reads the result is responsible for closing it.
        ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        this.handler.result.setResult(stream);
    }
}
