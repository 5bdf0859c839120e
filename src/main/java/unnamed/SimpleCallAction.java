/*
 * Deferred network request: the constructor captures an AyanApi, an AyanCallStatus, an endpoint, a
 * request input and a service name, and invoke later makes exactly one callSite call on that api.
 * The kind number picks which of thirty request types is sent by fixing two things: the helper
 * object passed first to callSite, and the Input class the stored input is cast to. Every case
 * passes the same status, endpoint and service name, plus the same fixed null, true, null middle
 * arguments. Each invoke builds a new helper and calls callSite again.
 */
package unnamed;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.networking.APIsKt$callUserServiceQueries$$inlined$call$3$1;
import ir.elrira.networking.APIsKt$simpleCallBankChequeStatusSayad$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallCarAnnualTaxBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallCarAnnualTaxFileRegistrationRequest$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallCarAnnualTaxGetSettlementCertificate$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallCarPlateNumberHistory$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallCellPhoneBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallDrivingLicenseNegativePoint$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallDrivingLicenseStatus$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallFreewayTollBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallFreewayTollBillsDetailed$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallIdentificationDocumentsStatusCar$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallInvoiceInfo$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallInvoicePayment$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallJusticeSharesPortfolio$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallLandLinePhoneBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallLoginByOTP$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallMunicipalityCarAnnualTollBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallMunicipalityCarTollBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallPassportStatus$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallPostPackagesStatus$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallServiceBills$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallSubventionHistory$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTrafficFinesCar$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTrafficFinesCarSummary$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTransferTaxCar$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTransferTaxCarV2$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTransferTaxGetSettlementCertificate$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTransferTaxMotorcycle$$inlined$simpleCall$3$1;
import ir.elrira.networking.APIsKt$simpleCallTransferTaxMotorcycleV2$$inlined$simpleCall$3$1;
import ir.elrira.pishkhansdk.model.api.BankChequeStatusSayad;
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxBills;
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest;
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxGetSettlementCertificate;
import ir.elrira.pishkhansdk.model.api.CarPlateNumberHistory;
import ir.elrira.pishkhansdk.model.api.CellPhoneBills;
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint;
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus;
import ir.elrira.pishkhansdk.model.api.FreewayTollBills;
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed;
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar;
import ir.elrira.pishkhansdk.model.api.InvoiceInfo;
import ir.elrira.pishkhansdk.model.api.InvoicePayment;
import ir.elrira.pishkhansdk.model.api.JusticeSharesPortfolio;
import ir.elrira.pishkhansdk.model.api.LandLinePhoneBills;
import ir.elrira.pishkhansdk.model.api.LoginByOTP;
import ir.elrira.pishkhansdk.model.api.MunicipalityCarAnnualTollBills;
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills;
import ir.elrira.pishkhansdk.model.api.PassportStatus;
import ir.elrira.pishkhansdk.model.api.PostPackagesStatus;
import ir.elrira.pishkhansdk.model.api.ServiceBills;
import ir.elrira.pishkhansdk.model.api.SubventionHistory;
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar;
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary;
import ir.elrira.pishkhansdk.model.api.TransferTaxCar;
import ir.elrira.pishkhansdk.model.api.TransferTaxCarV2;
import ir.elrira.pishkhansdk.model.api.TransferTaxGetSettlementCertificate;
import ir.elrira.pishkhansdk.model.api.TransferTaxMotorcycle;
import ir.elrira.pishkhansdk.model.api.TransferTaxMotorcycleV2;
import ir.elrira.pishkhansdk.model.api.UserServiceQueries;

public final class SimpleCallAction extends BaseLambda implements ClickCallback {
    /**
     * Selects the request in invoke: 0 to 28 map to their own cases, and every other value,
     * negative or above 28, falls to the default TransferTaxMotorcycleV2 request.
     */
    public final int kind;
    /**
     * Receiver of the single callSite call made per invoke; if it is null when invoke runs, the
     * call throws NullPointerException.
     */
    public final AyanApi api;
    /**
     * Handed unchanged to callSite in every case; it is the same AyanCallStatus type on which
     * CallResultHandler registers its success handler.
     */
    public final AyanCallStatus callStatus;
    public final String endpoint;
    /**
     * Must be an instance of the Input class that the kind selects, or null; a null passes every
     * cast and reaches callSite unchanged.
     */
    public final Object input;
    public final String serviceName;

    /**
     * The two String parameters are positional: str becomes endpoint and str2 becomes serviceName.
     * Swapping them at a call site still compiles but sends each value in the other's slot. The
     * kind comes last even though invoke reads it first.
     */
    public SimpleCallAction(AyanApi api, AyanCallStatus callStatus, String str, Object obj, String str2, int i) {
        super(0);
        this.kind = i;
        this.api = api;
        this.callStatus = callStatus;
        this.endpoint = str;
        this.input = obj;
        this.serviceName = str2;
    }

    /**
     * Runs one branch and returns Unit.INSTANCE when nothing throws. The helper is constructed
     * first, and the cast of input happens while callSite's arguments are evaluated. A wrong input
     * type therefore throws ClassCastException after the helper exists but before callSite is
     * entered.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.input;
        switch (i) {
            // Kind 0 is the one branch whose helper comes from callUserServiceQueries with a call
            // helper rather than a simpleCall one; it needs a UserServiceQueries.Input.
            case 0:
                APIsKt$callUserServiceQueries$$inlined$call$3$1 apisKt$callUserServiceQueries$$inlined$call$3$1 = new APIsKt$callUserServiceQueries$$inlined$call$3$1();
                this.api.callSite(apisKt$callUserServiceQueries$$inlined$call$3$1, this.callStatus, this.endpoint, (UserServiceQueries.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 1 expects a BankChequeStatusSayad.Input; passing, say, a
            // CarAnnualTaxBills.Input with kind 1 fails at the cast rather than inside the api.
            case 1:
                APIsKt$simpleCallBankChequeStatusSayad$$inlined$simpleCall$3$1 apisKt$simpleCallBankChequeStatusSayad$$inlined$simpleCall$3$1 = new APIsKt$simpleCallBankChequeStatusSayad$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallBankChequeStatusSayad$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (BankChequeStatusSayad.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 2 sends a CarAnnualTaxBills request; the helper and the Input cast must name
            // the same model, so edit both lines together when changing this case.
            case 2:
                APIsKt$simpleCallCarAnnualTaxBills$$inlined$simpleCall$3$1 apisKt$simpleCallCarAnnualTaxBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallCarAnnualTaxBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallCarAnnualTaxBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (CarAnnualTaxBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 3 takes a CarAnnualTaxFileRegistrationRequest.Input; a new helper object is
            // built on every invoke and none is reused across calls.
            case 3:
                APIsKt$simpleCallCarAnnualTaxFileRegistrationRequest$$inlined$simpleCall$3$1 apisKt$simpleCallCarAnnualTaxFileRegistrationRequest$$inlined$simpleCall$3$1 = new APIsKt$simpleCallCarAnnualTaxFileRegistrationRequest$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallCarAnnualTaxFileRegistrationRequest$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (CarAnnualTaxFileRegistrationRequest.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 4 needs a CarAnnualTaxGetSettlementCertificate.Input, a different class from
            // the TransferTaxGetSettlementCertificate.Input used by kind 27 despite the similar
            // names.
            case 4:
                APIsKt$simpleCallCarAnnualTaxGetSettlementCertificate$$inlined$simpleCall$3$1 apisKt$simpleCallCarAnnualTaxGetSettlementCertificate$$inlined$simpleCall$3$1 = new APIsKt$simpleCallCarAnnualTaxGetSettlementCertificate$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallCarAnnualTaxGetSettlementCertificate$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (CarAnnualTaxGetSettlementCertificate.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 5 pairs with CarPlateNumberHistory; apart from the helper and the cast, its
            // arguments are identical to every other branch.
            case 5:
                APIsKt$simpleCallCarPlateNumberHistory$$inlined$simpleCall$3$1 apisKt$simpleCallCarPlateNumberHistory$$inlined$simpleCall$3$1 = new APIsKt$simpleCallCarPlateNumberHistory$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallCarPlateNumberHistory$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (CarPlateNumberHistory.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 6 requires a CellPhoneBills.Input; kind 15 needs LandLinePhoneBills.Input
            // instead, so the two phone bill kinds take different input classes.
            case 6:
                APIsKt$simpleCallCellPhoneBills$$inlined$simpleCall$3$1 apisKt$simpleCallCellPhoneBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallCellPhoneBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallCellPhoneBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (CellPhoneBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 7 expects DrivingLicenseNegativePoint.Input, while kind 8 below,
            // DrivingLicenseStatus, casts to its own Input class.
            case 7:
                APIsKt$simpleCallDrivingLicenseNegativePoint$$inlined$simpleCall$3$1 apisKt$simpleCallDrivingLicenseNegativePoint$$inlined$simpleCall$3$1 = new APIsKt$simpleCallDrivingLicenseNegativePoint$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallDrivingLicenseNegativePoint$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (DrivingLicenseNegativePoint.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 8 issues the DrivingLicenseStatus request. From kind 1 to the default, cases
            // follow the alphabetical order of the model names, with kind 0 outside that order.
            // Inserting a new case in that order would renumber every later kind and change what
            // existing callers send.
            case 8:
                APIsKt$simpleCallDrivingLicenseStatus$$inlined$simpleCall$3$1 apisKt$simpleCallDrivingLicenseStatus$$inlined$simpleCall$3$1 = new APIsKt$simpleCallDrivingLicenseStatus$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallDrivingLicenseStatus$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (DrivingLicenseStatus.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 9 needs FreewayTollBills.Input; the detailed variant is a separate kind, 10.
            case 9:
                APIsKt$simpleCallFreewayTollBills$$inlined$simpleCall$3$1 apisKt$simpleCallFreewayTollBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallFreewayTollBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallFreewayTollBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (FreewayTollBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 10 casts to FreewayTollBillsDetailed.Input, so an input prepared for kind 9 is
            // rejected here unless the two classes are related.
            case 10:
                APIsKt$simpleCallFreewayTollBillsDetailed$$inlined$simpleCall$3$1 apisKt$simpleCallFreewayTollBillsDetailed$$inlined$simpleCall$3$1 = new APIsKt$simpleCallFreewayTollBillsDetailed$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallFreewayTollBillsDetailed$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (FreewayTollBillsDetailed.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 11 sends IdentificationDocumentsStatusCar; as in every case, any return value
            // of callSite is discarded here.
            case 11:
                APIsKt$simpleCallIdentificationDocumentsStatusCar$$inlined$simpleCall$3$1 apisKt$simpleCallIdentificationDocumentsStatusCar$$inlined$simpleCall$3$1 = new APIsKt$simpleCallIdentificationDocumentsStatusCar$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallIdentificationDocumentsStatusCar$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (IdentificationDocumentsStatusCar.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 12 expects InvoiceInfo.Input; kind 13 next uses InvoicePayment.Input, a
            // different class despite the shared prefix.
            case 12:
                APIsKt$simpleCallInvoiceInfo$$inlined$simpleCall$3$1 apisKt$simpleCallInvoiceInfo$$inlined$simpleCall$3$1 = new APIsKt$simpleCallInvoiceInfo$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallInvoiceInfo$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (InvoiceInfo.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 13 sends InvoicePayment; a mismatched input type is caught only at runtime,
            // since input is stored as Object and the constructor checks nothing.
            case 13:
                APIsKt$simpleCallInvoicePayment$$inlined$simpleCall$3$1 apisKt$simpleCallInvoicePayment$$inlined$simpleCall$3$1 = new APIsKt$simpleCallInvoicePayment$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallInvoicePayment$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (InvoicePayment.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 14 requires a JusticeSharesPortfolio.Input or null; null is accepted by the
            // cast and forwarded to callSite as the request input.
            case 14:
                APIsKt$simpleCallJusticeSharesPortfolio$$inlined$simpleCall$3$1 apisKt$simpleCallJusticeSharesPortfolio$$inlined$simpleCall$3$1 = new APIsKt$simpleCallJusticeSharesPortfolio$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallJusticeSharesPortfolio$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (JusticeSharesPortfolio.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 15 sends LandLinePhoneBills; see kind 6 for the cell phone counterpart.
            case 15:
                APIsKt$simpleCallLandLinePhoneBills$$inlined$simpleCall$3$1 apisKt$simpleCallLandLinePhoneBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallLandLinePhoneBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallLandLinePhoneBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (LandLinePhoneBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 16 sends LoginByOTP with the same fixed arguments as the other lookups, so this
            // branch gets no special handling compared with them.
            case 16:
                APIsKt$simpleCallLoginByOTP$$inlined$simpleCall$3$1 apisKt$simpleCallLoginByOTP$$inlined$simpleCall$3$1 = new APIsKt$simpleCallLoginByOTP$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallLoginByOTP$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (LoginByOTP.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 17 needs MunicipalityCarAnnualTollBills.Input and kind 18 needs
            // MunicipalityCarTollBills.Input; only the word Annual separates them.
            case 17:
                APIsKt$simpleCallMunicipalityCarAnnualTollBills$$inlined$simpleCall$3$1 apisKt$simpleCallMunicipalityCarAnnualTollBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallMunicipalityCarAnnualTollBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallMunicipalityCarAnnualTollBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (MunicipalityCarAnnualTollBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 18 builds a new MunicipalityCarTollBills helper each time, before the cast is
            // evaluated.
            case 18:
                APIsKt$simpleCallMunicipalityCarTollBills$$inlined$simpleCall$3$1 apisKt$simpleCallMunicipalityCarTollBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallMunicipalityCarTollBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallMunicipalityCarTollBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (MunicipalityCarTollBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 19 expects PassportStatus.Input; for example, constructed with kind 19 and a
            // PassportStatus.Input, invoke runs only this branch and returns Unit.INSTANCE.
            case 19:
                APIsKt$simpleCallPassportStatus$$inlined$simpleCall$3$1 apisKt$simpleCallPassportStatus$$inlined$simpleCall$3$1 = new APIsKt$simpleCallPassportStatus$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallPassportStatus$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (PassportStatus.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 20 requires PostPackagesStatus.Input. Its break keeps it from falling into kind
            // 21, which would make a second callSite call whose ServiceBills cast fails for a
            // non-null input.
            case 20:
                APIsKt$simpleCallPostPackagesStatus$$inlined$simpleCall$3$1 apisKt$simpleCallPostPackagesStatus$$inlined$simpleCall$3$1 = new APIsKt$simpleCallPostPackagesStatus$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallPostPackagesStatus$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (PostPackagesStatus.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 21 uses the ServiceBills model, separate from the phone, toll and tax bill
            // kinds elsewhere in this switch.
            case 21:
                APIsKt$simpleCallServiceBills$$inlined$simpleCall$3$1 apisKt$simpleCallServiceBills$$inlined$simpleCall$3$1 = new APIsKt$simpleCallServiceBills$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallServiceBills$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (ServiceBills.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 22 needs a SubventionHistory.Input. The endpoint comes from the stored field
            // and is not derived from the kind, so the caller must supply the endpoint that
            // matches this request.
            case 22:
                APIsKt$simpleCallSubventionHistory$$inlined$simpleCall$3$1 apisKt$simpleCallSubventionHistory$$inlined$simpleCall$3$1 = new APIsKt$simpleCallSubventionHistory$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallSubventionHistory$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (SubventionHistory.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 23 expects TrafficFinesCar.Input; the summary variant is kind 24.
            case 23:
                APIsKt$simpleCallTrafficFinesCar$$inlined$simpleCall$3$1 apisKt$simpleCallTrafficFinesCar$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTrafficFinesCar$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTrafficFinesCar$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TrafficFinesCar.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 24 casts to TrafficFinesCarSummary.Input; a TrafficFinesCar.Input built for
            // kind 23 fails here unless the classes are related.
            case 24:
                APIsKt$simpleCallTrafficFinesCarSummary$$inlined$simpleCall$3$1 apisKt$simpleCallTrafficFinesCarSummary$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTrafficFinesCarSummary$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTrafficFinesCarSummary$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TrafficFinesCarSummary.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 25 uses TransferTaxCar and kind 26 its V2 form, and each casts to its own Input
            // class.
            case 25:
                APIsKt$simpleCallTransferTaxCar$$inlined$simpleCall$3$1 apisKt$simpleCallTransferTaxCar$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTransferTaxCar$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTransferTaxCar$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TransferTaxCar.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 26 sends TransferTaxCarV2, the same model family whose Output type
            // CallResultHandler casts response parameters to.
            case 26:
                APIsKt$simpleCallTransferTaxCarV2$$inlined$simpleCall$3$1 apisKt$simpleCallTransferTaxCarV2$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTransferTaxCarV2$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTransferTaxCarV2$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TransferTaxCarV2.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 27 takes TransferTaxGetSettlementCertificate.Input; see kind 4 for the car
            // annual tax certificate.
            case 27:
                APIsKt$simpleCallTransferTaxGetSettlementCertificate$$inlined$simpleCall$3$1 apisKt$simpleCallTransferTaxGetSettlementCertificate$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTransferTaxGetSettlementCertificate$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTransferTaxGetSettlementCertificate$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TransferTaxGetSettlementCertificate.Input) obj, null, true, null, this.serviceName);
                break;
            // Kind 28 is the last explicit case and uses TransferTaxMotorcycle.Input.
            case 28:
                APIsKt$simpleCallTransferTaxMotorcycle$$inlined$simpleCall$3$1 apisKt$simpleCallTransferTaxMotorcycle$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTransferTaxMotorcycle$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTransferTaxMotorcycle$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TransferTaxMotorcycle.Input) obj, null, true, null, this.serviceName);
                break;
            // Catches kind 29 and every value outside 0 to 28. An unexpected kind such as 30 or -1
            // sends a TransferTaxMotorcycleV2 request and casts input to that Input class, with no
            // error for the kind itself.
            default:
                APIsKt$simpleCallTransferTaxMotorcycleV2$$inlined$simpleCall$3$1 apisKt$simpleCallTransferTaxMotorcycleV2$$inlined$simpleCall$3$1 = new APIsKt$simpleCallTransferTaxMotorcycleV2$$inlined$simpleCall$3$1();
                this.api.callSite(apisKt$simpleCallTransferTaxMotorcycleV2$$inlined$simpleCall$3$1, this.callStatus, this.endpoint, (TransferTaxMotorcycleV2.Input) obj, null, true, null, this.serviceName);
                break;
        }
        return unit;
    }
}
