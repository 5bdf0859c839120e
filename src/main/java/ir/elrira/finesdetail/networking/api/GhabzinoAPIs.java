package ir.elrira.finesDetail.networking.api;

import ir.elrira.finesDetail.activity.main.MainActivity;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.api.ghabzino.ConfirmSubscription;
import ir.elrira.finesDetail.networking.api.ghabzino.EditEndUserInquiryHistoryDetail;
import ir.elrira.finesDetail.networking.api.ghabzino.ElectricityBillInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.FixedLineBillInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.GasBillInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.GetEndUserInquiryHistoryDetail;
import ir.elrira.finesDetail.networking.api.ghabzino.GetEndUserPaymentHistory;
import ir.elrira.finesDetail.networking.api.ghabzino.GetEndUserPaymentHistoryDetail;
import ir.elrira.finesDetail.networking.api.ghabzino.GetServiceInfo;
import ir.elrira.finesDetail.networking.api.ghabzino.Login;
import ir.elrira.finesDetail.networking.api.ghabzino.MCIMobileBillInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.PaymentInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.RemoveEndUserInquiryHistoryDetail;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportEndUserComment;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportNewDevice;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportNewPayment;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportReceivedMessage;
import ir.elrira.finesDetail.networking.api.ghabzino.RequestActivationCode;
import ir.elrira.finesDetail.networking.api.ghabzino.RequestSubscription;
import ir.elrira.finesDetail.networking.api.ghabzino.TrafficFinesInquiry;
import ir.elrira.finesDetail.networking.api.ghabzino.WaterBillInquiry;

import java.util.ArrayList;
import java.util.List;

/**
 * Just a list of all api calls. Any new called API should get registered here.
 */
public class GhabzinoAPIs {
    /**
     * These static handles stay null until initialize() runs. Each one is bound to the
     * MainActivity passed in there.
     */
    public static GasBillInquiry gasBillInquiry;
    public static ElectricityBillInquiry electricityBillInquiry;
    public static WaterBillInquiry waterBillInquiry;
    public static FixedLineBillInquiry fixedLineBillInquiry;
    public static MCIMobileBillInquiry mciMobileBillInquiry;
    public static TrafficFinesInquiry trafficFinesInquiry;
    public static RequestActivationCode requestActivationCode;
    public static Login login;
    public static ReportNewPayment reportNewPayment;
    public static GetEndUserPaymentHistory getEndUserPaymentHistory;
    public static GetEndUserPaymentHistoryDetail getEndUserPaymentHistoryDetail;
    public static PaymentInquiry paymentInquiry;
    public static GetEndUserInquiryHistoryDetail getEndUserInquiryHistoryDetail;
    public static EditEndUserInquiryHistoryDetail editEndUserInquiryHistoryDetail;
    public static RemoveEndUserInquiryHistoryDetail removeEndUserInquiryHistoryDetail;
    public static ReportEndUserComment reportEndUserComment;
    public static ReportNewDevice reportNewDevice;
    public static GetServiceInfo getServiceInfo;
    public static RequestSubscription requestSubscription;
    public static ConfirmSubscription confirmSubscription;
    public static ReportReceivedMessage reportReceivedMessage;



    /**
     * Holds every API built in initialize() so that cancelCalls() can reach them all. An API that
     * is created but never added here is not cancelled.
     */
    private static List<API> apis;

    /**
     * Precondition: initialize() has already run, because apis is null until then.
     */
    public static void cancelCalls() {
        for (API api : apis) {
            api.cancelCall();
        }
    }

    /**
     * Calling this again replaces every handle and the list with fresh instances tied to the new
     * activity. Instances from the earlier call drop out of the list and are no longer cancelled
     * by cancelCalls().
     */
    public static void initialize(final MainActivity mainActivity) {
        apis = new ArrayList<>();
        gasBillInquiry = new GasBillInquiry(mainActivity);
        electricityBillInquiry = new ElectricityBillInquiry(mainActivity);
        waterBillInquiry = new WaterBillInquiry(mainActivity);
        fixedLineBillInquiry = new FixedLineBillInquiry(mainActivity);
        mciMobileBillInquiry = new MCIMobileBillInquiry(mainActivity);
        trafficFinesInquiry = new TrafficFinesInquiry(mainActivity);
        requestActivationCode = new RequestActivationCode(mainActivity);
        login = new Login(mainActivity);
        reportNewPayment = new ReportNewPayment(mainActivity);
        getEndUserPaymentHistory = new GetEndUserPaymentHistory(mainActivity);
        getEndUserPaymentHistoryDetail = new GetEndUserPaymentHistoryDetail(mainActivity);
        paymentInquiry = new PaymentInquiry(mainActivity);
        getEndUserInquiryHistoryDetail = new GetEndUserInquiryHistoryDetail(mainActivity);
        editEndUserInquiryHistoryDetail = new EditEndUserInquiryHistoryDetail(mainActivity);
        removeEndUserInquiryHistoryDetail = new RemoveEndUserInquiryHistoryDetail(mainActivity);
        reportEndUserComment = new ReportEndUserComment(mainActivity);
        reportNewDevice = new ReportNewDevice(mainActivity);
        getServiceInfo = new GetServiceInfo(mainActivity);
        requestSubscription = new RequestSubscription(mainActivity);
        confirmSubscription = new ConfirmSubscription(mainActivity);
        reportReceivedMessage = new ReportReceivedMessage(mainActivity);

        // A new API must be added here as well as created above. The order of adding is the order
        // in which calls are cancelled.
        apis.add(gasBillInquiry);
        apis.add(electricityBillInquiry);
        apis.add(waterBillInquiry);
        apis.add(fixedLineBillInquiry);
        apis.add(mciMobileBillInquiry);
        apis.add(trafficFinesInquiry);
        apis.add(requestActivationCode);
        apis.add(login);
        apis.add(reportNewPayment);
        apis.add(getEndUserPaymentHistory);
        apis.add(getEndUserPaymentHistoryDetail);
        apis.add(paymentInquiry);
        apis.add(getEndUserInquiryHistoryDetail );
        apis.add(editEndUserInquiryHistoryDetail);
        apis.add(removeEndUserInquiryHistoryDetail);
        apis.add(reportEndUserComment);
        apis.add(reportNewDevice);
        apis.add(getServiceInfo);
        apis.add(requestSubscription);
        apis.add(confirmSubscription);
        apis.add(reportReceivedMessage);


    }



    /**
     * Returns a listener whose onLoginRequired does nothing.
     */
    private static API.OnLoginRequired getOnLoginRequired(){
        return new API.OnLoginRequired() {
            @Override
            public void onLoginRequired() {
            }
        };
    }

    /**
     * Returns a ProgressDialogInterface whose show and hide do nothing, so a call given it runs
     * without any dialog.
     */
    private static ReasonModel.ProgressDialogInterface getProgressDialogInterface() {
        return new ReasonModel.ProgressDialogInterface() {
            @Override
            public void showProgressDialog() {

            }

            @Override
            public void hideProgressDialog() {

            }
        };
    }

}
