/*
 * Looks up an electricity bill by its ElectricityBillID. It plugs into BillInquiry, so the reply
 * is a BillInquiryResponseModel. getApi wraps the request model in a RequestModel and returns the
 * Retrofit Call for the electricityBillInquiry endpoint.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BillInquiryResponseModel;

public class ElectricityBillInquiry extends BillInquiry<ElectricityBillInquiry.ElectricityBillInquiryRequestModel> {
    public ElectricityBillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<BillInquiryResponseModel> getApi(ElectricityBillInquiryRequestModel parameters) {
        // Each call builds a new wrapper around the given parameters. The Call is returned without
        // being executed.
        return getApiService().electricityBillInquiry(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }

    /**
     * Static nested, so callers build it with only the bill ID string. The constructor does not
     * check whether that string is null or empty.
     */
    public static class ElectricityBillInquiryRequestModel {
        private String ElectricityBillID;
        public ElectricityBillInquiryRequestModel(String electricityBillID) {
            this.ElectricityBillID = electricityBillID;
        }

        public String getElectricityBillID() {
            return ElectricityBillID;
        }

        public void setElectricityBillID(String electricityBillID) {
            this.ElectricityBillID = electricityBillID;
        }
    }
}
