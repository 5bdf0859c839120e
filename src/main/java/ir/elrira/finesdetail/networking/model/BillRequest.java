/*
 * Holds the bill and payment identifiers for one request. The constructor takes both, and the
 * setters can replace either one later without any check.
 */
package ir.elrira.finesDetail.networking.model;

public class BillRequest {

    private String BillID;
    private String PaymentID;

    public BillRequest(String billID, String paymentID) {
        BillID = billID;
        PaymentID = paymentID;
    }

    public String getBillID() {
        return BillID;
    }

    public String getPaymentID() {
        return PaymentID;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }

    public void setPaymentID(String paymentID) {
        PaymentID = paymentID;
    }

}
