/*
 * Builds a BottomSheetConfirmationBinding from a LayoutInflater, acting as a one-argument function
 * for that binding's inflate method. The layout is inflated without a parent, and then the cancel
 * button, confirm button and description text are looked up in that order. If all three exist,
 * they are wrapped and bundled with the root layout. Otherwise the missing view's resource name
 * goes into the message passed to io.sentry.x1.h, and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class BottomSheetConfirmationInflater extends ReferenceBase implements Function1 {
    /**
     * Shared function object; the arity, owner, name and signature only describe the referenced
     * inflate method to ReferenceBase.
     */
    public static final BottomSheetConfirmationInflater INFLATER = new BottomSheetConfirmationInflater(1, BottomSheetConfirmationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lir/elrira/pishkhanhelper/databinding/BottomSheetConfirmationBinding;", 0);

    public BottomSheetConfirmationInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Dereferences the inflater, so a null argument fails here with a NullPointerException.
        layoutInflater.getClass();
        View viewInflate = layoutInflater.inflate(LayoutResIds.bottom_sheet_confirmation, null, false);
        int i = ViewIdResources.cancelBtnComponent;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(viewInflate, i);
        if (appCompatButton != null) {
            DualButtonHolder dualButtonHolder = new DualButtonHolder(appCompatButton, appCompatButton, 1);
            int i2 = ViewIdResources.confirmBtnComponent;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(viewInflate, i2);
            if (appCompatButton2 != null) {
                DualButtonHolder dualButtonHolder2 = new DualButtonHolder(appCompatButton2, appCompatButton2, 0);
                int i3 = ViewIdResources.descriptionTv;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(viewInflate, i3);
                if (appCompatTextView != null) {
                    return new BottomSheetConfirmationBinding(dualButtonHolder, dualButtonHolder2, (RelativeLayout) viewInflate, appCompatTextView);
                }
                // i always holds the id of the lookup that failed; for example, a missing confirm
                // button leaves i equal to confirmBtnComponent, so the message names that view.
                i = i3;
            } else {
                i = i2;
            }
        }
        io.sentry.x1.h("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
