/*
 * Forwards every broadcast it receives to SystemAlarmService as a start request with action
 * ACTION_CONSTRAINTS_CHANGED, after a debug log call, whatever the incoming intent's action is.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {
    public static final int PROXY_TAG;

    static {
        PROXY_TAG = 0;
        // Runs once at class load, so the tag is registered before any onReceive. PROXY_TAG itself
        // is always 0.
        WorkLogger.tag("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WorkLogger logger = WorkLogger.get();
        String.format("onReceive : %s", new Object[]{intent});
        logger.debug();
        int defaultValue = AlarmCommandHandler.DEFAULT;
        // Only the fixed action reaches the service; the received intent's extras are not copied.
        context.startService(new Intent(context, SystemAlarmService.class).setAction("ACTION_CONSTRAINTS_CHANGED"));
    }
}
