/*
 * A view binding that holds two buttons and an integer variant, with the first button used as the
 * root view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class DualButtonHolder implements ViewBinding {
    public final int variant;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    /**
     * The variant comes last in the argument list but is stored first.
     */
    public DualButtonHolder(AppCompatButton appCompatButton, AppCompatButton appCompatButton2, int i) {
        this.variant = i;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
    }

    @Override
    public final View getRoot() {
        // The variant is read but does not change the result, so the root is the first button for
        // every variant.
        int i = this.variant;
        return this.firstButton;
    }
}
