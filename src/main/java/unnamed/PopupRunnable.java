/*
 * Runnable that runs one of two actions on a SpinnerPopup, chosen by kind when it is created.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final SpinnerPopup popup;

    public PopupRunnable(SpinnerPopup spinnerPopup, int i) {
        this.kind = i;
        this.popup = spinnerPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SpinnerPopup spinnerPopup = this.popup;
        switch (i) {
            // Kind 0 hides the list selection and requests a new layout; nothing happens when the
            // drop-down list is null.
            case 0:
                DropDownList dropDownList = spinnerPopup.dropDown;
                if (dropDownList != null) {
                    dropDownList.setListSelectionHidden(true);
                    dropDownList.requestLayout();
                    return;
                }
                return;
            default:
                View view = spinnerPopup.dropDown;
                if (view != null) {
                    if (view.isAttachedToWindow()) {
                        // Calls show only when the list is attached, has more items than child
                        // views, and its child count is at most lastPosition: with 20 items, 8
                        // children and lastPosition 10, 20 > 8 and 8 <= 10, so it shows.
                        if (spinnerPopup.dropDown.getCount() > spinnerPopup.dropDown.getChildCount() && spinnerPopup.dropDown.getChildCount() <= spinnerPopup.lastPosition) {
                            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show.
                            spinnerPopup.popupWindow.setInputMethodMode(2);
                            spinnerPopup.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
