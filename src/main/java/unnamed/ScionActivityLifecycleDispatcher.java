/*
 * Forwards one activity lifecycle event for a stored Activity to the service of the provider's
 * ScionRuntime, as a ScionTask built with true as its second argument. dispatchLifecycleEvent
 * picks the service method from callbackType and passes the timestamp inherited from ScionTask.
 * The service is looked up at dispatch time rather than at construction, and Checks.checkNotNull
 * is applied to it before each call.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdf;

public final class ScionActivityLifecycleDispatcher extends ScionTask {

    public final ActivityLifecycleBridge provider;
    public final Activity activity;
    // Selects the lifecycle callback that is forwarded to the service
    public final int callbackType;

    public ScionActivityLifecycleDispatcher(ActivityLifecycleBridge provider, Activity activity, int callbackType) {
        // The runtime is cast from provider.runtime, the same object dispatchLifecycleEvent later
        // reads the service from.
        super((ScionRuntime) provider.runtime, true);
        this.callbackType = callbackType;
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public final void dispatchLifecycleEvent() {
        // 0 is started, 1 resumed, 2 paused and 3 stopped; every other value, such as 4 or -1,
        // reaches the destroyed callback.
        switch (callbackType) {
            case 0: {
                ScionService service = ((ScionRuntime) provider.runtime).service;
                Checks.checkNotNull(service);
                service.onActivityStartedByScionActivityInfo(zzdf.z0(activity), timestamp);
                return;
            }
            case 1: {
                ScionService service = ((ScionRuntime) provider.runtime).service;
                Checks.checkNotNull(service);
                service.onActivityResumedByScionActivityInfo(zzdf.z0(activity), timestamp);
                return;
            }
            case 2: {
                ScionService service = ((ScionRuntime) provider.runtime).service;
                Checks.checkNotNull(service);
                service.onActivityPausedByScionActivityInfo(zzdf.z0(activity), timestamp);
                return;
            }
            case 3: {
                ScionService service = ((ScionRuntime) provider.runtime).service;
                Checks.checkNotNull(service);
                service.onActivityStoppedByScionActivityInfo(zzdf.z0(activity), timestamp);
                return;
            }
            default: {
                ScionService service = ((ScionRuntime) provider.runtime).service;
                Checks.checkNotNull(service);
                service.onActivityDestroyedByScionActivityInfo(zzdf.z0(activity), timestamp);
                return;
            }
        }
    }
}
