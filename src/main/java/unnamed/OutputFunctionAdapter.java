/*
 * Puts thirty result callbacks behind one UnaryFunction. The variant, fixed at construction, picks
 * which static helper receives targetFunction and the argument, and invoke returns whatever that
 * helper returns. Helpers come from HandleOutput, PaymentHelper and the invoice payment channels
 * fragment.
 */
package unnamed;

import ir.elrira.pishkhansdk.helper.HandleOutput;
import ir.elrira.pishkhansdk.helper.PaymentHelper;
import ir.elrira.pishkhansdk.model.api.InvoicePayment;
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel;
import ir.elrira.pishkhansdk.ui.fragments.InvoicePaymentChannelsFragment;

/**
 * Forwards the argument together with the target function to the callback selected by variant.
 */
public final class OutputFunctionAdapter implements UnaryFunction {

    public final int variant;
    public final UnaryFunction targetFunction;

    public OutputFunctionAdapter(UnaryFunction targetFunction, int variant) {
        this.variant = variant;
        this.targetFunction = targetFunction;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast inside each branch, so an argument of the wrong type for the chosen
        // variant fails with ClassCastException before the helper runs.
        UnaryFunction function = this.targetFunction;
        switch (variant) {
            // Variants 0 to 14 pass a BaseResultModel to HandleOutput helpers.
            case 0:
                return HandleOutput.deliverResult(function, (BaseResultModel) o);
            case 1:
                return HandleOutput.deliverOutput(function, (BaseResultModel) o);
            case 2:
                return HandleOutput.forwardResult(function, (BaseResultModel) o);
            case 3:
                return HandleOutput.forwardOutput(function, (BaseResultModel) o);
            case 4:
                return HandleOutput.handleResult(function, (BaseResultModel) o);
            case 5:
                return HandleOutput.handleResponse(function, (BaseResultModel) o);
            case 6:
                return HandleOutput.onResult(function, (BaseResultModel) o);
            case 7:
                return HandleOutput.onResponse(function, (BaseResultModel) o);
            case 8:
                return HandleOutput.onOutput(function, (BaseResultModel) o);
            case 9:
                return HandleOutput.processResult(function, (BaseResultModel) o);
            case 10:
                return HandleOutput.processOutput(function, (BaseResultModel) o);
            case 11:
                return HandleOutput.processResponse(function, (BaseResultModel) o);
            case 12:
                return HandleOutput.dispatchResult(function, (BaseResultModel) o);
            case 13:
                return HandleOutput.dispatchOutput(function, (BaseResultModel) o);
            case 14:
                return HandleOutput.dispatchResponse(function, (BaseResultModel) o);
            // Variant 15 alone expects an InvoicePayment.Output rather than a BaseResultModel.
            case 15:
                return InvoicePaymentChannelsFragment.onInvoicePaymentOutput(function, (InvoicePayment.Output) o);
            // Variants 16 to 28 pass a BaseResultModel to PaymentHelper helpers.
            case 16:
                return PaymentHelper.onPaymentResult(function, (BaseResultModel) o);
            case 17:
                return PaymentHelper.handlePaymentResult(function, (BaseResultModel) o);
            case 18:
                return PaymentHelper.processPaymentResult(function, (BaseResultModel) o);
            case 19:
                return PaymentHelper.deliverPaymentResult(function, (BaseResultModel) o);
            case 20:
                return PaymentHelper.forwardPaymentResult(function, (BaseResultModel) o);
            case 21:
                return PaymentHelper.dispatchPaymentResult(function, (BaseResultModel) o);
            case 22:
                return PaymentHelper.onPaymentResponse(function, (BaseResultModel) o);
            case 23:
                return PaymentHelper.handlePaymentResponse(function, (BaseResultModel) o);
            case 24:
                return PaymentHelper.processPaymentResponse(function, (BaseResultModel) o);
            case 25:
                return PaymentHelper.deliverPaymentResponse(function, (BaseResultModel) o);
            case 26:
                return PaymentHelper.forwardPaymentResponse(function, (BaseResultModel) o);
            case 27:
                return PaymentHelper.dispatchPaymentResponse(function, (BaseResultModel) o);
            case 28:
                return PaymentHelper.onPaymentOutput(function, (BaseResultModel) o);
            // Any variant outside 0 to 28, including a negative one, falls through to
            // handlePaymentOutput.
            default:
                return PaymentHelper.handlePaymentOutput(function, (BaseResultModel) o);
        }
    }

}
