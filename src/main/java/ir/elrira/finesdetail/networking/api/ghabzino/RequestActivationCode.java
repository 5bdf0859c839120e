/*
 * Requests an activation code for a given mobile number, sending the app type and version with it.
 * getApi wraps the input model in a RequestModel and returns the API service's Call for the caller
 * to run. The reply nests a RequestActivationCodeOutputModel under Parameters; that model is an
 * OutputModel with a single TwoPhaseAuthentication flag.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class RequestActivationCode extends API<RequestActivationCode.RequestActivationCodeInputModel, RequestActivationCode.RequestActivationCodeResponse> {
    public RequestActivationCode(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<RequestActivationCodeResponse> getApi(RequestActivationCodeInputModel inputModel) {
        return getApiService().requestActivationCode(new RequestModel<>(inputModel));
    }

    /**
     * All three values are strings, and the mobile number is passed on in whatever format the
     * caller supplies, with no normalisation here.
     */
    public static class RequestActivationCodeInputModel {
        private String ApplicationType;
        private String ApplicationVersion;
        private String MobileNumber;

        public RequestActivationCodeInputModel(String applicationType, String applicationVersion, String mobileNumber) {
            ApplicationType = applicationType;
            ApplicationVersion = applicationVersion;
            MobileNumber = mobileNumber;
        }

        public String getApplicationType() {
            return ApplicationType;
        }

        public String getApplicationVersion() {
            return ApplicationVersion;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public void setApplicationType(String applicationType) {
            ApplicationType = applicationType;
        }

        public void setApplicationVersion(String applicationVersion) {
            ApplicationVersion = applicationVersion;
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }
    }

    /**
     * Constructed with its output model, so Parameters is set from the start; setParameters can
     * still replace it.
     */
    public class RequestActivationCodeResponse extends ResponseModel {
        private RequestActivationCodeOutputModel Parameters;

        public RequestActivationCodeResponse(RequestActivationCodeOutputModel requestActivationCodeOutputModel) {
            this.Parameters = requestActivationCodeOutputModel;
        }

        public RequestActivationCodeOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(RequestActivationCodeOutputModel parameters) {
            Parameters = parameters;
        }
    }

    public class RequestActivationCodeOutputModel extends OutputModel {
        /**
         * Primitive boolean, so it reads false whenever the field is never given a value.
         */
        private boolean TwoPhaseAuthentication;

        /**
         * Takes the flag up front. Declaring this constructor removes Java's implicit default, so
         * the class has no no-argument constructor of its own.
         */
        public RequestActivationCodeOutputModel(boolean twoPhaseAuthentication) {
            TwoPhaseAuthentication = twoPhaseAuthentication;
        }

        public boolean isTwoPhaseAuthentication() {
            return TwoPhaseAuthentication;
        }

        public void setTwoPhaseAuthentication(boolean twoPhaseAuthentication) {
            TwoPhaseAuthentication = twoPhaseAuthentication;
        }
    }
}
