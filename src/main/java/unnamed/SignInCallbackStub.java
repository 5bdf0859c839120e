/*
 * Binder that receives remote callbacks, with transaction handling picked by the kind set at
 * construction. For every kind, codes above 16777215, beyond Binder's user call range, go first to
 * Binder.onTransact, and true is returned if it handled them; lower codes must carry this binder's
 * interface token. Kind 0 decodes typed parcels per code, and only code 8 acts on its payload.
 * Kind 1, made by the string constructor, delegates to onCustomTransact. Other kinds read a Status
 * for code 1 and pass it to onResult.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbackStub extends Binder implements IInterface {
    public final int kind;

    public SignInCallbackStub(int kind) {
        super();
        this.kind = kind;
        // Only kind 2 attaches the SMS retriever result callback descriptor here; the string
        // constructor attaches its own descriptor.
        if (kind == 2) {
            attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
        }
    }

    /**
     * Returning false reports the code as unhandled; subclasses override this for kind 1.
     */
    public boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.kind) {
            case 0: {
                // System codes the base class doesn't handle fall through to the switch below
                // without an interface check.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                SignInCallbacks callbacks = (SignInCallbacks) this;
                switch (i) {
                    case 3: {
                        // Codes 3, 4, 6, 7 and 9 read their typed payloads and require the parcel
                        // to be fully consumed, then reply with no exception.
                        ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readTyped(parcel, ConnectionResult.CREATOR);
                        zaa zaaVar = (zaa) ParcelReader.readTyped(parcel, zaa.CREATOR);
                        ParcelReader.enforceNoDataAvail(parcel);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(parcel);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(parcel);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTyped(parcel, GoogleSignInAccount.CREATOR);
                        ParcelReader.enforceNoDataAvail(parcel);
                        break;
                    }
                    case 8: {
                        zak zakVar = (zak) ParcelReader.readTyped(parcel, zak.CREATOR);
                        ParcelReader.enforceNoDataAvail(parcel);
                        // The payload is posted to the callbacks' handler, so it is handled on
                        // that handler's thread rather than the binder thread.
                        callbacks.handler.post(new CallbackRunnable(14, callbacks, zakVar, false));
                        break;
                    }
                    case 9: {
                        zag zagVar = (zag) ParcelReader.readTyped(parcel, zag.CREATOR);
                        ParcelReader.enforceNoDataAvail(parcel);
                        break;
                    }
                    default:
                        // Unknown codes return false, and no reply is written.
                        return false;
                }
                // Marks the reply as successful for every handled code.
                parcel2.writeNoException();
                return true;
            }
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return onCustomTransact(i, parcel, parcel2);
            default: {
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Only code 1 is handled here; any other code returns false.
                if (i != 1) {
                    return false;
                }
                Parcelable.Creator<Status> creator = Status.CREATOR;
                int version = ParcelHelper.version;
                // A zero int means the sender wrote a null Status; any other value means a Status
                // follows.
                Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
                // Leftover bytes throw BadParcelableException carrying the unread size, before
                // onResult is called.
                int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(StringConcat.concat(dataAvail,
                            "Parcel data not fully consumed, unread size: "));
                }
                onResult(status);
                return true;
            }
        }
    }

    /**
     * Kind 1 stub bound to the given interface descriptor.
     */
    public SignInCallbackStub(String str) {
        super();
        this.kind = 1;
        attachInterface(this, str);
    }

    /**
     * Receives the decoded Status, which may be null.
     */
    public abstract void onResult(Status status);
}
