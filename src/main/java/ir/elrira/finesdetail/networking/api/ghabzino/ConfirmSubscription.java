/*
 * Sends an activation code to the confirmSubscription endpoint. The caller builds a
 * ConfirmSubscriptionInputModel, and getApi wraps it in a RequestModel and returns a Retrofit Call
 * typed to a plain ResponseModel.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class ConfirmSubscription extends API<ConfirmSubscription.ConfirmSubscriptionInputModel , ResponseModel> {
    public ConfirmSubscription(MainActivity mainActivity) {
        super(mainActivity);
    }
    @Override
    protected Call<ResponseModel> getApi(ConfirmSubscription.ConfirmSubscriptionInputModel parameters) {
        return getApiService().confirmSubscription(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }
    /**
     * Static nested, so it can be built without a ConfirmSubscription instance. It carries the
     * single ActivationCode value.
     */
    public static class ConfirmSubscriptionInputModel {
        private String ActivationCode;
        public ConfirmSubscriptionInputModel(String activationCode) {
            this.ActivationCode = activationCode;
        }
        public String getActivationCode() {
            return ActivationCode;
        }
        public void setActivationCode(String activationCode) {
            this.ActivationCode = activationCode;
        }
    }
}
