/*
 * Adapts a la1 callback to untyped input: invoke casts its argument to
 * BillsPaymentChannels.Output, forwards it to the wrapped callback and returns c84.a.
 */
package unnamed;

import ir.elrira.pishkhansdk.model.api.BillsPaymentChannels;

public final class BillsChannelsOutputAdapter implements la1 {
    public final la1 callback;

    public BillsChannelsOutputAdapter(la1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        BillsPaymentChannels.Output output = (BillsPaymentChannels.Output) obj;
        this.callback.invoke(output);
        return c84.a;
    }
}
