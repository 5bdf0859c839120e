/*
 * Fetches service information with no input. getApi ignores its argument and sends an empty
 * RequestModel to getServiceInfo. The reply's Parameters hold a flat record of fourteen strings
 * and one long Price, read back through plain getters. None of the accessors transform, check or
 * default their values.
 */
package ir.elrira.finesDetail.networking.api.ghabzino;

import retrofit2.Call;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.model.OutputModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

public class GetServiceInfo extends API<GetServiceInfo.GetServiceInfoInputModel , GetServiceInfo.GetServiceInfoResponseModel> {
    public GetServiceInfo(MainActivity mainActivity) {
        super(mainActivity);
    }
    @Override
    protected Call<GetServiceInfo.GetServiceInfoResponseModel> getApi(GetServiceInfo.GetServiceInfoInputModel parameters) {
        // The GetServiceInfoInputModel argument is not read, so null and a new instance produce
        // the same request.
        return getApiService().getServiceInfo(new ir.elrira.finesDetail.networking.model.RequestModel<>());
    }
    /**
     * Inner class, so each instance belongs to an enclosing GetServiceInfo. It adds only
     * Parameters to ResponseModel.
     */
    public class GetServiceInfoResponseModel extends ResponseModel {
        private GetServiceInfo.GetServiceInfoOutputModel Parameters;
        public GetServiceInfo.GetServiceInfoOutputModel getParameters() {
            return Parameters;
        }
        public void setParameters(GetServiceInfo.GetServiceInfoOutputModel parameters) {
            this.Parameters = parameters;
        }
    }
    /**
     * Every field is a String except Price. Any String field may be null, while Price cannot be.
     */
    public class GetServiceInfoOutputModel extends OutputModel{
        private String ActivationKey;
        private String Agreement;
        private String AgreementButton;
        private String Description;
        private String DescriptionButton;
        private String DownloadLink;
        private String ExpectedHeadNumber;
        private String HeadNumber;
        private String ImageUrl;
        private String LandingPage;
        private String LotteryImageUrl;
        /**
         * Held as text, unlike Price. Any arithmetic on it needs parsing first, which nothing here
         * does.
         */
        private String LotteryPrice;
        private String LotteryWarning;
        private String LotteryWelcome;
        /**
         * Primitive long, so it defaults to 0 and can never be null. A reply without a price
         * therefore looks the same as a price of 0.
         */
        private long Price;

        public String getActivationKey() {
            return ActivationKey;
        }

        public String getAgreement() {
            return Agreement;
        }

        public String getAgreementButton() {
            return AgreementButton;
        }

        public String getDescription() {
            return Description;
        }

        public String getDescriptionButton() {
            return DescriptionButton;
        }

        public String getDownloadLink() {
            return DownloadLink;
        }

        public String getExpectedHeadNumber() {
            return ExpectedHeadNumber;
        }

        public String getHeadNumber() {
            return HeadNumber;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLandingPage() {
            return LandingPage;
        }

        public String getLotteryImageUrl() {
            return LotteryImageUrl;
        }

        public String getLotteryPrice() {
            return LotteryPrice;
        }

        public String getLotteryWarning() {
            return LotteryWarning;
        }

        public String getLotteryWelcome() {
            return LotteryWelcome;
        }

        /**
         * Returns the primitive directly, so callers never need a null check.
         */
        public long getPrice() {
            return Price;
        }

        public void setActivationKey(String activationKey) {
            // No "this." is needed because activationKey differs in case from ActivationKey. The
            // same holds for every setter below.
            ActivationKey = activationKey;
        }

        public void setAgreement(String agreement) {
            Agreement = agreement;
        }

        public void setAgreementButton(String agreementButton) {
            AgreementButton = agreementButton;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setDescriptionButton(String descriptionButton) {
            DescriptionButton = descriptionButton;
        }

        public void setDownloadLink(String downloadLink) {
            DownloadLink = downloadLink;
        }

        public void setExpectedHeadNumber(String expectedHeadNumber) {
            ExpectedHeadNumber = expectedHeadNumber;
        }

        public void setHeadNumber(String headNumber) {
            HeadNumber = headNumber;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public void setLandingPage(String landingPage) {
            LandingPage = landingPage;
        }

        public void setLotteryImageUrl(String lotteryImageUrl) {
            LotteryImageUrl = lotteryImageUrl;
        }

        public void setLotteryPrice(String lotteryPrice) {
            LotteryPrice = lotteryPrice;
        }

        public void setLotteryWarning(String lotteryWarning) {
            LotteryWarning = lotteryWarning;
        }

        public void setLotteryWelcome(String lotteryWelcome) {
            LotteryWelcome = lotteryWelcome;
        }

        /**
         * Takes a primitive, so the price cannot be cleared back to a missing state.
         */
        public void setPrice(long price) {
            Price = price;
        }
    }


    /**
     * An empty placeholder that only fills the request type slot of API.
     */
    public static class GetServiceInfoInputModel {
        /**
         * An explicit no-argument constructor with no body, so instances carry no state.
         */
        public GetServiceInfoInputModel() {
        }
    }
}
