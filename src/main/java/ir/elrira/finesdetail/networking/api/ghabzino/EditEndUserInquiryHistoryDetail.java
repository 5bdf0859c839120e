/*
 * Sends an edit for one inquiry history entry, picked by InquiryID, carrying a new description and
 * favorite flag. getApi wraps the input model in a RequestModel for the
 * editEndUserInquiryHistoryDetail endpoint, and the reply is a plain ResponseModel with no extra
 * payload. The ID and the two values line up with the ID, Description and Favorite that
 * GetEndUserInquiryHistoryDetail.InquiryHistory returns, so an entry read from that list can be
 * edited here.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class EditEndUserInquiryHistoryDetail extends API<EditEndUserInquiryHistoryDetail.EditEndUserInquiryHistoryDetailInputModel , ResponseModel> {
    public EditEndUserInquiryHistoryDetail(MainActivity mainActivity) {
        super(mainActivity);
    }
    @Override
    protected Call<ResponseModel> getApi(EditEndUserInquiryHistoryDetail.EditEndUserInquiryHistoryDetailInputModel parameters) {
        // The input object is passed into the wrapper unchanged. The returned Call has not been
        // executed yet.
        return getApiService().editEndUserInquiryHistoryDetail(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }
    /**
     * Static nested, unlike the response classes of GetEndUserInquiryHistoryDetail, so it can be
     * created without an outer instance.
     */
    public static class EditEndUserInquiryHistoryDetailInputModel {
        private String InquiryDescription;
        /**
         * Primitive boolean, so it can never be null and holds either true or false. An entry that
         * was favorite stays favorite only if true is passed again.
         */
        private boolean InquiryFavorite;
        /**
         * Boxed Long, so unlike InquiryFavorite it may be null when the caller passes no ID.
         */
        private Long InquiryID;
        public EditEndUserInquiryHistoryDetailInputModel(String inquiryDescription, boolean inquiryFavorite, Long inquiryID) {
            this.InquiryDescription = inquiryDescription;
            this.InquiryFavorite = inquiryFavorite;
            this.InquiryID = inquiryID;
        }
        public String getInquiryDescription() {
            return InquiryDescription;
        }
        public Long getInquiryID() {
            return InquiryID;
        }
        public boolean isInquiryFavorite() {
            return InquiryFavorite;
        }
        public void setInquiryDescription(String inquiryDescription) {
            this.InquiryDescription = inquiryDescription;
        }
        public void setInquiryFavorite(boolean inquiryFavorite) {
            this.InquiryFavorite = inquiryFavorite;
        }
        public void setInquiryID(Long inquiryID) {
            this.InquiryID = inquiryID;
        }
    }
}
