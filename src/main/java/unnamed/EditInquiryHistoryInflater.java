/*
 * Inflates the edit-inquiry-history bottom sheet layout and binds its views into a
 * PishkhansdkBottomSheetEditInquiryHistoryBinding. It looks up the cancel button, confirm button,
 * data input and description text by ID in that order, and it builds the binding only when all
 * four are present. If any is missing, it reports a message naming the first missing view and
 * returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class EditInquiryHistoryInflater extends jb1 implements la1 {
    /**
     * Shared instance; the constructor arguments describe the binding class and its inflate method
     * to the jb1 base.
     */
    public static final EditInquiryHistoryInflater inflater = new EditInquiryHistoryInflater(1, PishkhansdkBottomSheetEditInquiryHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lir/elrira/pishkhansdk/databinding/PishkhansdkBottomSheetEditInquiryHistoryBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        View inflate = layoutInflater.inflate(Layouts.pishkhansdk_bottom_sheet_edit_inquiry_history, null, false);
        // id is reassigned before each lookup, so on failure it still holds the ID of the view
        // that was not found.
        int id = ViewIds2.cancelBtnComponent;
        View cancelView = ViewFinder.s(inflate, id);
        if (cancelView != null) {
            AppCompatButton appCompatButton = (AppCompatButton) cancelView;
            // The button is passed to DualButtonHolder twice, as both of its views, with tag 3
            // here and 2 for the confirm button.
            DualButtonHolder dualButtonHolder = new DualButtonHolder(appCompatButton, appCompatButton, 3);
            id = ViewIds2.confirmBtnComponent;
            View confirmView = ViewFinder.s(inflate, id);
            if (confirmView != null) {
                AppCompatButton appCompatButton2 = (AppCompatButton) confirmView;
                DualButtonHolder dualButtonHolder2 = new DualButtonHolder(appCompatButton2, appCompatButton2, 2);
                id = ViewIds2.dataInputComponent;
                View dataInputView = ViewFinder.s(inflate, id);
                if (dataInputView != null) {
                    InputComponentBinding dataInput = InputComponentBinding.b(dataInputView);
                    id = ViewIds2.descriptionTv;
                    // The description view is only checked for presence; the binding does not keep
                    // it.
                    if (((AppCompatTextView) ViewFinder.s(inflate, id)) != null) {
                        return new PishkhansdkBottomSheetEditInquiryHistoryBinding((RelativeLayout) inflate, dualButtonHolder, dualButtonHolder2, dataInput);
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the failing ID into its resource
        // name for the message.
        io.sentry.x1.h("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    public EditInquiryHistoryInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
