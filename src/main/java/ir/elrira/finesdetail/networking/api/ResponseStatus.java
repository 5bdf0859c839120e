package ir.elrira.finesDetail.networking.api;

import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.model.ResponseModel;

/**
 * common interface for all response statuses in api class.
 */
public interface ResponseStatus {
    void onSuccess(API api, String rawResponse, ResponseModel responseModel);
    /**
     * A failure carries no parsed model, only the raw text and a flag saying whether a retry is
     * allowed.
     */
    void onFail(API api, String rawResponse, boolean canRetry);
}
