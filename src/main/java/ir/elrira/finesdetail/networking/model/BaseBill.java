/*
 * Holds one bill's amount, identifiers, type, display name, description and record number as a
 * plain mutable bean. Nothing is validated or derived: each setter stores the value as given, and
 * each getter returns it unchanged.
 */
package ir.elrira.finesDetail.networking.model;

public class BaseBill {

    /**
     * The amount is a boxed Long, so getAmount returns null when it was never set, and unboxing
     * that result into a long would throw a NullPointerException.
     */
    private Long Amount;
    private String BillID;
    private String BillType;
    private String BillTypeShowName;
    private String Description;
    private String PaymentID;
    private String RecordNumber;

    public Long getAmount() {
        return Amount;
    }

    public String getBillID() {
        return BillID;
    }

    public String getBillType() {
        return BillType;
    }

    public String getBillTypeShowName() {
        return BillTypeShowName;
    }

    public String getDescription() {
        return Description;
    }

    public String getPaymentID() {
        return PaymentID;
    }

    public String getRecordNumber() {
        return RecordNumber;
    }

    public void setAmount(Long Amount) {
        this.Amount = Amount;
    }

    public void setBillID(String BillID) {
        this.BillID = BillID;
    }

    public void setBillType(String BillType) {
        this.BillType = BillType;
    }

    public void setBillTypeShowName(String BillTypeShowName) {
        this.BillTypeShowName = BillTypeShowName;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setPaymentID(String PaymentID) {
        this.PaymentID = PaymentID;
    }

    public void setRecordNumber(String RecordNumber) {
        this.RecordNumber = RecordNumber;
    }
}
