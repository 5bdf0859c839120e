/*
 * Requests removal of one inquiry history entry, identified by its inquiry ID. getApi wraps the
 * input model in a RequestModel and returns the Call from the API service. The reply is typed as
 * the plain ResponseModel, so only its common fields come back.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class RemoveEndUserInquiryHistoryDetail extends API<RemoveEndUserInquiryHistoryDetail.RemoveEndUserInquiryHistoryDetailInputModel, ResponseModel> {
    public RemoveEndUserInquiryHistoryDetail(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<ResponseModel> getApi(RemoveEndUserInquiryHistoryDetailInputModel inputModel) {
        return getApiService().removeEndUserInquiryHistoryDetail(new RequestModel<>(inputModel));
    }

    public static class RemoveEndUserInquiryHistoryDetailInputModel {
        /**
         * A boxed Long, so it can hold null; the constructor and setter store whatever they are
         * given.
         */
        private Long InquiryID;

        public RemoveEndUserInquiryHistoryDetailInputModel(Long inquiryID) {
            InquiryID = inquiryID;
        }

        public Long getInquiryID() {
            return InquiryID;
        }

        public void setInquiryID(Long inquiryID) {
            InquiryID = inquiryID;
        }
    }
}
