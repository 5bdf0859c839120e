/*
 * Dialog dismiss listener that does nothing, for places where a listener must be supplied.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
