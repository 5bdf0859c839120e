/*
 * Looks up a fixed-line bill by line number. It extends CommunicationBillInquiry, so the reply is
 * a CommunicationResponseModel rather than the BillInquiryResponseModel of the utility inquiries.
 * getApi wraps the request in a RequestModel for the fixedLineBillInquiry endpoint.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.CommunicationResponseModel;

public class FixedLineBillInquiry extends CommunicationBillInquiry<FixedLineBillInquiry.FixedLineBillInquiryRequestModel> {
    public FixedLineBillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<CommunicationResponseModel> getApi(FixedLineBillInquiryRequestModel requestModel) {
        // Returns an unexecuted Retrofit Call. A new wrapper is built on every invocation.
        return getApiService().fixedLineBillInquiry(new ir.elrira.finesDetail.networking.model.RequestModel<>(requestModel));
    }

    public static class FixedLineBillInquiryRequestModel {
        private String FixedLineNumber;

        public FixedLineBillInquiryRequestModel(String fixedLineNumber) {
            // No "this." is needed here, because the parameter fixedLineNumber differs in case
            // from the field FixedLineNumber and so does not shadow it.
            FixedLineNumber = fixedLineNumber;
        }

        public String getFixedLineNumber() {
            return FixedLineNumber;
        }

        public void setFixedLineNumber(String fixedLineNumber) {
            FixedLineNumber = fixedLineNumber;
        }
    }
}
