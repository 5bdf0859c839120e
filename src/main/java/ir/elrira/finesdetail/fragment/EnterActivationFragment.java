/*
 * Screen where the user types the activation code received after subscribing. Its text, image and
 * button label come from the response already held by getServiceInfo, so that call must have
 * succeeded before these views are set up. Next sends the code through confirmSubscription; on
 * success the app is marked activated and the traffic fines screen replaces this one. The close
 * icon opens that screen without changing the activation state.
 */
package ir.elrira.finesDetail.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.viewinjector.core.annotation.InjectView;

import ir.elrira.finesDetail.preferences.AppPreferences;
import ir.elrira.finesDetail.navigation.FragmentRequest;
import ir.elrira.finesDetail.helper.ImageLoader;
import ir.elrira.finesDetail.networking.api.GhabzinoAPIs;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.api.ghabzino.ConfirmSubscription;
import ir.elrira.finesDetail.networking.model.ResponseModel;
import ir.elrira.finesdetail.R;

public class EnterActivationFragment extends ApiGhabzinoFragment {
    @InjectView(R.id.imageIv)
    private ImageView imageView;
    @InjectView(R.id.textTv)
    private TextView textView;
    @InjectView(R.id.activationCodeEt)
    private EditText activationCodeEditText;
    @InjectView(R.id.closeIv)
    private ImageView closeImageView;
    @InjectView(R.id.nextTv)
    private TextView nextTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enter_activation;
    }

    @Override
    protected void setupViews() {
        // getResponse() is used without a null check here and for the button label, so a missing
        // service-info response fails at this point.
        textView.setText(GhabzinoAPIs.getServiceInfo.getResponse().getParameters().getDescription());
        ImageLoader.loadImage(getActivity(), GhabzinoAPIs.getServiceInfo.getResponse().getParameters().getImageUrl(), imageView);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without activating; AppPreferences is not touched, so the next launch
                // still finds the app unactivated.
                getMainActivity().startFragment(new FragmentRequest(new TrafficFinesFragment(), false));

            }
        });
        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected, with a fixed message. Any other text, of any
                // length, goes to the server unchanged.
                if (activationCodeEditText.getText().toString().isEmpty()) {
                    getMainActivity().showMessage("\u0627\u0628\u062a\u062f\u0627 \u06a9\u062f \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
                } else {
                    GhabzinoAPIs.confirmSubscription.callApi(EnterActivationFragment.this,
                            new ConfirmSubscription.ConfirmSubscriptionInputModel(activationCodeEditText.getText().toString()));
                }

            }
        });
        nextTextView.setText(GhabzinoAPIs.getServiceInfo.getResponse().getParameters().getDescriptionButton());

        activationCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard only when the length is exactly four. A paste that jumps
                // straight to five characters leaves the keyboard open.
                if (activationCodeEditText.getText().toString().length() == 4) {
                    getMainActivity().hideKeyboard();
                }
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Setting the text fires the watcher above, so a four-character code also hides the keyboard.
     * Call this only after the views are injected.
     */
    public void setActivationCode(String activationCode) {
        activationCodeEditText.setText(activationCode);
    }

    @Override
    public void onSuccess(API api, String message, ResponseModel responseModel) {
        // onFail is inherited, so a rejected code only shows the server message and the user stays
        // on this screen.
        if (api instanceof ConfirmSubscription) {
            AppPreferences.setActivated(true);
            getMainActivity().startFragment(new FragmentRequest(new TrafficFinesFragment(), false));
        }
    }
}
