/*
 * Adapts a remote custom-format ad to the display measurement interface. It initializes the remote
 * side on construction and forwards the view and start calls to it.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatMeasurement implements NativeCustomFormatAd.DisplayOpenMeasurement {
    public final RemoteCustomFormatAd remote;

    public CustomFormatMeasurement(RemoteCustomFormatAd remoteCustomFormatAd) {
        this.remote = remoteCustomFormatAd;
        try {
            remoteCustomFormatAd.initialize();
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    @Override
    public final void setView(View view) {
        try {
            this.remote.setViewWrapper(new BinderHelper(view));
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    @Override
    public final boolean start() {
        try {
            return this.remote.startMeasuring();
        } catch (RemoteException e) {
            zzm.zzh("", e);
            // A RemoteException is handed to zzm.zzh and reported as false, so callers cannot tell
            // a failed call from a refused start.
            return false;
        }
    }
}
