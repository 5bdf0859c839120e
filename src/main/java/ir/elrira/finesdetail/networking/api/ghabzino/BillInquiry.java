/*
 * Fixes the response type of API to BillInquiryResponseModel, so each concrete bill inquiry only
 * names its request type T and implements getApi.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.BillInquiryResponseModel;

public abstract class BillInquiry<T> extends API<T , BillInquiryResponseModel> {
    public BillInquiry(MainActivity mainActivity) {
        super(mainActivity);
    }
}
