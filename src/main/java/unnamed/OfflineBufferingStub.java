/*
 * Decodes incoming binder transactions for an offline buffering service and dispatches them by
 * code to methods of OfflineBufferingImpl, which this stub casts itself to. Each handled code
 * reads its arguments from the parcel in a fixed order, checks that no data remains, and calls the
 * method. It then writes a no-exception reply and returns true. Unknown codes return false without
 * writing a reply.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public abstract class OfflineBufferingStub extends BinderStubBase implements OfflineBufferingService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OfflineBufferingStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                Intent intent = (Intent) ParcelUtils.createTyped(data, Intent.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((OfflineBufferingImpl) this).handleIntent(intent);
                break;
            }
            case 2: {
                IObjectWrapper wrapper = BinderHelper.asInterface(data.readStrongBinder());
                // Arguments are read in the order the caller wrote them: a binder, then two
                // strings, which become a zza with an empty third value.
                String readString = data.readString();
                String readString2 = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                ((OfflineBufferingImpl) this).storeRequest(wrapper, new zza(readString, readString2, ""));
                break;
            }
            // Code 3 carries no arguments, so it skips the remaining-data check and only flushes.
            case 3:
                ((OfflineBufferingImpl) this).flushBuffer();
                break;
            case 4: {
                IObjectWrapper wrapper = BinderHelper.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ((OfflineBufferingImpl) this).removeRequest(wrapper);
                break;
            }
            case 5: {
                // The order here is a string array, an int array, then a binder; reading them in
                // any other order would misparse the parcel.
                String[] createStringArray = data.createStringArray();
                int[] createIntArray = data.createIntArray();
                IObjectWrapper wrapper = BinderHelper.asInterface(data.readStrongBinder());
                ParcelUtils.enforceNoDataAvail(data);
                ((OfflineBufferingImpl) this).buildRequests(createStringArray, createIntArray, wrapper);
                break;
            }
            case 6: {
                IObjectWrapper wrapper = BinderHelper.asInterface(data.readStrongBinder());
                zza request = (zza) ParcelUtils.createTyped(data, zza.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((OfflineBufferingImpl) this).storeRequest(wrapper, request);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
