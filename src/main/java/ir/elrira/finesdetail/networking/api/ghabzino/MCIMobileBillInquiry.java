/*
 * Looks up a mobile bill by MobileNumber. It extends CommunicationBillInquiry and so shares
 * CommunicationResponseModel with FixedLineBillInquiry. getApi wraps the request in a RequestModel
 * for the MCIMobileBillInquiry endpoint.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.CommunicationResponseModel;

public class MCIMobileBillInquiry extends CommunicationBillInquiry<MCIMobileBillInquiry.MCIMobileBillInquiryRequestModel> {
    public MCIMobileBillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<CommunicationResponseModel> getApi(MCIMobileBillInquiryRequestModel requestModel) {
        // The service method name starts with capitals, unlike the other endpoints. The Call is
        // returned unexecuted.
        return getApiService().MCIMobileBillInquiry(new ir.elrira.finesDetail.networking.model.RequestModel<>(requestModel));
    }

    public static class MCIMobileBillInquiryRequestModel {
        /**
         * The field is named MobileNumber, while the constructor parameter and accessors use the
         * name mciMobileNumber / MCIMobileNumber.
         */
        private String MobileNumber;

        public MCIMobileBillInquiryRequestModel(String mciMobileNumber) {
            MobileNumber = mciMobileNumber;
        }

        /**
         * Reads the MobileNumber field. The accessor names differ from the field name.
         */
        public String getMCIMobileNumber() {
            return MobileNumber;
        }

        public void setMCIMobileNumber(String mciMobileNumber) {
            MobileNumber = mciMobileNumber;
        }
    }
}
