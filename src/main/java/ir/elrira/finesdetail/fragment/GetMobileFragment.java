/*
 * Entry screen for subscribing, filled from the service-info and device-registration responses
 * already held by the shared API objects. In the default flow the user types a mobile number, next
 * sends it through requestSubscription, and success leads to the activation-code screen. When the
 * registration action asks for SMS registration and SEND_SMS is granted, the number field and
 * guide are hidden. Next then sends an SMS through the activity and goes straight to the fines
 * screen or to activation-code entry, depending on the action. Close opens the fines screen
 * without activating.
 */
package ir.elrira.finesDetail.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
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
import ir.elrira.finesDetail.networking.api.ghabzino.GetServiceInfo;
import ir.elrira.finesDetail.networking.api.ghabzino.RequestSubscription;
import ir.elrira.finesDetail.networking.model.ResponseModel;
import ir.elrira.finesdetail.R;

public class GetMobileFragment extends ApiGhabzinoFragment {
    @InjectView(R.id.imageIv)
    private ImageView imageView;
    @InjectView(R.id.closeIv)
    private ImageView closeImageView;
    @InjectView(R.id.textTv)
    private TextView textView;
    @InjectView(R.id.nextTv)
    private TextView nextTextView;
    @InjectView(R.id.mobileNumberEt)
    private EditText mobileNumberEditText;
    @InjectView(R.id.guideTv)
    private TextView guideTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_mobile;
    }

    @Override
    protected void setupViews() {
        // Empty text is rejected with a fixed message. Any other text goes to the server
        // unchanged.
        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mobileNumberEditText.getText().toString().isEmpty()) {
                    getMainActivity().showMessage("\u0627\u0628\u062a\u062f\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                } else {
                    GhabzinoAPIs.requestSubscription.callApi(GetMobileFragment.this,
                            new RequestSubscription.RequestSubscriptionInputModel(mobileNumberEditText.getText().toString()));
                }
            }
        });
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMainActivity().startFragment(new FragmentRequest(new TrafficFinesFragment(), false));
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
                // Same exact eleven-character rule as the agreement screen: only that length hides
                // the keyboard.
                if (mobileNumberEditText.getText().toString().length() == 11) {
                    getMainActivity().hideKeyboard();
                }
            }
        });
        // Must run after the listeners above, because the SMS branch replaces the next listener.
        // Called earlier, its listener would be overwritten by the default one.
        bindServiceInfo(GhabzinoAPIs.getServiceInfo.getResponse());
    }

    private void bindServiceInfo(GetServiceInfo.GetServiceInfoResponseModel serviceInfoResponseModel) {
        findViewById(R.id.mainContent).setVisibility(View.VISIBLE);
        // The agreement text, not the description, fills the main text on this screen.
        textView.setText(serviceInfoResponseModel.getParameters().getAgreement());
        ImageLoader.loadImage(getActivity(), serviceInfoResponseModel.getParameters().getImageUrl(), imageView);
        nextTextView.setText(GhabzinoAPIs.getServiceInfo.getResponse().getParameters().getAgreementButton());
        // The permission is only checked, never requested here. Without a grant the manual number
        // flow stays in place.
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.SEND_SMS);
        // Operators that register by SMS skip asking for the mobile number.
        if ((GhabzinoAPIs.reportNewDevice.getResponse().getParameters().getAction().contentEquals("MciRegisterWithSendingSms") ||
                GhabzinoAPIs.reportNewDevice.getResponse().getParameters().getAction().contentEquals("MtnRegister")) &&
                permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // Both action values are compared with contentEquals, which is exact and
            // case-sensitive. Any other action, or one that differs only in case, keeps the number
            // field.
            setupDirectActivation(serviceInfoResponseModel);
        }
    }

    /**
     * Switches the screen to SMS mode: it hides the input and guide, then rebinds next to send the
     * SMS instead of calling the API.
     */
    public void setupDirectActivation(final GetServiceInfo.GetServiceInfoResponseModel serviceInfoResponseModel) {
        guideTextView.setVisibility(View.GONE);
        mobileNumberEditText.setVisibility(View.GONE);
        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The head number and activation key come from the service-info response captured
                // when this listener was set, not from a later fetch.
                getMainActivity().sendSms(serviceInfoResponseModel.getParameters().getHeadNumber(),
                        serviceInfoResponseModel.getParameters().getActivationKey());
                // MtnRegister counts as activated as soon as the SMS is handed to the activity,
                // without waiting for any reply. The other SMS action still needs the code typed
                // on the next screen.
                if (GhabzinoAPIs.reportNewDevice.getResponse().getParameters().getAction().contentEquals("MtnRegister")) {
                    AppPreferences.setActivated(true);
                    getMainActivity().startFragment(new FragmentRequest(new TrafficFinesFragment(), false));
                } else {
                    getMainActivity().startFragment(new FragmentRequest(new EnterActivationFragment(), false));
                }
            }
        });
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void onSuccess(API api, String message, ResponseModel responseModel) {
        // Reached only in the manual flow, because the SMS path never calls requestSubscription.
        if (api instanceof RequestSubscription) {
            getMainActivity().startFragment(new FragmentRequest(new EnterActivationFragment(), false));
        }
    }
}
