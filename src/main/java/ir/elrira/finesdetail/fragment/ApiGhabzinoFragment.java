/*
 * Base for fragments that receive API callbacks. Success does nothing here, and subclasses
 * override it. Failure is reported through the main activity: a connection error when internet is
 * true, otherwise the server message when it is non-empty.
 */
package ir.elrira.finesDetail.fragment;

import android.util.Log;

import ir.elrira.finesDetail.networking.api.ResponseStatus;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public abstract class ApiGhabzinoFragment extends GhabzinoFragment implements ResponseStatus {

    @Override
    public void onSuccess(API api, String message, ResponseModel responseModel) {


    }

    @Override
    public void onFail(API api, String message, boolean internet) {
        // Nothing runs, not even the log, when the fragment has no MainActivity host.
        if (getMainActivity() != null) {

            if (internet) {
                getMainActivity().showConnectionError(api);
            } else {
                if (!message.isEmpty()) {
                    getMainActivity().showMessage(message);
                }
            }
            Log.e("ERRORRRRRR", message);

        }

    }
}
