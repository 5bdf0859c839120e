/*
 * Server side of a Binder interface for a native ad view holder delegate. asInterface turns an
 * IBinder into the interface, and onTransact decodes incoming calls and dispatches them to the
 * abstract attach, detach and update methods that subclasses implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewHolderDelegateStub extends BinderStubBase implements NativeAdViewHolderDelegate {
    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    /**
     * Returns null for a null binder and the local object when the binder already implements the
     * interface in this process; otherwise it returns a proxy that marshals calls.
     */
    public static NativeAdViewHolderDelegate asInterface(IBinder iBinder) {
        if(iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        if(local instanceof NativeAdViewHolderDelegate) {
            return (NativeAdViewHolderDelegate)local;
        }
        return new NativeAdViewHolderDelegateProxy(iBinder);
    }

    @Override
    public final boolean onTransact(int opCode, Parcel source, Parcel reply) {
        switch(opCode) {
            case 1: {
                IBinder binder = source.readStrongBinder();
                WrappedObject unwrapped = BinderHelper.toWrappedObject(binder);
                ParcelUtils.checkFullyRead(source);
                this.attach(unwrapped);
                break;
            }
            case 2: {
                this.detach();
                break;
            }
            case 3: {
                IBinder binder = source.readStrongBinder();
                WrappedObject wrapped = BinderHelper.toWrappedObject(binder);
                ParcelUtils.checkFullyRead(source);
                this.update(wrapped);
                break;
            }
            default: {
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }
}
