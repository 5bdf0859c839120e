/*
 * Callback that passes a result, together with the stored output and callback, to HandleOutput.
 * Type 0 treats the result as a BaseResultModel, and any other type hands it on uncast.
 */
package unnamed;

import ir.elrira.pishkhansdk.helper.HandleOutput;
import ir.elrira.pishkhansdk.model.api.TransferTaxMotorcycleV2;
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel;

public final class OutputResultHandler implements Function1 {
    public final Function1 callback;
    public final TransferTaxMotorcycleV2.Output output;
    public final int type;

    public OutputResultHandler(Function1 function1, TransferTaxMotorcycleV2.Output output, int i) {
        this.type = i;
        this.callback = function1;
        this.output = output;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // With type 0, an argument of another type throws ClassCastException here.
                return HandleOutput.handleBaseResult(this.callback, this.output, (BaseResultModel) obj);
            default:
                return HandleOutput.handleResult(this.callback, this.output, obj);
        }
    }
}
