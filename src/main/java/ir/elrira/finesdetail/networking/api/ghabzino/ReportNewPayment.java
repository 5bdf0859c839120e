/*
 * Reports a new payment for a list of bill requests in one call and models the reply. getApi wraps
 * the whole List<BillRequest> in a single RequestModel, so the list travels as one input model
 * rather than one call per bill. The response nests a ReportNewPaymentOutput under Parameters,
 * carrying per-bill results, a payment key and a payment link. Each Bill is a BaseBill plus a USSD
 * code and a ValidForPayment flag. Both nested classes are inner classes of the response model
 * itself, not of ReportNewPayment directly.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BaseBill;
import ir.elrira.finesDetail.networking.model.BillRequest;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

import java.util.List;

/**
 * The input type is a List, so one call covers every bill in it; getApi passes an empty list on as
 * it is.
 */
public class ReportNewPayment extends API<List<BillRequest>, ReportNewPayment.ReportNewPaymentResponseModel> {
    public ReportNewPayment(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<ReportNewPaymentResponseModel> getApi(List<BillRequest> inputModel) {
        return getApiService().reportNewPayment(new RequestModel<>(inputModel));
    }

    public class ReportNewPaymentResponseModel extends ResponseModel {
        private ReportNewPaymentOutput Parameters;

        public ReportNewPaymentResponseModel(ReportNewPaymentOutput reportNewPaymentOutput) {
            Parameters = reportNewPaymentOutput;
        }

        public ReportNewPaymentOutput getParameters() {
            return Parameters;
        }

        public void setParameters(ReportNewPaymentOutput parameters) {
            Parameters = parameters;
        }

        /**
         * An inner class of the response model, so building one directly needs an enclosing
         * ReportNewPaymentResponseModel, which in turn needs a ReportNewPayment instance.
         */
        public class ReportNewPaymentOutput {
            private List<Bill> Bills;
            private String PaymentKey;
            private String PaymentLink;

            public ReportNewPaymentOutput(List<Bill> bills, String paymentKey, String paymentLink) {
                Bills = bills;
                PaymentKey = paymentKey;
                PaymentLink = paymentLink;
            }

            public List<Bill> getBills() {
                return Bills;
            }

            public String getPaymentKey() {
                return PaymentKey;
            }

            public String getPaymentLink() {
                return PaymentLink;
            }

            public void setBills(List<Bill> bills) {
                Bills = bills;
            }

            public void setPaymentKey(String paymentKey) {
                PaymentKey = paymentKey;
            }

            public void setPaymentLink(String paymentLink) {
                PaymentLink = paymentLink;
            }
        }

        public class Bill extends BaseBill {
            private String USSDCode;
            /**
             * Primitive, so it reads false when never set.
             */
            private boolean ValidForPayment;

            public String getUSSDCode() {
                return USSDCode;
            }

            public boolean isValidForPayment() {
                return ValidForPayment;
            }

            public void setUSSDCode(String ussdCode) {
                USSDCode = ussdCode;
            }

            public void setValidForPayment(boolean validForPayment) {
                ValidForPayment = validForPayment;
            }
        }
    }
}
