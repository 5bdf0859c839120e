/*
 * Submits a user's comment text and score and models the server's answer. getApi wraps
 * ReportEndUserCommentInputModel in a RequestModel and returns the Call from the API service
 * without running it. The response carries a ReportEndUserCommentOutputModel under Parameters,
 * holding a description and a Register flag.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class ReportEndUserComment extends API<ReportEndUserComment.ReportEndUserCommentInputModel, ReportEndUserComment.ReportEndUserCommentResponseModel> {
    public ReportEndUserComment(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected Call<ReportEndUserCommentResponseModel> getApi(ReportEndUserCommentInputModel inputModel) {
        return getApiService().reportEndUserComment(new RequestModel<>(inputModel));
    }

    /**
     * Static, so callers can build it with new without an enclosing instance; the constructor sets
     * both fields at once.
     */
    public static class ReportEndUserCommentInputModel {
        private String Description;
        /**
         * A primitive int, so an unset score is 0 rather than null; this model enforces no range
         * on it.
         */
        private int Score;

        public ReportEndUserCommentInputModel(String description, int score) {
            Description = description;
            Score = score;
        }

        public String getDescription() {
            return Description;
        }

        public int getScore() {
            return Score;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setScore(int score) {
            Score = score;
        }
    }

    /**
     * A non-static inner class, so creating one directly in Java needs an enclosing
     * ReportEndUserComment instance, unlike the static input model.
     */
    public class ReportEndUserCommentResponseModel extends ResponseModel {
        private ReportEndUserCommentOutputModel Parameters;

        public ReportEndUserCommentResponseModel(ReportEndUserCommentOutputModel outputModel) {
            this.Parameters = outputModel;
        }

        public ReportEndUserCommentOutputModel getParameters() {
            return Parameters;
        }

        public void setParameters(ReportEndUserCommentOutputModel parameters) {
            Parameters = parameters;
        }
    }

    public class ReportEndUserCommentOutputModel {
        private String Description;
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean Register;

        public ReportEndUserCommentOutputModel(String description, boolean register) {
            Description = description;
            Register = register;
        }

        public String getDescription() {
            return Description;
        }

        public boolean isRegister() {
            return Register;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setRegister(boolean register) {
            Register = register;
        }
    }
}
