/*
 * One-method contract: callApi takes a ResponseStatus and a request whose type is the type
 * variable RequestModel, not the model class of that name.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import ir.elrira.finesDetail.networking.api.ResponseStatus;

public interface CallOfferApi<RequestModel> {
    void callApi(ResponseStatus status, RequestModel requestModel);
}
