/*
 * Handles calls whose result carries no data. An instance with a non-zero case index registers a
 * case-0 copy as the success handler on the call status, and that copy calls the callback with no
 * arguments. The response parameters are read as Void and not passed on, and the callback runs
 * even when the response is null.
 */
package unnamed;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

public final class VoidCallHandler extends Lambda implements Function1 {
    public final int $case_index;
    public final ResultCallback $callback;

    // caseIndex selects the branch taken in invoke
    public VoidCallHandler(ResultCallback callback, int caseIndex) {
        super(1);
        this.$case_index = caseIndex;
        this.$callback = callback;
    }


    @Override
    public final Object invoke(Object obj) {
        switch ($case_index) {
            case 0:
                WrappedPackage wrappedPackage = (WrappedPackage) obj;
                wrappedPackage.getClass();
                AyanResponse response = wrappedPackage.getResponse();
                Void parameters = response == null ? null : (Void) response.getParameters();
                this.$callback.invoke();
                return CoroutineResults.INSTANCE;
            default:
                ((AyanCallStatus) obj).success(
                        new VoidCallHandler(
                                this.$callback, 0));
                return CoroutineResults.INSTANCE;
        }
    }
}
