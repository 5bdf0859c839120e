/*
 * Retrofit endpoint declarations for the version-control service: each posts a VCRequestModel as
 * the body.
 */
package ir.elrira.finesDetail.versionControl;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;

import ir.elrira.finesDetail.versionControl.api.CheckVersion;
import ir.elrira.finesDetail.versionControl.api.GetLastVersion;
import ir.elrira.finesDetail.versionControl.model.VCRequestModel;

public interface VersionControlInterface {

    /**
     * The path is relative to the client's base URL, and the response type is nested in
     * CheckVersion or GetLastVersion.
     */
    @POST("checkVersion")
    Call<CheckVersion.CheckVersionResponse> checkVersion(@Body VCRequestModel body);

    @POST("getLastVersion")
    Call<GetLastVersion.GetLastVersionResponseModel> getLastVersion(@Body VCRequestModel body);

}
