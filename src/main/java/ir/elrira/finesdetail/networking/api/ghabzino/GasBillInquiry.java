/*
 * Looks up a gas bill by ParticipateCode. It extends BillInquiry, so it shares
 * BillInquiryResponseModel with ElectricityBillInquiry. getApi wraps the request model in a
 * RequestModel and returns the Call for the gasBillInquiry endpoint.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BillInquiryResponseModel;

public class GasBillInquiry extends BillInquiry<GasBillInquiry.GasBillInquiryRequestModel> {
    public GasBillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<BillInquiryResponseModel> getApi(GasBillInquiryRequestModel parameters) {
        // The Call is only built here, not executed. Each invocation creates a new RequestModel
        // around the given parameters.
        return getApiService().gasBillInquiry(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }

    /**
     * Static nested, so it can be built from the code string alone. No format check is done on it.
     */
    public static class GasBillInquiryRequestModel {
        private String ParticipateCode;

        public GasBillInquiryRequestModel(String participateCode) {
            this.ParticipateCode = participateCode;
        }

        public String getParticipateCode() {
            return ParticipateCode;
        }

        public void setParticipateCode(String participateCode) {
            this.ParticipateCode = participateCode;
        }
    }
}
