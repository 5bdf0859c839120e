/*
 * Fixes the response type of API to CommunicationResponseModel, so subclasses such as
 * FixedLineBillInquiry and MCIMobileBillInquiry only choose the request type T.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.CommunicationResponseModel;

public abstract class CommunicationBillInquiry<T> extends API<T, CommunicationResponseModel> {
    public CommunicationBillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }
}
