/*
 * Binder stub that unmarshals calls for the custom-click listener interface and hands them to the
 * abstract onCustomClick. Transaction code 1 carries an optional ad binder followed by a string.
 * Any other code returns false, which marks the transaction as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends BinderStubBase implements OnCustomClickListener {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        CustomTemplateAd ad;
        if (i != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder is allowed and becomes a null ad.
        if (readStrongBinder == null) {
            ad = null;
        } else {
            // A binder from the same process returns the local CustomTemplateAd directly; a remote
            // one is wrapped in a proxy that sends its calls over the binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if (queryLocalInterface instanceof CustomTemplateAd) {
                ad = (CustomTemplateAd) queryLocalInterface;
            } else {
                ad = new CustomTemplateAdProxy(readStrongBinder);
            }
        }
        // The binder must be read before the string, in the order the caller wrote them into the
        // parcel.
        String readString = parcel.readString();
        ParcelUtils.enforceNoDataAvail(parcel);
        onCustomClick(ad, readString);
        reply.writeNoException();
        return true;
    }
}
