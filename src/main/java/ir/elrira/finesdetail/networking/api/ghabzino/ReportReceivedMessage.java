/*
 * Reports a received message, with its body and head number, and reads back an activation key.
 * getApi wraps ReportReceivedMessageInputModel in a RequestModel and returns the API service's
 * Call. The reply nests a ReportReceivedMessageOutputModel under Parameters, holding the
 * activation key and a head number.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class ReportReceivedMessage extends API<ReportReceivedMessage.ReportReceivedMessageInputModel, ReportReceivedMessage.ReportReceivedMessageResponseModel> {

    public ReportReceivedMessage(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<ReportReceivedMessageResponseModel> getApi(ReportReceivedMessageInputModel inputModel) {
        return getApiService().reportReceivedMessage(new RequestModel<>(inputModel));
    }

    /**
     * Constructor-only: the body and head number are set once, and this class has no accessors for
     * them.
     */
    public static class ReportReceivedMessageInputModel {
        private String Body;
        private String HeadNumber;

        public ReportReceivedMessageInputModel(String body, String headNumber) {
            Body = body;
            HeadNumber = headNumber;
        }
    }

    /**
     * Has only the implicit no-argument constructor, so Parameters stays null until it is set.
     */
    public class ReportReceivedMessageResponseModel extends ResponseModel {
        private ReportReceivedMessageOutputModel Parameters;

        public ReportReceivedMessageOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(ReportReceivedMessageOutputModel parameters) {
            Parameters = parameters;
        }
    }

    /**
     * A plain class, not derived from OutputModel, so it carries only these two strings.
     */
    public class ReportReceivedMessageOutputModel {
        private String ActivationKey;
        private String HeadNumber;

        public String getActivationKey() {
            return ActivationKey;
        }

        public String getHeadNumber() {
            return HeadNumber;
        }

        public void setActivationKey(String activationKey) {
            ActivationKey = activationKey;
        }

        public void setHeadNumber(String headNumber) {
            HeadNumber = headNumber;
        }
    }
}
