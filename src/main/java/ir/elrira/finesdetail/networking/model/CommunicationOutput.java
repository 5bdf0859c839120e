/*
 * Groups two payable terms, a final one and a mid one, each a Term with its own amount,
 * identifiers, USSD code and payment flag. As an OutputModel it fills the Parameters slot of
 * CommunicationResponseModel. The only constructor takes both terms; a term passed as null comes
 * back as null from its getter.
 */
package ir.elrira.finesDetail.networking.model;

public class CommunicationOutput extends OutputModel {

    private Term FinalTerm;
    private Term MidTerm;

    public CommunicationOutput(Term finalTerm, Term midTerm) {
        FinalTerm = finalTerm;
        MidTerm = midTerm;
    }

    public Term getFinalTerm() {
        return FinalTerm;
    }

    public Term getMidTerm() {
        return MidTerm;
    }

    public void setFinalTerm(Term finalTerm) {
        FinalTerm = finalTerm;
    }

    public void setMidTerm(Term midTerm) {
        MidTerm = midTerm;
    }


    /**
     * Term is a non-static inner class, so every Term holds a reference to an enclosing
     * CommunicationOutput. Code outside this class must create one with outer.new Term().
     */
    public class Term {

        private int Amount;
        private String BillID;
        private String PaymentID;
        private String USSDCode;
        private boolean ValidForPayment;

        public int getAmount() {
            return Amount;
        }

        public String getBillID() {
            return BillID;
        }

        public String getPaymentID() {
            return PaymentID;
        }

        public String getUSSDCode() {
            return USSDCode;
        }

        public boolean isValidForPayment() {
            return ValidForPayment;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setBillID(String billID) {
            BillID = billID;
        }

        public void setPaymentID(String paymentID) {
            PaymentID = paymentID;
        }

        public void setUSSDCode(String USSDCode) {
            this.USSDCode = USSDCode;
        }

        public void setValidForPayment(boolean validForPayment) {
            ValidForPayment = validForPayment;
        }

    }

}
