/*
 * Binder stub that receives rewarded-ad callbacks. onTransact decodes each call, and the handler
 * methods forward it to the listener held in the given AdapterInfo, cast to AdapterListener.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedCallbackStub extends BinderStubBase implements RewardedCallback {
    public final AdapterInfo callback;

    public RewardedCallbackStub(AdapterInfo callback) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
        this.callback = callback;
    }

    /**
     * The string is passed on through onLoadError with code 0.
     */
    @Override
    public final void onRewardEvent(String value) {
        ((AdapterListener)this.callback.listener).onLoadError(0, value);
    }

    @Override
    public final void onRewardFailure(zze error) {
        ((AdapterListener)this.callback.listener).onAdError(error);
    }

    @Override
    public final void onRewardGranted() {
        ((AdapterListener)this.callback.listener).onRewardGranted();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reward) {
        String type;
        switch(code) {
            case 2: {
                this.onRewardGranted();
                break;
            }
            case 3: {
                type = data.readString();
                ParcelUtils.checkFullyRead(data);
                this.onRewardEvent(type);
                break;
            }
            case 4: {
                zze error = (zze)ParcelUtils.readParcelable(data, zze.CREATOR);
                ParcelUtils.checkFullyRead(data);
                this.onRewardFailure(error);
                break;
            }
            default: {
                return false;
            }
        }
        reward.writeNoException();
        return true;
    }
}
