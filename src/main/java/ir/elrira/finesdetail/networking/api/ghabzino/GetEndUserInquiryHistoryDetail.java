/*
 * Fetches the inquiry history for one InquiryType. getApi wraps the input model in a RequestModel
 * for the getEndUserInquiryHistoryDetail endpoint. The reply nests three levels: the response
 * model's Parameters hold an output model, which holds a list of InquiryHistory entries plus a
 * total count. Each entry's ID, Description and Favorite are the values that
 * EditEndUserInquiryHistoryDetail takes to change that entry.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.ResponseModel;

import java.util.List;

public class GetEndUserInquiryHistoryDetail extends API<GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailInputModel , GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailResponseModel> {
    public GetEndUserInquiryHistoryDetail(MainActivity mainActivity) {
        super(mainActivity);
    }
    @Override
    protected Call<GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailResponseModel> getApi(GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailInputModel parameters) {
        // The Call's type argument is the inner response class, so a deserializer must be able to
        // produce that inner type.
        return getApiService().getEndUserInquiryHistoryDetail(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }
    /**
     * An inner (non-static) class, so by Java rules each instance is bound to an enclosing
     * GetEndUserInquiryHistoryDetail. It adds only Parameters to ResponseModel.
     */
    public class GetEndUserInquiryHistoryDetailResponseModel extends ResponseModel {
        private GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailOutputModel Parameters;
        public GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailOutputModel getParameters() {
            return Parameters;
        }
        public void setParameters(GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailOutputModel parameters) {
            this.Parameters = parameters;
        }
    }
    /**
     * Unlike the response models of the payment-history classes, this one does not extend
     * OutputModel.
     */
    public class GetEndUserInquiryHistoryDetailOutputModel{
        private List<InquiryHistory> InquiryHistory;
        /**
         * Reported separately from the list, so nothing here ties it to InquiryHistory.size(). As
         * a boxed Long it may also be null.
         */
        private Long TotalInquiryHistoryCount;
        public List<InquiryHistory> getInquiryHistory() {
            return InquiryHistory;
        }
        public Long getTotalInquiryHistoryCount() {
            return TotalInquiryHistoryCount;
        }
        public void setInquiryHistory(List<InquiryHistory> inquiryHistory) {
            this.InquiryHistory = inquiryHistory;
        }
        public void setTotalInquiryHistoryCount(Long totalInquiryHistoryCount) {
            this.TotalInquiryHistoryCount = totalInquiryHistoryCount;
        }
    }

    /**
     * One history row. Type and Value are plain strings, and Favorite is a primitive that reads as
     * false when unset.
     */
    public class InquiryHistory{
        private String Description;
        private boolean Favorite;
        /**
         * Boxed Long, passed as InquiryID to EditEndUserInquiryHistoryDetailInputModel when
         * editing this row.
         */
        private Long ID;
        private String Type;
        private String Value;
        public String getDescription() {
            return Description;
        }
        public Long getID() {
            return ID;
        }
        public String getType() {
            return Type;
        }
        public String getValue() {
            return Value;
        }
        public boolean isFavorite() {
            return Favorite;
        }
        public void setDescription(String description) {
            this.Description = description;
        }
        public void setFavorite(boolean favorite) {
            this.Favorite = favorite;
        }
        public void setID(Long ID) {
            this.ID = ID;
        }
        public void setType(String type) {
            this.Type = type;
        }
        public void setValue(String value) {
            this.Value = value;
        }
    }


    /**
     * Static nested, so callers create it without an outer instance. The InquiryType string
     * selects which history is fetched.
     */
    public static class GetEndUserInquiryHistoryDetailInputModel {
        private String InquiryType;
        public GetEndUserInquiryHistoryDetailInputModel(String inquiryType) {
            this.InquiryType = inquiryType;
        }
        public String getInquiryType() {
            return InquiryType;
        }
        public void setInquiryType(String inquiryType) {
            this.InquiryType = inquiryType;
        }
    }
}
