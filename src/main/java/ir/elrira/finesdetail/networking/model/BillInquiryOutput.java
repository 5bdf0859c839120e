/*
 * Carries the result of a bill inquiry: the bill and payment identifiers, the amount, the owner's
 * name and address, several dates kept as raw strings, a USSD code and whether the bill can be
 * paid. It extends OutputModel so it can sit in the Parameters slot of BillInquiryResponseModel.
 * It only stores values; no date is parsed and no field is checked.
 */
package ir.elrira.finesDetail.networking.model;

public class BillInquiryOutput extends OutputModel {

    private String Address;
    /**
     * A primitive int, unlike the Long amount in BaseBill, so an amount that was never set reads
     * as 0 rather than null.
     */
    private int Amount;
    private String BillID;
    private String CurrentDate;
    private String FullName;
    private String PaymentDate;
    private String PaymentID;
    private String PreviousDate;
    private String USSDCode;
    /**
     * Defaults to false, so an object whose flag was never set reports the bill as not payable.
     */
    private boolean ValidForPayment;

    public String getAddress() {
        return Address;
    }

    public int getAmount() {
        return Amount;
    }

    public String getBillID() {
        return BillID;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public String getFullName() {
        return FullName;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public String getPaymentID() {
        return PaymentID;
    }

    public String getPreviousDate() {
        return PreviousDate;
    }

    public String getUSSDCode() {
        return USSDCode;
    }

    public boolean isValidForPayment() {
        return ValidForPayment;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public void setBillID(String billID) {
        BillID = billID;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public void setPaymentID(String paymentID) {
        PaymentID = paymentID;
    }

    public void setPreviousDate(String previousDate) {
        PreviousDate = previousDate;
    }

    public void setUSSDCode(String USSDCode) {
        this.USSDCode = USSDCode;
    }

    public void setValidForPayment(boolean validForPayment) {
        ValidForPayment = validForPayment;
    }
}
