/*
 * Sends a payment inquiry for a single bill request and describes the shape of its reply. getApi
 * wraps the BillRequest in a RequestModel and asks the shared API service for a Retrofit Call,
 * which it returns to its caller without running it. The reply nests a PaymentInquiryOutputModel
 * under Parameters; that model is a BaseBill extended with a trace number and a transaction
 * date-time.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BaseBill;
import ir.elrira.finesDetail.networking.model.BillRequest;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class PaymentInquiry extends API<BillRequest, PaymentInquiry.PaymentInquiryResponseModel> {
    public PaymentInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * Only builds the Call; nothing is sent here, and enqueuing or executing it is left to whoever
     * receives the returned Call.
     */
    @Override
    protected Call<PaymentInquiryResponseModel> getApi(BillRequest inputModel) {
        return getApiService().paymentInquiry(new RequestModel<>(inputModel));
    }

    public class PaymentInquiryResponseModel extends ResponseModel {
        private PaymentInquiryOutputModel Parameters;

        public PaymentInquiryResponseModel(PaymentInquiryOutputModel inquiryInputModel) {
            this.Parameters = inquiryInputModel;
        }

        public PaymentInquiryOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(PaymentInquiryOutputModel parameters) {
            Parameters = parameters;
        }
    }

    /**
     * Both extra fields are kept as raw strings, so the date-time is not parsed or checked in this
     * class.
     */
    public class PaymentInquiryOutputModel extends BaseBill {
        private String TraceNumber;
        private String TransactionDateTime;

        public String getTraceNumber() {
            return TraceNumber;
        }

        public String getTransactionDateTime() {
            return TransactionDateTime;
        }

        public void setTraceNumber(String traceNumber) {
            TraceNumber = traceNumber;
        }

        public void setTransactionDateTime(String transactionDateTime) {
            TransactionDateTime = transactionDateTime;
        }
    }
}
