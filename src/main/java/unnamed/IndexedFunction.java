/*
 * Routes one wrapped UnaryFunction to one of many static helpers, choosing the helper by an
 * integer fixed when the instance is built. Calling invoke casts the argument to the type that
 * helper expects and passes the stored function and the cast value to a method on
 * BaseInputFragment, BillsPaymentChannelsFragment or HandleOutput. It returns whatever that helper
 * returns. Both fields are final, so an instance always takes the same route and holds no other
 * state.
 */
package unnamed;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.finesdetail.core.presentation.extension.BaseInputFragment;
import ir.elrira.pishkhansdk.helper.HandleOutput;
import ir.elrira.pishkhansdk.model.api.BillsPayment;
import ir.elrira.pishkhansdk.model.api.MunicipalityCarAnnualTollBills;
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel;
import ir.elrira.pishkhansdk.ui.fragments.BillsPaymentChannelsFragment;

public final class IndexedFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke: values 0 through 28 each reach a distinct helper, and every
     * other value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument to whichever helper the index selects; invoke never
     * calls it directly.
     */
    public final UnaryFunction function;

    /**
     * The function comes first and the index second, the reverse of the field order, so callers
     * must not swap them when adding a route.
     */
    public IndexedFunction(UnaryFunction function, int i) {
        this.index = i;
        this.function = function;
    }

    @Override
    public final Object invoke(Object value) {
        ir.elrira.ayannetworking.api.AyanCallStatus ayanCallStatus;
        ir.elrira.ayannetworking.api.WrappedPackage wrappedPackage;
        ir.elrira.pishkhansdk.model.api.BillsPayment.Output output;
        ir.elrira.pishkhansdk.model.app_logic.BaseResultModel result;
        ir.elrira.pishkhansdk.model.api.MunicipalityCarAnnualTollBills.Output tollOutput;
        int i = index;
        UnaryFunction target = function;
        // Each branch casts the argument before calling its helper, so a value of the wrong type
        // throws ClassCastException before any helper runs, while a null passes every cast
        // unchanged.
        switch (i) {
            case 0:
                ayanCallStatus = (AyanCallStatus) value;
                return BaseInputFragment.Q(target, ayanCallStatus);
            case 1:
                wrappedPackage = (WrappedPackage) value;
                return BaseInputFragment.n(target, wrappedPackage);
            case 2:
                output = (BillsPayment.Output) value;
                return BillsPaymentChannelsFragment.u(target, output);
            case 3:
                result = (BaseResultModel) value;
                return HandleOutput.n(target, result);
            // Index 4 is the only HandleOutput branch whose argument is a
            // MunicipalityCarAnnualTollBills.Output instead of a BaseResultModel.
            case 4:
                tollOutput = (MunicipalityCarAnnualTollBills.Output) value;
                return HandleOutput.y0(target, tollOutput);
            case 5:
                result = (BaseResultModel) value;
                return HandleOutput.x(target, result);
            case 6:
                result = (BaseResultModel) value;
                return HandleOutput.H(target, result);
            case 7:
                result = (BaseResultModel) value;
                return HandleOutput.j(target, result);
            case 8:
                result = (BaseResultModel) value;
                return HandleOutput.t1(target, result);
            case 9:
                result = (BaseResultModel) value;
                return HandleOutput.Y0(target, result);
            case 10:
                result = (BaseResultModel) value;
                return HandleOutput.H0(target, result);
            case 11:
                result = (BaseResultModel) value;
                return HandleOutput.T(target, result);
            case 12:
                result = (BaseResultModel) value;
                return HandleOutput.h1(target, result);
            case 13:
                result = (BaseResultModel) value;
                return HandleOutput.X(target, result);
            case 14:
                result = (BaseResultModel) value;
                return HandleOutput.u1(target, result);
            case 15:
                result = (BaseResultModel) value;
                return HandleOutput.c1(target, result);
            case 16:
                result = (BaseResultModel) value;
                return HandleOutput.n0(target, result);
            case 17:
                result = (BaseResultModel) value;
                return HandleOutput.Y(target, result);
            case 18:
                result = (BaseResultModel) value;
                return HandleOutput.s0(target, result);
            case 19:
                result = (BaseResultModel) value;
                return HandleOutput.w0(target, result);
            case 20:
                result = (BaseResultModel) value;
                return HandleOutput.m1(target, result);
            case 21:
                result = (BaseResultModel) value;
                return HandleOutput.W0(target, result);
            case 22:
                result = (BaseResultModel) value;
                return HandleOutput.N(target, result);
            case 23:
                result = (BaseResultModel) value;
                return HandleOutput.B0(target, result);
            case 24:
                result = (BaseResultModel) value;
                return HandleOutput.W(target, result);
            case 25:
                result = (BaseResultModel) value;
                return HandleOutput.i0(target, result);
            case 26:
                result = (BaseResultModel) value;
                return HandleOutput.g1(target, result);
            case 27:
                result = (BaseResultModel) value;
                return HandleOutput.M(target, result);
            case 28:
                result = (BaseResultModel) value;
                return HandleOutput.o(target, result);
            // Covers index 29 and any value not listed above, such as -1; all of them go to
            // HandleOutput.A1 with the argument cast to BaseResultModel.
            default:
                result = (BaseResultModel) value;
                return HandleOutput.A1(target, result);
        }
    }
}
