/*
 * Requests a subscription for a mobile number. getApi wraps the single-field input model in a
 * RequestModel and returns the API service's Call. The reply is typed as the plain ResponseModel,
 * so only its shared fields are read back.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class RequestSubscription extends API<RequestSubscription.RequestSubscriptionInputModel, ResponseModel> {
    public RequestSubscription(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<ResponseModel> getApi(RequestSubscriptionInputModel inputModel) {
        return getApiService().requestSubscription(new RequestModel<>(inputModel));
    }

    /**
     * Static, so it can be built without an enclosing RequestSubscription; the number is stored
     * exactly as passed.
     */
    public static class RequestSubscriptionInputModel {
        private String MobileNumber;

        public RequestSubscriptionInputModel(String mobileNumber) {
            MobileNumber = mobileNumber;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }
    }
}
