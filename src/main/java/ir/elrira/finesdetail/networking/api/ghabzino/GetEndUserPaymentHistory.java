/*
 * Fetches a payment history summary. getApi ignores its argument and always sends an empty
 * RequestModel to getEndUserPaymentHistory. The reply's Parameters hold a list of BillType entries
 * with a total amount and bill count. A BillType string from that list can be passed to
 * GetEndUserPaymentHistoryDetailInputModel to ask for the bills of that type.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

import java.util.List;

/**
 * The request type argument is the RequestModel class itself, used without a type argument.
 * Callers can pass anything of that type, even null, since getApi does not read it.
 */
public class GetEndUserPaymentHistory extends API<ir.elrira.finesDetail.networking.model.RequestModel, GetEndUserPaymentHistory.GetEndUserPaymentHistoryResponseModel> {
    public GetEndUserPaymentHistory(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<GetEndUserPaymentHistoryResponseModel> getApi(ir.elrira.finesDetail.networking.model.RequestModel parameters) {
        // Builds the wrapper with no arguments, so the request carries no parameters whatever the
        // caller supplied.
        return getApiService().getEndUserPaymentHistory(new ir.elrira.finesDetail.networking.model.RequestModel<>());
    }

    /**
     * Inner class with only a one-argument constructor. Creating it needs both an outer
     * GetEndUserPaymentHistory instance and an output model, which may be null.
     */
    public class GetEndUserPaymentHistoryResponseModel extends ResponseModel {
        private GetEndUserPaymentHistory.GetEndUserPaymentHistoryOutputModel Parameters;

        public GetEndUserPaymentHistory.GetEndUserPaymentHistoryOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(GetEndUserPaymentHistory.GetEndUserPaymentHistoryOutputModel parameters) {
            this.Parameters = parameters;
        }

        public GetEndUserPaymentHistoryResponseModel(GetEndUserPaymentHistory.GetEndUserPaymentHistoryOutputModel parameters) {
            this.Parameters = parameters;
        }
    }

    /**
     * Extends OutputModel and adds the bill type list and two totals. Its only constructor sets
     * all three together.
     */
    public class GetEndUserPaymentHistoryOutputModel extends OutputModel {
        private List<BillType> BillsType;
        /**
         * Boxed, so it may be null. Nothing here relates it to the amounts of individual bills.
         */
        private Long TotalAmount;
        /**
         * Counts bills, not entries in BillsType. A list of 2 types could come with a count of,
         * say, 10.
         */
        private Long TotalBillsCount;


        public List<BillType> getBillsType() {
            return BillsType;
        }

        public Long getTotalAmount() {
            return TotalAmount;
        }

        public Long getTotalBillsCount() {
            return TotalBillsCount;
        }

        public void setBillsType(List<BillType> billsType) {
            this.BillsType = billsType;
        }

        public void setTotalAmount(Long totalAmount) {
            this.TotalAmount = totalAmount;
        }

        public void setTotalBillsCount(Long totalBillsCount) {
            this.TotalBillsCount = totalBillsCount;
        }

        public GetEndUserPaymentHistoryOutputModel(List<BillType> billsType, Long totalAmount, Long totalBillsCount) {
            this.BillsType = billsType;
            this.TotalAmount = totalAmount;
            this.TotalBillsCount = totalBillsCount;
        }
    }

    /**
     * The field BillType has the same name as its class. Java keeps type and variable names apart,
     * and the setter and constructor reach the field explicitly through "this.".
     */
    public class BillType {
        private String BillType;
        /**
         * A second string carried next to BillType, so each entry has two text values.
         */
        private String BillTypeShowName;

        public String getBillType() {
            return BillType;
        }

        public String getBillTypeShowName() {
            return BillTypeShowName;
        }

        public void setBillType(String billType) {
            this.BillType = billType;
        }

        public void setBillTypeShowName(String billTypeShowName) {
            this.BillTypeShowName = billTypeShowName;
        }

        public BillType(String billType, String billTypeShowName) {
            this.BillType = billType;
            this.BillTypeShowName = billTypeShowName;
        }
    }
}
