package ir.elrira.finesDetail.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ir.elrira.finesdetail.databinding.DialogYesNoBinding;
import ir.elrira.finesdetail.ui.dialogs.AyanBaseDialog;
import kotlin.jvm.functions.Function1;

/**
 * A dialog with a title, a text and its buttons that back or a touch outside doesn't close; only
 * a button does, through the listener it is given.
 */
public class BlockingDialog extends AyanBaseDialog<DialogYesNoBinding> {

    public BlockingDialog(Context context, String title, String message) {
        super(context);
        setCancelable(false);
        getBinding().titleTv.setText(title);
        getBinding().descriptionTv.setText(message);
    }

    @Override
    public Function1<LayoutInflater, DialogYesNoBinding> getBinder() {
        return DialogYesNoBinding::inflate;
    }

    public void showSingleButton() {
        getBinding().noBtn.setVisibility(View.GONE);
    }

    public void setButtonText(String text) {
        getBinding().yesBtn.setText(text);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        getBinding().yesBtn.setOnClickListener(listener);
    }
}
