package ir.elrira.finesDetail.networking.api;

import android.util.Log;

import retrofit2.Response;

import com.google.gson.Gson;

import java.io.IOException;

import ir.elrira.finesDetail.networking.model.ResponseModel;

/**
 * Common base class for all api calls.
 */
public abstract class ReasonModel  {
    protected ProgressDialogInterface progressDialogInterface;

    /**
     * An interface for controlling progress dialogs
     */
    public interface ProgressDialogInterface {
        void showProgressDialog();
        void hideProgressDialog();
    }

    /**
     * This method is called when an api response is returned
     * @param response which is the response of an api call
     * @param responseClass class of response
     * @return modeled class of response
     */
    public <T extends ResponseModel> T handleResponse(Response<T> response, Class<T> responseClass) throws IOException {
        // A non-200 response still yields a T, because the error body is parsed as the same class,
        // so callers handle one type in both cases.
        T responseModel;
        if (isCodeOk(response.code()))
            responseModel = response.body();
        else {
            // string() reads and consumes the error body, so it can be read only once.
            String error = response.errorBody().string();
            Log.e("ERROR: ", error);
            responseModel = convertJsonStringToObject(error, responseClass);
        }
        return responseModel;
    }

    public <T extends ResponseModel> T convertJsonStringToObject(String json, Class<T> responseClass) {
        return new Gson().fromJson(json, responseClass);
    }

    /**
     * By default http 200 is ok.
     * @param code response code of the api
     * @return true if the code is 200.
     */
    public boolean isCodeOk(int code) {
        // Only exactly 200 counts. Any other code, other 2xx included, takes the error-body path.
        return code == 200;
    }

    //error message in Farsi
    protected static final String NO_INTERNET = "دستگاه شما به اینترنت متصل نیست. لطفا بعد از بررسی دوباره تلاش نمایید.";
    protected static final String NO_HOST = "ارتباط با سرور برقرار نشد. لطفا دوباره تلاش نمایید.";

    public void setProgressDialogInterface(ProgressDialogInterface progressDialogInterface) {
        this.progressDialogInterface = progressDialogInterface;
    }

    /**
     * setProgressDialogInterface must be called first. The field has no default and is null until
     * then.
     */
    protected void showProgressDialog() {
        progressDialogInterface.showProgressDialog();
    }

    protected void hideProgressDialog() {
        progressDialogInterface.hideProgressDialog();
    }
}
