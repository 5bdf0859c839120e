/*
 * Countdown timer that ticks once per second over a total duration j given in milliseconds. It
 * hands each tick's remaining time to a TickNotifier around tickAction, and the finish to an
 * IndexedAction around finishAction. Any Exception from either is printed and swallowed rather
 * than escaping the timer callback.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownWatcher extends CountDownTimer {
    public final FinishCallback finishAction;
    public final TickCallback tickAction;

    public CountdownWatcher(long j, FinishCallback finishCallback, TickCallback tickCallback) {
        super(j, 1000);
        this.finishAction = finishCallback;
        this.tickAction = tickCallback;
    }

    @Override
    public void onFinish() {
        IndexedAction action = new IndexedAction(finishAction, 18, this);
        try {
            action.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long j) {
        TickNotifier notifier = new TickNotifier(j, tickAction);
        try {
            notifier.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
