/*
 * Bridges an AyanCallStatus to a ResultCallback in two stages chosen by kind. Any kind other than
 * 0 registers a new instance with kind 0 and the same callback as the status's success handler.
 * Kind 0 then reads the WrappedPackage's response and passes its parameters, cast to
 * TransferTaxCarV2.Output, to the callback.
 */
package unnamed;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.pishkhansdk.model.api.TransferTaxCarV2;

public final class CallResultHandler extends BaseLambda implements ValueCallback {
    public final int kind;
    public final ResultCallback callback;

    public CallResultHandler(ResultCallback resultCallback, int i) {
        super(1);
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultCallback resultCallback = this.callback;
        switch (i) {
            case 0:
                WrappedPackage wrappedPackage = (WrappedPackage) obj;
                wrappedPackage.getClass();
                AyanResponse response = wrappedPackage.getResponse();
                // A missing response gives the callback null instead of throwing.
                resultCallback.invoke(response != null ? (TransferTaxCarV2.Output) response.getParameters() : null);
                break;
            default:
                AyanCallStatus callStatus = (AyanCallStatus) obj;
                callStatus.getClass();
                callStatus.success(new CallResultHandler(resultCallback, 0));
                break;
        }
        return unit;
    }
}
