/*
 * Sends a water bill inquiry by bill ID. Unlike the other endpoints in this package listing, it
 * extends BillInquiry and fixes only the input type. getApi wraps the input in a RequestModel and
 * returns a Call typed to the shared BillInquiryResponseModel.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BillInquiryResponseModel;
import ir.elrira.finesDetail.networking.model.RequestModel;

public class WaterBillInquiry extends BillInquiry<WaterBillInquiry.WaterBillInquiryRequestModel> {
    public WaterBillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<BillInquiryResponseModel> getApi(WaterBillInquiryRequestModel inputModel) {
        return getApiService().waterBillInquiry(new RequestModel<>(inputModel));
    }

    /**
     * Holds one string, the water bill ID, which is passed on exactly as given.
     */
    public static class WaterBillInquiryRequestModel {
        private String WaterBillID;

        public WaterBillInquiryRequestModel(String waterBillID) {
            WaterBillID = waterBillID;
        }

        public String getWaterBillID() {
            return WaterBillID;
        }

        public void setWaterBillID(String waterBillID) {
            WaterBillID = waterBillID;
        }
    }
}
