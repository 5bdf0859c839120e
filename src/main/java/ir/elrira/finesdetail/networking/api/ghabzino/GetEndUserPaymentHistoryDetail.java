/*
 * Fetches the paid bills of one bill type. getApi wraps a GetEndUserPaymentHistoryDetailInputModel
 * in a RequestModel for getEndUserPaymentHistoryDetail. The reply's Parameters hold a list of
 * GetEndUserPaymentHistoryDetailBill plus total amount and count. The BillType sent here can come
 * from a GetEndUserPaymentHistory.BillType entry.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BaseBill;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

import java.util.List;

public class GetEndUserPaymentHistoryDetail extends API<GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailInputModel , GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailResponseModel> {
    public GetEndUserPaymentHistoryDetail(MainActivity mainActivity) {
        super(mainActivity);
    }
    @Override
    protected Call<GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailResponseModel> getApi(GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailInputModel parameters) {
        // Unlike GetEndUserPaymentHistory, this passes the caller's parameters into the wrapper,
        // so BillType reaches the request.
        return getApiService().getEndUserPaymentHistoryDetail(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }
    /**
     * Inner class, so by Java rules every instance needs an enclosing
     * GetEndUserPaymentHistoryDetail. It has only the implicit no-argument constructor.
     */
    public class GetEndUserPaymentHistoryDetailResponseModel extends ResponseModel {
        private GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailOutputModel Parameters;
        public GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailOutputModel getParameters() {
            return Parameters;
        }
        public void setParameters(GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailOutputModel parameters) {
            this.Parameters = parameters;
        }
    }
    /**
     * Same shape as the summary output of GetEndUserPaymentHistory, except that it holds bill rows
     * instead of bill types and has no explicit constructor.
     */
    public class GetEndUserPaymentHistoryDetailOutputModel extends OutputModel{
        private List<GetEndUserPaymentHistoryDetailBill> Bills;
        private Long TotalAmount;
        /**
         * Boxed Long, so it may be null. It is kept separately from Bills.size().
         */
        private Long TotalBillsCount;
        public List<GetEndUserPaymentHistoryDetailBill> getBills() {
            return Bills;
        }
        public Long getTotalAmount() {
            return TotalAmount;
        }
        public Long getTotalBillsCount() {
            return TotalBillsCount;
        }
        public void setBills(List<GetEndUserPaymentHistoryDetailBill> bills) {
            this.Bills = bills;
        }
        public void setTotalAmount(Long totalAmount) {
            this.TotalAmount = totalAmount;
        }
        public void setTotalBillsCount(Long totalBillsCount) {
            this.TotalBillsCount = totalBillsCount;
        }
    }
    /**
     * Adds a trace number and a transaction time to the fields inherited from BaseBill.
     */
    public class GetEndUserPaymentHistoryDetailBill extends BaseBill{
        private String TraceNumber;
        /**
         * Kept as raw text. Nothing here parses or validates it as a date.
         */
        private String TransactionDateTime;
        public String getTraceNumber() {
            return TraceNumber;
        }
        public String getTransactionDateTime() {
            return TransactionDateTime;
        }
        public void setTraceNumber(String traceNumber) {
            this.TraceNumber = traceNumber;
        }
        public void setTransactionDateTime(String transactionDateTime) {
            this.TransactionDateTime = transactionDateTime;
        }
    }
    /**
     * Static nested, so it is built without an outer instance. Either constructor may be used.
     */
    public static class GetEndUserPaymentHistoryDetailInputModel {
        private String BillType;
        /**
         * Leaves BillType null until setBillType is called.
         */
        public GetEndUserPaymentHistoryDetailInputModel() {
        }
        public GetEndUserPaymentHistoryDetailInputModel(String billType) {
            this.BillType = billType;
        }
        public String getBillType() {
            return BillType;
        }
        public void setBillType(String billType) {
            this.BillType = billType;
        }
    }
}
