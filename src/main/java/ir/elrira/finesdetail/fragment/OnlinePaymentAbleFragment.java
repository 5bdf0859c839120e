/*
 * Base for screens that collect bills to pay. addPayment queues each bill once, and reportPayments
 * sends the whole queue through reportNewPayment. A successful reply opens the returned payment
 * link through the activity. The queue is created in setupViews, so these calls must come after
 * it.
 */
package ir.elrira.finesDetail.fragment;

import ir.elrira.finesDetail.networking.api.GhabzinoAPIs;
import ir.elrira.finesDetail.networking.api.ghabzino.API;
import ir.elrira.finesDetail.networking.api.ghabzino.ReportNewPayment;
import ir.elrira.finesDetail.networking.model.BillRequest;
import ir.elrira.finesDetail.networking.model.ResponseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class OnlinePaymentAbleFragment extends ApiGhabzinoFragment {
    private List<BillRequest> pendingPayments;

    /**
     * Two entries match only when both bill ID and payment ID are equal as text. The same bill
     * with a different payment ID counts as a separate payment.
     */
    private BillRequest findPayment(BillRequest IDs) {
        for (BillRequest billRequest : pendingPayments) {
            if (billRequest.getBillID().contentEquals(IDs.getBillID()) &&
                    (billRequest.getPaymentID().contentEquals(IDs.getPaymentID()))) {
                return billRequest;
            }
        }
        return null;
    }

    @Override
    protected void setupViews() {
        // Subclasses that override setupViews must call this, or the queue stays null.
        pendingPayments = new ArrayList<>();
    }

    public void addPayment(BillRequest IDs) {
        if (findPayment(IDs) == null) {
            pendingPayments.add(IDs);
        }
    }

    public void reportPayments() {
        // An empty queue sends nothing, so no payment link opens.
        if (!pendingPayments.isEmpty()) {
            GhabzinoAPIs.reportNewPayment.callApi(this, pendingPayments);
        }
    }

    public void clearPayments() {
        pendingPayments = new ArrayList<>();
    }

    @Override
    public void onSuccess(API api, String message, ResponseModel responseModel) {
        super.onSuccess(api, message, responseModel);
        if (api instanceof ReportNewPayment) {
            String link = ((ReportNewPayment.ReportNewPaymentResponseModel)responseModel).getParameters().getPaymentLink();
            getMainActivity().openPaymentLink(link);
        }
    }
}
