/*
 * Pairs the inherited Status with a BillInquiryOutput payload, and the inherited toString emits
 * both fields.
 */
package ir.elrira.finesDetail.networking.model;

public class BillInquiryResponseModel extends ResponseModel {

    private BillInquiryOutput Parameters;

    public BillInquiryOutput getParameters() {
        return Parameters;
    }

    public void setParameters(BillInquiryOutput parameters) {
        Parameters = parameters;
    }

}
