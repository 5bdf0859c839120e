/*
 * Logs a user in. The caller builds a LoginInputModel with activation code, application type and
 * version and mobile number. getApi wraps it in a RequestModel for the login endpoint. The reply's
 * Parameters hold a LoginOutputModel whose only value is a Token string.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class Login extends API<Login.LoginInputModel , Login.LoginResponseModel> {
    public Login(MainActivity mainActivity) {
        super(mainActivity);
    }
    @Override
    protected Call<LoginResponseModel> getApi(Login.LoginInputModel parameters) {
        // Each invocation returns a new, unexecuted Retrofit Call around the given input.
        return getApiService().login(new ir.elrira.finesDetail.networking.model.RequestModel<>(parameters));
    }
    /**
     * Inner class with only a one-argument constructor, so Java requires an enclosing Login
     * instance plus an output model, which may be null, to build one.
     */
    public class LoginResponseModel extends ResponseModel {
        private LoginOutputModel Parameters;
        public LoginResponseModel(LoginOutputModel loginOutputModel) {
            this.Parameters = loginOutputModel;
        }
        public Login.LoginOutputModel getParameters() {
            return Parameters;
        }
        public void setParameters(Login.LoginOutputModel parameters) {
            this.Parameters = parameters;
        }
    }
    /**
     * Adds just Token to OutputModel. It is also an inner class whose only constructor takes the
     * token.
     */
    public class LoginOutputModel extends OutputModel {
        /**
         * Stored exactly as received. Nothing here checks it for null or emptiness.
         */
        private String Token;
        public LoginOutputModel(String token) {
            this.Token = token;
        }
        public String getToken() {
            return Token;
        }
        public void setToken(String token) {
            this.Token = token;
        }
    }
    /**
     * Static nested, so it can be built without a Login instance. All four fields are Strings.
     */
    public static class LoginInputModel {

        private String ActivationCode;
        private String ApplicationType;
        private String ApplicationVersion;
        private String MobileNumber;
        /**
         * All four parameters are Strings, so swapped arguments still compile. new
         * LoginInputModel(a, b, c, d) sets ActivationCode=a, ApplicationType=b,
         * ApplicationVersion=c and MobileNumber=d, in that order.
         */
        public LoginInputModel(String activationCode, String applicationType, String applicationVersion, String mobileNumber) {
            this.ActivationCode = activationCode;
            this.ApplicationType = applicationType;
            this.ApplicationVersion = applicationVersion;
            this.MobileNumber = mobileNumber;
        }
        public String getActivationCode() {
            return ActivationCode;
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
        public void setActivationCode(String activationCode) {
            this.ActivationCode = activationCode;
        }
        public void setApplicationType(String applicationType) {
            this.ApplicationType = applicationType;
        }
        public void setApplicationVersion(String applicationVersion) {
            this.ApplicationVersion = applicationVersion;
        }
        public void setMobileNumber(String mobileNumber) {
            this.MobileNumber = mobileNumber;
        }
    }
}
