/*
 * Binds an input model, a follow-up ResultFunction and a flag. On invoke, it casts the incoming
 * value to one of sixteen service Output types chosen by index and passes all four to the matching
 * static HandleOutput method, returning that method's result unchanged.
 */
package unnamed;

import ir.elrira.pishkhansdk.helper.HandleOutput;
import ir.elrira.pishkhansdk.model.api.BankChequeStatusSayad;
import ir.elrira.pishkhansdk.model.api.CellPhoneBills;
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint;
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus;
import ir.elrira.pishkhansdk.model.api.FreewayTollBills;
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar;
import ir.elrira.pishkhansdk.model.api.JusticeSharesPortfolio;
import ir.elrira.pishkhansdk.model.api.LandLinePhoneBills;
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills;
import ir.elrira.pishkhansdk.model.api.PassportStatus;
import ir.elrira.pishkhansdk.model.api.PostPackagesStatus;
import ir.elrira.pishkhansdk.model.api.SubventionHistory;
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3;
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers;
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance;
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus;
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel;

public final class HandleOutputFunction implements ResultFunction {
    /**
     * Passed unchanged as the second argument of every HandleOutput call.
     */
    public final ResultFunction callback;
    public final BaseInputModel model;
    public final boolean flag;
    /**
     * Values 0 to 14 each select their own branch. Any other value, including negative ones, takes
     * the default branch, which expects VehicleThirdPartyInsuranceStatus.Output.
     */
    public final int index;

    public HandleOutputFunction(BaseInputModel baseInputModel, ResultFunction function, boolean z, int i) {
        this.index = i;
        this.model = baseInputModel;
        this.callback = function;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return HandleOutput.z(this.model, this.callback, this.flag, (SubventionHistory.Output) obj);
            case 1:
                return HandleOutput.i1(this.model, this.callback, this.flag, (PassportStatus.Output) obj);
            case 2:
                return HandleOutput.p1(this.model, this.callback, this.flag, (JusticeSharesPortfolio.Output) obj);
            case 3:
                return HandleOutput.R(this.model, this.callback, this.flag, (BankChequeStatusSayad.Output) obj);
            case 4:
                return HandleOutput.Z0(this.model, this.callback, this.flag, (DrivingLicenseStatus.Output) obj);
            case 5:
                return HandleOutput.V0(this.model, this.callback, this.flag, (PostPackagesStatus.Output) obj);
            case 6:
                return HandleOutput.l(this.model, this.callback, this.flag, (FreewayTollBills.Output) obj);
            case 7:
                return HandleOutput.q1(this.model, this.callback, this.flag, (VehicleAuthenticityV3.Output) obj);
            case 8:
                return HandleOutput.a1(this.model, this.callback, this.flag, (LandLinePhoneBills.Output) obj);
            case 9:
                return HandleOutput.A(this.model, this.callback, this.flag, (VehicleThirdPartyInsurance.Output) obj);
            case 10:
                return HandleOutput.m(this.model, this.callback, this.flag, (CellPhoneBills.Output) obj);
            case 11:
                return HandleOutput.x0(this.model, this.callback, this.flag, (DrivingLicenseNegativePoint.Output) obj);
            case 12:
                return HandleOutput.l0(this.model, this.callback, this.flag, (MunicipalityCarTollBills.Output) obj);
            case 13:
                return HandleOutput.v0(this.model, this.callback, this.flag, (VehiclePlateNumbers.Output) obj);
            case 14:
                return HandleOutput.E(this.model, this.callback, this.flag, (IdentificationDocumentsStatusCar.Output) obj);
            default:
                return HandleOutput.z0(this.model, this.callback, this.flag, (VehicleThirdPartyInsuranceStatus.Output) obj);
        }
    }
}
