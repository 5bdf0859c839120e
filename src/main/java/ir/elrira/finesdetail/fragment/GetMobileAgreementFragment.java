/*
 * Screen that asks for a mobile number and shows an agreement sentence; part of that sentence
 * opens the agreement text in a dialog. Next sends the number through requestSubscription, and a
 * successful reply moves on to the activation-code screen. The agreement text is read from the
 * getServiceInfo response at the moment of the tap, so that response must still be held then.
 */
package ir.elrira.finesDetail.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.viewinjector.core.annotation.InjectView;

import ir.elrira.finesDetail.navigation.FragmentRequest;
import ir.elrira.finesDetail.dialog.BlockingDialog;
import ir.elrira.finesDetail.networking.api.GhabzinoAPIs;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.api.ghabzino.RequestSubscription;
import ir.elrira.finesDetail.networking.model.ResponseModel;
import ir.elrira.finesdetail.R;

public class GetMobileAgreementFragment extends ApiGhabzinoFragment {
    @InjectView(R.id.mobileNumberEt)
    private EditText mobileNumberEditText;
    @InjectView(R.id.nextTv)
    private TextView nextTextView;
    @InjectView(R.id.showAgreementTv)
    private TextView agreementTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_mobile_agreement;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected, with a fixed message. Format and length are
                // left to the server.
                if (mobileNumberEditText.getText().toString().isEmpty()) {
                    getMainActivity().showMessage("\u0627\u0628\u062a\u062f\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                } else {
                    GhabzinoAPIs.requestSubscription.callApi(GetMobileAgreementFragment.this,
                            new RequestSubscription.RequestSubscriptionInputModel(mobileNumberEditText.getText().toString()));
                }
            }
        });
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard hides only when the length is exactly eleven characters, not at any
                // other length.
                if (mobileNumberEditText.getText().toString().length() == 11) {
                    getMainActivity().hideKeyboard();
                }
            }
        });

        // The clickable range set below counts characters of this exact string, so any change to
        // the text means recomputing those offsets.
        SpannableString ss = new SpannableString("\u0628\u0627 \u0632\u062f\u0646 \u062f\u06a9\u0645\u0647 \u062b\u0628\u062a \u0646\u0627\u0645 \u0645\u0648\u0627\u0641\u0642\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0627\u0639\u0644\u0627\u0645 \u0645\u06cc\u06a9\u0646\u0645.");

        // Tapping the terms part of the sentence opens the agreement text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // A new dialog is built on every tap. Its only button just dismisses it.
                final BlockingDialog dialog = new BlockingDialog(getActivity(), "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a",
                        GhabzinoAPIs.getServiceInfo.getResponse().getParameters().getAgreement());
                dialog.showSingleButton();
                dialog.setButtonText("\u0628\u0633\u062a\u0646");
                dialog.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The default drawing applies the link colour and an underline; the link colour is
                // kept and the underline is removed.
                ds.setUnderlineText(false);
            }
        };
        // Characters from index 37 up to, but not including, 52 get the span. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the span.
        ss.setSpan(clickableSpan, 37, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementTextView.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the span. The transparent
        // highlight hides the colour that would show on press.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTextView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onSuccess(API api, String message, ResponseModel responseModel) {
        // The super call reaches the empty base handler, so only the RequestSubscription check
        // below has any effect; other successful results are ignored.
        super.onSuccess(api, message, responseModel);
        if (api instanceof RequestSubscription) {
            getMainActivity().startFragment(new FragmentRequest(new EnterActivationFragment(), false));
        }

    }
}
