/*
 * Counts down in one-second ticks for one of two screens, chosen by kind. Kind 0 treats the target
 * as a CNPGFragment: each tick writes the remaining seconds into its timer text, and finishing
 * hides the timer layout. Any other kind treats the target as a CountdownScreen and passes view
 * actions to its accessViews method.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import ir.elrira.pishkhansdk.ui.fragments.CNPGFragment;

public final class CountdownTick extends CountDownTimer {
    public final int kind;
    public final Object target;

    public CountdownTick(Object target, long millisInFuture, int kind) {
        // The tick interval is fixed at 1000 ms, so onTick fires about once a second.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        Object object = this.target;
        // Kind 0 requires a CNPGFragment target and any other kind a CountdownScreen target; the
        // casts sit outside the try blocks, so a mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                CNPGFragment fragment = (CNPGFragment) object;
                try {
                    // Any exception while hiding the layout is printed and then ignored.
                    ViewExtensions.setVisible(CNPGFragment.access$getBinding(fragment).timerLayout, false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                CountdownScreen screen = (CountdownScreen) object;
                try {
                    screen.accessViews(new LambdaAdapter(2, screen));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 0:
                CNPGFragment fragment = (CNPGFragment) object;
                try {
                    TimerViewBinding timerBinding = CNPGFragment.access$getBinding(fragment).timerLayout;
                    Context context = fragment.requireActivity();
                    AppCompatTextView remainingTimeView = (AppCompatTextView) timerBinding.remainingTimeText;
                    // Whole seconds, truncated, so 4999 ms left shows as 4.
                    Object[] formatArgs = {String.valueOf(millisUntilFinished / 1000)};
                    remainingTimeView.setText(context.getString(R.string.remaining_time, formatArgs));
                    return;
                } catch (Exception e) {
                    // If the views can't be updated, the fragment's timer is cancelled so later
                    // ticks stop trying.
                    CountDownTimer timer = fragment.getTimer();
                    if (timer != null) {
                        timer.cancel();
                    }
                    return;
                }
            default:
                // Exceptions from the screen update are dropped without logging, unlike the finish
                // path.
                try {
                    ((CountdownScreen) object).accessViews(new RemainingTimeAction(millisUntilFinished));
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
