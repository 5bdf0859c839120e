/*
 * Inflates a bottom-sheet layout into a FileRegistrationMessageBinding after checking that three
 * required child views exist. invoke treats its argument as a LayoutInflater and inflates without
 * a parent. It then looks up the button, the description text view and the image view, in that
 * order. If a lookup fails, i still holds that view's ID, so the error message names exactly the
 * view that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class FileRegistrationMessageBindingInflater extends FunctionReferenceBase implements UnaryFunction {
    /**
     * The single shared instance, created with arity 1, the binding class, and the inflate
     * method's name and signature.
     */
    public static final FileRegistrationMessageBindingInflater INFLATER = new FileRegistrationMessageBindingInflater(1, FileRegistrationMessageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lir/elrira/pishkhansdk/databinding/PishkhansdkBottomSheetFileRegistrationMessageBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        View viewInflate = inflater.inflate(LayoutIds.pishkhansdk_bottom_sheet_file_registration_message, null, false);
        int i = ViewIds2.confirmFileRegistrationBtnComponent;
        View viewFind = ViewFinder.find(viewInflate, i);
        if (viewFind != null) {
            AppCompatButton appCompatButton = (AppCompatButton) viewFind;
            // The same button is passed as both of the holder's first two arguments.
            DualButtonHolder interactiveCardButton = new DualButtonHolder(appCompatButton, appCompatButton, 2);
            i = ViewIds2.descriptionTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(viewInflate, i);
            if (appCompatTextView != null) {
                i = ViewIds2.vectorIv;
                // The image view is only checked to be present and is not kept in the binding.
                if (((AppCompatImageView) ViewFinder.find(viewInflate, i)) != null) {
                    return new FileRegistrationMessageBinding(interactiveCardButton, (RelativeLayout) viewInflate, appCompatTextView);
                }
            }
        }
        // This call is reached only when a lookup returned null; null is returned if the call
        // comes back.
        io.sentry.Errors.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    public FileRegistrationMessageBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
