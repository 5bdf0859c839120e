/*
 * Single-method contract: an implementer takes a request bounded by VCInputModel together with a
 * VCResponseStatus callback.
 */
package ir.elrira.finesDetail.versionControl;

import ir.elrira.finesDetail.versionControl.api.VCResponseStatus;
import ir.elrira.finesDetail.versionControl.model.VCInputModel;

public interface CallVCApi<RequestModel extends VCInputModel> {
    void callApi(VCResponseStatus versionControlCallback, RequestModel requestModel);
}
