/*
 * Runs one ghabzino request and turns its answer into a ResponseStatus callback. callApi remembers
 * the callback and parameters, cancels any request still running, builds the new one with getApi
 * and queues it. Both outcomes are handled on the main thread after the loading indicator is
 * hidden. onAnswer reads the body, with responseClass naming R for an error body. retry replays
 * the remembered pair, and getResponse returns the last successful model.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.ApiClient;
import ir.elrira.finesDetail.networking.ApiInterface;
import ir.elrira.finesDetail.networking.api.ErrorCode;
import ir.elrira.finesDetail.networking.api.ReasonModel;
import ir.elrira.finesDetail.networking.api.ResponseStatus;
import ir.elrira.finesDetail.networking.model.ResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One ghabzino call: posts what getApi builds through ApiInterface and hands the answer to the
 * ResponseStatus. Status G00000 is success, and that answer is kept (getResponse); another status
 * fails with its description, and a failed connection fails with canRetry set.
 */
public abstract class API<T, R extends ResponseModel> extends ReasonModel implements CallOfferApi<T> {
    private MainActivity mainActivity;
    private Call<R> call;
    /**
     * Set only on a success or through setResponseModel; a failed call leaves the previous value.
     */
    private R responseModel;
    /**
     * Kept so retry can repeat the request without the caller.
     */
    private ResponseStatus lastStatus;
    private T lastParameters;

    public interface OnLoginRequired {
        void onLoginRequired();
    }

    public API(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    protected abstract Call<R> getApi(T parameters);

    protected ApiInterface getApiService() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    @Override
    public void callApi(final ResponseStatus status, T parameters) {
        lastStatus = status;
        lastParameters = parameters;
        // Only the newest request answers; the cancelled one reaches onFailure, which then stays
        // silent.
        cancelCall();
        call = getApi(parameters);
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(final Call<R> call, final Response<R> response) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAnswer(status, response);
                    }
                });
            }

            @Override
            public void onFailure(final Call<R> call, Throwable t) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mainActivity.hideLoading();
                        // A cancelled call only hides the loading; any other failure is a lost
                        // connection the user may retry.
                        if (!call.isCanceled())
                            status.onFail(API.this, NO_INTERNET, true);
                    }
                });
            }
        });
    }

    // On the main thread, as the screens show what the callback gets.
    private void onAnswer(ResponseStatus status, Response<R> response) {
        mainActivity.hideLoading();
        R model;
        try {
            model = handleResponse(response, responseClass());
        } catch (IOException e) {
            status.onFail(this, NO_HOST, true);
            return;
        }
        // An unreadable body, or one without a status, counts as a host error and may be retried.
        if (model == null || model.getStatus() == null)
            status.onFail(this, NO_HOST, true);
        else if (ErrorCode.RESULT_SUCCESS.contentEquals(model.getStatus().getCode())) {
            responseModel = model;
            status.onSuccess(this, model.toString(), model);
        } else
            status.onFail(this, model.getStatus().getDescription() == null ? "" : model.getStatus().getDescription(), false);
    }

    // Sends the last call again, to the same callback.
    public void retry() {
        // Goes through callApi, so a request still running is cancelled first.
        callApi(lastStatus, lastParameters);
    }

    public void cancelCall() {
        if (call != null)
            call.cancel();
    }

    public R getResponse() {
        return responseModel;
    }

    public void setResponseModel(R responseModel) {
        this.responseModel = responseModel;
    }

    // R as the subclass names it, for reading an error body.
    @SuppressWarnings("unchecked")
    private Class<R> responseClass() {
        Class<?> type = getClass();
        // Climbs to the class that extends API directly and reads its second type argument; for
        // Foo extends Bar extends API<Input, BarResponse>, R is BarResponse. That class must name
        // R as a concrete class, or the cast fails.
        while (type.getSuperclass() != API.class)
            type = type.getSuperclass();
        return (Class<R>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
    }
}
