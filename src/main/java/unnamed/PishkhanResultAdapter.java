/*
 * Adapts a stored callback into a one-argument function: $id selects which static handler receives
 * the callback together with the argument, cast to the type that handler expects.
 */
package unnamed;

import ir.elrira.ayannetworking.api.CallingState;
import ir.elrira.ayannetworking.ayanModel.Failure;
import ir.elrira.pishkhansdk.helper.PaymentHelper;
import ir.elrira.pishkhansdk.helper.PishkhanSDK;
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel;

public final class PishkhanResultAdapter implements Function1 {
    public final int $id;
    public final Function1 callback;

    public PishkhanResultAdapter(Function1 function1, int i) {
        this.$id = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            // Id 0 goes to PaymentHelper, while ids 1 to 5 and any other id go to the SDK helper
            // class. The argument is cast to CallingState for id 1, to Failure for ids 2 and 5,
            // and to BaseResultModel otherwise; a wrong argument type fails with
            // ClassCastException.
            case 0:
                return PaymentHelper.P(this.callback, (BaseResultModel) obj);
            case 1:
                return PishkhanSDK.o(this.callback, (CallingState) obj);
            case 2:
                return PishkhanSDK.w(this.callback, (Failure) obj);
            case 3:
                return PishkhanSDK.q(this.callback, (BaseResultModel) obj);
            case 4:
                return PishkhanSDK.e(this.callback, (BaseResultModel) obj);
            case 5:
                return PishkhanSDK.l(this.callback, (Failure) obj);
            default:
                return PishkhanSDK.B(this.callback, (BaseResultModel) obj);
        }
    }
}
