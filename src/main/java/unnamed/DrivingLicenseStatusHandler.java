/*
 * Turns a networking call status into a success handler that passes the response parameters to a
 * callback. An instance built with any index other than 0 registers a case-0 copy of itself as the
 * success handler. That copy casts the response parameters to DrivingLicenseStatus.Output and
 * passes them to the callback, or passes null when there is no response.
 */
package unnamed;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus;

public final class DrivingLicenseStatusHandler extends Lambda implements Function1 {
    public final int $case_index;
    public final HandleOutputFunction $callback;

    // caseIndex selects the branch taken in invoke
    public DrivingLicenseStatusHandler(HandleOutputFunction callback, int caseIndex) {
        super(1);
        this.$case_index = caseIndex;
        this.$callback = callback;
    }


    @Override
    public final Object invoke(Object obj) {
        // Case 0 is the success branch. Every other index only registers that branch, so such an
        // instance never calls the callback itself.
        switch ($case_index) {
            case 0:
                WrappedPackage wrappedPackage = (WrappedPackage) obj;
                wrappedPackage.getClass();
                AyanResponse response = wrappedPackage.getResponse();
                this.$callback.invoke(response == null ? null : (DrivingLicenseStatus.Output) response.getParameters());
                return CoroutineResults.INSTANCE;
            default:
                ((AyanCallStatus) obj).success(
                        new DrivingLicenseStatusHandler(
                                this.$callback, 0));
                return CoroutineResults.INSTANCE;
        }
    }
}
