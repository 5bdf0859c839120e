/*
 * Maps an inquiry service name to the Output class that Gson reads its Parameters into. In
 * PishkhanSDK, typeOf(serviceName) is handed to callSite for a freshly run inquiry, for a stored
 * transaction result and for the inquiry run again after payment. Lookup uses the exact,
 * case-sensitive name with its version prefix. A service missing from the map, or spelled any
 * other way, is read only as a plain BaseResultModel.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxBills
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxGetSettlementCertificate
import ir.elrira.pishkhansdk.model.api.CarPlateNumberHistory
import ir.elrira.pishkhansdk.model.api.DrivingLicenseNegativePoint
import ir.elrira.pishkhansdk.model.api.DrivingLicenseStatus
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import ir.elrira.pishkhansdk.model.api.MunicipalityCarAnnualTollBills
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary
import ir.elrira.pishkhansdk.model.api.TransferTaxCarV2
import ir.elrira.pishkhansdk.model.api.TransferTaxGetSettlementCertificate
import ir.elrira.pishkhansdk.model.api.TransferTaxMotorcycleV2
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel

/**
 * Which Output each inquiry service answers with, so its Parameters are parsed into the class the
 * result screens read.
 */
internal object InquiryOutputs {
    /**
     * Several services share one Output. Motorcycle traffic fines are read as
     * TrafficFinesCar.Output, the motorcycle summary as TrafficFinesCarSummary.Output, and both v2
     * and v3 vehicle authenticity as VehicleAuthenticityV3.Output. Adding a service means adding
     * its exact name here; otherwise callers receive a plain BaseResultModel. With mapOf, a
     * repeated key would keep only its last pair. For example,
     * typeOf("v1_InquiryDrivingLicenseStatus") gives a token for DrivingLicenseStatus.Output,
     * while typeOf("v1_InquiryDrivingLicensestatus") gives one for BaseResultModel. The cast in
     * typeOf is unchecked at runtime and relies on every class listed here extending
     * BaseResultModel.
     */
    private val outputs: Map<String, Class<out BaseResultModel<*>>> = mapOf(
        "v1_InquiryTrafficFinesCar" to TrafficFinesCar.Output::class.java,
        "v1_InquiryTrafficFinesMotorcycle" to TrafficFinesCar.Output::class.java,
        "v1_InquiryTrafficFinesCarSummary" to TrafficFinesCarSummary.Output::class.java,
        "v1_InquiryTrafficFinesMotorcycleSummary" to TrafficFinesCarSummary.Output::class.java,
        "v2_InquiryFreewayTollBills" to FreewayTollBills.Output::class.java,
        "v1_InquiryFreewayTollBillsDetailed" to FreewayTollBillsDetailed.Output::class.java,
        "v1_InquiryMunicipalityCarTollBills" to MunicipalityCarTollBills.Output::class.java,
        "v1_InquiryMunicipalityCarAnnualTollBills" to MunicipalityCarAnnualTollBills.Output::class.java,
        "v1_InquiryCarAnnualTaxBills" to CarAnnualTaxBills.Output::class.java,
        "v1_InquiryCarAnnualTaxFileRegistrationRequest" to CarAnnualTaxFileRegistrationRequest.Output::class.java,
        "v1_InquiryCarAnnualTaxGetSettlementCertificate" to CarAnnualTaxGetSettlementCertificate.Output::class.java,
        "v2_InquiryTransferTaxCar" to TransferTaxCarV2.Output::class.java,
        "v2_InquiryTransferTaxMotorcycle" to TransferTaxMotorcycleV2.Output::class.java,
        "v1_InquiryTransferTaxGetSettlementCertificate" to TransferTaxGetSettlementCertificate.Output::class.java,
        "v2_InquiryVehicleAuthenticity" to VehicleAuthenticityV3.Output::class.java,
        "v3_InquiryVehicleAuthenticity" to VehicleAuthenticityV3.Output::class.java,
        "v1_InquiryPlateNumberHistory" to CarPlateNumberHistory.Output::class.java,
        "v1_InquiryVehiclePlateNumbers" to VehiclePlateNumbers.Output::class.java,
        "v1_InquiryDrivingLicenseNegativePoint" to DrivingLicenseNegativePoint.Output::class.java,
        "v1_InquiryDrivingLicenseStatus" to DrivingLicenseStatus.Output::class.java,
        "v1_InquiryVehicleThirdPartyInsurance" to VehicleThirdPartyInsurance.Output::class.java,
        "v1_InquiryVehicleThirdPartyInsuranceStatus" to VehicleThirdPartyInsuranceStatus.Output::class.java,
        "v1_InquiryIdentificationDocumentsStatusCar" to IdentificationDocumentsStatusCar.Output::class.java,
    )

    /** An unknown service is read as a plain BaseResultModel. */
    @Suppress("UNCHECKED_CAST")
    fun typeOf(serviceName: String): TypeToken<BaseResultModel<*>> =
        TypeToken.get(outputs[serviceName] ?: BaseResultModel::class.java) as TypeToken<BaseResultModel<*>>
}
