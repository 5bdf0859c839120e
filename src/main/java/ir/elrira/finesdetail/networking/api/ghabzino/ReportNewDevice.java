/*
 * Reports a device and app installation to the service and reads back an action and a token.
 * getApi wraps the six-string input model in a RequestModel and returns the API service's Call.
 * The reply nests a ReportNewDeviceOutputModel under Parameters; that model is an OutputModel with
 * an Action string and a Token. The nested Action class lists named string values for actions.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class ReportNewDevice extends API<ReportNewDevice.ReportNewDeviceInputModel, ReportNewDevice.ReportNewDeviceResponseModel> {
    public ReportNewDevice(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<ReportNewDeviceResponseModel> getApi(ReportNewDeviceInputModel inputModel) {
        return getApiService().reportNewDevice(new RequestModel<>(inputModel));
    }

    /**
     * Only the constructor sets the six fields and the class exposes no getters or setters, so its
     * values are fixed once it is built.
     */
    public static class ReportNewDeviceInputModel {
        private String ApplicationName;
        private String ApplicationType;
        private String ApplicationVersion;
        private String OperatorName;
        private String ServiceName;
        private String UniqueToken;

        public ReportNewDeviceInputModel(String applicationName, String applicationType, String applicationVersion, String operatorName, String serviceName, String uniqueToken) {
            ApplicationName = applicationName;
            ApplicationType = applicationType;
            ApplicationVersion = applicationVersion;
            OperatorName = operatorName;
            ServiceName = serviceName;
            UniqueToken = uniqueToken;
        }
    }

    /**
     * Has only the implicit no-argument constructor, so Parameters stays null until setParameters
     * is called or the field is filled otherwise.
     */
    public class ReportNewDeviceResponseModel extends ResponseModel {
        private ReportNewDeviceOutputModel Parameters;

        public ReportNewDeviceOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(ReportNewDeviceOutputModel parameters) {
            Parameters = parameters;
        }
    }

    public class ReportNewDeviceOutputModel extends OutputModel {
        private String Action;
        private String Token;

        public String getAction() {
            return Action;
        }

        public String getToken() {
            return Token;
        }

        public void setAction(String action) {
            Action = action;
        }

        public void setToken(String token) {
            Token = token;
        }
    }

    /**
     * Holds action values as String constants. It shares its name with the output model's Action
     * field, which is a plain String, but Java keeps field and type names apart, so the two do not
     * clash.
     */
    public static class Action {
        public static final String NOTHING = "Nothing";
        public static final String MTN_REGISTER = "MtnRegister";
        public static final String MCI_REGISTER_WITH_SENDING_SMS = "MciRegisterWithSendingSms";
        public static final String MCI_REGISTER_WITHOUT_SENDING_SMS = "MciRegisterWithoutSendingSms";
        public static final String MCI_REGISTER_WITHOUT_SENDING_SMS_AGREEMENT = "MciRegisterWithoutSendingSmsAgreement";

    }
}
