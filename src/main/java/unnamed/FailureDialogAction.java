/*
 * Shows an error dialog for a request failure when invoked, and which dialog depends only on the
 * constructor used. The failure-first constructor sets type 1 and shows the failure's own message.
 * The activity-first constructor sets type 0 and shows the timeout message from resources, with a
 * click listener bound to the failure in mode 0.
 */
package unnamed;

import ir.elrira.ayannetworking.ayanModel.Failure;
import ir.elrira.pishkhanhelper.activity.HelperDrawerActivity;

import java.util.Objects;

public final class FailureDialogAction extends BaseLambda implements ClickCallback {
    public final int type;
    public final HelperDrawerActivity activity;
    public final Failure failure;

    public FailureDialogAction(Failure failure, HelperDrawerActivity activity) {
        super(0);
        this.type = 1;
        this.failure = failure;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                new ErrorDialog(this.activity, Objects.requireNonNull(this.activity.getResources().getString(StringIds.timeout_error_message)), new DialogClickListener(this.failure, 0)).show();
                return Unit.INSTANCE;
            default:
                // The match is case-sensitive: codes starting with GOP get a dialog whose click
                // does nothing, and every other code gets a listener bound to the failure in mode
                // 1.
                if (StringsKt__StringsJVMKt.startsWith(this.failure.getFailureCode(), "GOP", false)) {
                    new ErrorDialog(this.activity, this.failure.getFailureMessage(), DialogListeners.NO_OP).show();
                } else {
                    new ErrorDialog(this.activity, this.failure.getFailureMessage(), new DialogClickListener(this.failure, 1)).show();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order alone picks the mode, so swapping the two arguments switches between the
     * timeout dialog and the failure-message dialog.
     */
    public FailureDialogAction(HelperDrawerActivity activity, Failure failure) {
        super(0);
        this.type = 0;
        this.activity = activity;
        this.failure = failure;
    }
}
