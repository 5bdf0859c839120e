package ir.elrira.finesDetail.networking;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ir.elrira.finesDetail.networking.api.ghabzino.GetEndUserInquiryHistoryDetail;
import ir.elrira.finesDetail.networking.api.ghabzino.GetEndUserPaymentHistory;
import ir.elrira.finesDetail.networking.api.ghabzino.GetEndUserPaymentHistoryDetail;
import ir.elrira.finesDetail.networking.api.ghabzino.GetServiceInfo;
import ir.elrira.finesDetail.networking.api.ghabzino.Login;
import ir.elrira.finesDetail.networking.api.ghabzino.PaymentInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportEndUserComment;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportNewDevice;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportNewPayment;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportReceivedMessage;
import ir.elrira.finesDetail.networking.api.ghabzino.RequestActivationCode;
import ir.elrira.finesDetail.networking.api.ghabzino.TrafficFinesInquiry;
import ir.elrira.finesDetail.networking.model.BillInquiryResponseModel;
import ir.elrira.finesDetail.networking.model.CommunicationResponseModel;
import ir.elrira.finesDetail.networking.model.RequestModel;
import ir.elrira.finesDetail.networking.model.ResponseModel;

/**
 * Retrofit interface just for naming the apis.
 *
 * @see ApiClient
 */
public interface ApiInterface {

    @POST(value = "GasBillInquiry")
    Call<BillInquiryResponseModel> gasBillInquiry(@Body RequestModel requestModel);
    @POST(value = "ElectricityBillInquiry")
    Call<BillInquiryResponseModel> electricityBillInquiry(@Body RequestModel requestModel);
    @POST(value = "WaterBillInquiry")
    Call<BillInquiryResponseModel> waterBillInquiry(@Body RequestModel requestModel);
    /**
     * Fixed-line and mobile inquiries return CommunicationResponseModel, not
     * BillInquiryResponseModel, so their parsed fields differ from the utility bill calls.
     */
    @POST(value = "FixedLineBillInquiry")
    Call<CommunicationResponseModel> fixedLineBillInquiry(@Body RequestModel requestModel);
    @POST(value = "MCIMobileBillInquiry")
    Call<CommunicationResponseModel> MCIMobileBillInquiry(@Body RequestModel requestModel);
    /**
     * From here on, most response types are nested classes of the matching class in api.ghabzino.
     * Adding an endpoint means adding a method here and an API class there.
     */
    @POST(value = "TrafficFinesInquiry")
    Call<TrafficFinesInquiry.TrafficFinesInquiryResponseModel> trafficFinesInquiry(
            @Body RequestModel requestModel);
    @POST(value = "RequestActivationCode")
    Call<RequestActivationCode.RequestActivationCodeResponse> requestActivationCode(
            @Body RequestModel requestModel);
    @POST(value = "Login")
    Call<Login.LoginResponseModel> login(@Body RequestModel requestModel);
    @POST(value = "ReportNewPayment")
    Call<ReportNewPayment.ReportNewPaymentResponseModel> reportNewPayment(@Body RequestModel requestModel);
    @POST(value = "GetEndUserPaymentHistory")
    Call<GetEndUserPaymentHistory.GetEndUserPaymentHistoryResponseModel> getEndUserPaymentHistory(@Body RequestModel requestModel);
    @POST(value = "GetEndUserPaymentHistoryDetail")
    Call<GetEndUserPaymentHistoryDetail.GetEndUserPaymentHistoryDetailResponseModel> getEndUserPaymentHistoryDetail(@Body RequestModel requestModel);
    @POST(value = "PaymentInquiry")
    Call<PaymentInquiry.PaymentInquiryResponseModel> paymentInquiry(@Body RequestModel requestModel);
    @POST(value = "GetEndUserInquiryHistoryDetail")
    Call<GetEndUserInquiryHistoryDetail.GetEndUserInquiryHistoryDetailResponseModel> getEndUserInquiryHistoryDetail(@Body RequestModel requestModel);
    /**
     * Edit, remove and both subscription calls parse into the plain ResponseModel, with no extra
     * fields.
     */
    @POST(value = "EditEndUserInquiryHistoryDetail")
    Call<ResponseModel> editEndUserInquiryHistoryDetail(@Body RequestModel requestModel);
    @POST(value = "RemoveEndUserInquiryHistoryDetail")
    Call<ResponseModel> removeEndUserInquiryHistoryDetail(@Body RequestModel requestModel);
    @POST(value = "ReportEndUserComment")
    Call<ReportEndUserComment.ReportEndUserCommentResponseModel> reportEndUserComment(@Body RequestModel requestModel);
    @POST(value = "ReportNewDevice")
    Call<ReportNewDevice.ReportNewDeviceResponseModel> reportNewDevice(@Body RequestModel requestModel);
    @POST(value = "GetServiceInfo")
    Call<GetServiceInfo.GetServiceInfoResponseModel> getServiceInfo(@Body RequestModel requestModel);
    @POST(value = "RequestSubscription")
    Call<ResponseModel> requestSubscription(@Body RequestModel requestModel);
    @POST(value = "ConfirmSubscription")
    Call<ResponseModel> confirmSubscription(@Body RequestModel requestModel);
    @POST(value = "ReportReceivedMessage")
    Call<ReportReceivedMessage.ReportReceivedMessageResponseModel> reportReceivedMessage(@Body RequestModel requestModel);

    
}
