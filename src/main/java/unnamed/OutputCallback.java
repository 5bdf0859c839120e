/*
 * Single-argument callback that forwards its input, along with a stored delegate, result model,
 * flag and text, to one of three HandleOutput handlers. Selector 0 picks the traffic-fine summary
 * handler, 1 the traffic-fines handler, and any other value the service-bills handler.
 */
package unnamed;

import ir.elrira.pishkhansdk.helper.HandleOutput;
import ir.elrira.pishkhansdk.model.api.ServiceBills;
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar;
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary;
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel;

public final class OutputCallback implements Function1 {
    // Picks which output handler the callback forwards to.
    public final int selector;
    public final Function1 delegate;
    /**
     * The model must be the Output type that matches the selector, or the cast in invoke throws
     * ClassCastException.
     */
    public final BaseResultModel model;
    public final boolean flag;
    public final String text;

    public OutputCallback(
            Function1 delegate,
            BaseResultModel model,
            boolean flag,
            String text,
            int selector
    ) {
        this.selector = selector;
        this.delegate = delegate;
        this.model = model;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return HandleOutput.handleTrafficFinesCarSummaryOutput(this.delegate, (TrafficFinesCarSummary.Output) this.model, this.flag, this.text, input);
            case 1:
                return HandleOutput.handleTrafficFinesCarOutput(this.delegate, (TrafficFinesCar.Output) this.model, this.flag, this.text, input);
            // Any selector other than 0 or 1 ends up here, so an unexpected value is handled as
            // service bills.
            default:
                return HandleOutput.handleServiceBillsOutput(this.delegate, (ServiceBills.Output) this.model, this.flag, this.text, input);
        }
    }
}
