/*
 * Maps a plate or a service-name string to the short analytics codes kept in
 * KhalafiPlusFcmKeyValues. Each String mapper is an exhaustive when over known service names. All
 * but the traffic-fines mapper return the input unchanged when no branch matches, so new services
 * are still logged under their raw name. The traffic-fines mapper returns an empty string instead.
 */
package ir.elrira.finesdetail.core.presentation.fcm.extension

import ir.elrira.finesdetail.core.domain.car.CarPlateNumber

/**
 * The receiver may be null. A null plate, or one whose fourth section is null, gives "MTFI". Any
 * plate with that section set gives "CTFI".
 */
fun CarPlateNumber?.extractAnalyticsServiceEventName() =
    if (this?.plateNumberSection04 != null)
        "CTFI"
    else
        "MTFI"

/**
 * For example, "InquiryFreewayTollBill" gives "FTBI", while an unlisted name such as "Foo" is
 * returned as "Foo".
 */
fun String.extractAnalyticsServiceEventName() =
    when (this) {
        "InquiryThirdPartyInsurance" -> "TPII"
        "InquiryNajaPlateNumbers" -> "APNI"
        "InquiryNajaTrafficFinesCar" -> "CTFI"
        "InquiryNajaDrivingLicenceStatus" -> "DLSI"
        "InquiryNajaCarIdentificationDocumentsStatus" -> "CDSI"
        "InquiryNajaDrivingLicenceNegativePoint" -> "DLNPI"
        "InquiryNajaTrafficFinesMotorcycle" -> "MTFI"
        "MotorCycleTaxProduct" -> "MTTI"
        "CarTaxProduct" -> "CTTI"
        "v1_InquiryMunicipalityCarAnnualTollBills" -> "CATI"
        "InquiryFreewayTollBill" -> "FTBI"
        "InquiryMunicipalityVehicleParkTollBill" -> "MPI"
        "InquiryMunicipalityCarTollBill" -> "TPTI"
        "InquiryTechnicalExaminationCertificate" -> "CDSI"
        else -> this
    }

/**
 * Covers the same service names as the inquiry mapper, but returns the payment codes.
 */
fun String.extractAnalyticsServicePaymentEventName() =
    when (this) {
        "InquiryThirdPartyInsurance" -> "TPIP"
        "InquiryNajaPlateNumbers" -> "APNP"
        "InquiryNajaTrafficFinesCar" -> "CTFP"
        "InquiryNajaDrivingLicenceStatus" -> "DLSP"
        "InquiryNajaCarIdentificationDocumentsStatus" -> "CDSP"
        "InquiryNajaDrivingLicenceNegativePoint" -> "DLNPP"
        "InquiryNajaTrafficFinesMotorcycle" -> "MTFP"
        "MotorCycleTaxProduct" -> "MTTP"
        "CarTaxProduct" -> "CTTP"
        "v1_InquiryMunicipalityCarAnnualTollBills" -> "CATP"
        "InquiryFreewayTollBill" -> "FTBP"
        "InquiryMunicipalityVehicleParkTollBill" -> "MPP"
        "InquiryMunicipalityCarTollBill" -> "TPTP"
        "InquiryTechnicalExaminationCertificate" -> "CDSP"
        else -> this
    }

/**
 * This list has no entries for "CarTaxProduct" or "InquiryTechnicalExaminationCertificate". Those
 * two names pass through unchanged here, unlike in extractAnalyticsServiceEventName.
 */
fun String.extractAnalyticsServiceEventNameFromServiceList() =
    when (this) {
        "InquiryThirdPartyInsurance" -> "TPII"
        "InquiryNajaPlateNumbers" -> "APNI"
        "InquiryNajaTrafficFinesCar" -> "CTFI"
        "InquiryNajaDrivingLicenceStatus" -> "DLSI"
        "InquiryNajaCarIdentificationDocumentsStatus" -> "CDSI"
        "InquiryNajaDrivingLicenceNegativePoint" -> "DLNPI"
        "InquiryNajaTrafficFinesMotorcycle" -> "MTFI"
        "MotorCycleTaxProduct" -> "MTTI"
        "v1_InquiryMunicipalityCarAnnualTollBills" -> "CATI"
        "InquiryFreewayTollBill" -> "FTBI"
        "InquiryMunicipalityVehicleParkTollBill" -> "MPI"
        "InquiryMunicipalityCarTollBill" -> "TPTI"
        else -> this
    }


/**
 * Car and motorcycle services map to the same code, which depends only on whether the service name
 * is the summary variant.
 */
fun String.extractAnalyticsTrafficFinesTypeEventName() =
    when (this) {
        "InquiryNajaTrafficFinesMotorcycle", "InquiryNajaTrafficFinesCar" -> "TFD"
        "InquiryNajaTrafficFinesMotorcycleSummary", "InquiryNajaTrafficFinesCarSummary" -> "TFS"
        else -> ""
    }

/**
 * Returns descriptive product names for the advanced event's product parameter rather than short
 * codes. Unlisted names pass through unchanged.
 */
fun String.getAnalyticsProductName() =
    when (this) {
        "InquiryThirdPartyInsurance" -> "ThirdPartyInsurance"
        "InquiryNajaPlateNumbers" -> "ActivePlates"
        "InquiryNajaTrafficFinesCar" -> "CarTrafficFines"
        "InquiryNajaDrivingLicenceStatus" -> "DrivingLicenceStatus"
        "InquiryNajaCarIdentificationDocumentsStatus" -> "CarIdentificationDocumentsStatus"
        "InquiryNajaDrivingLicenceNegativePoint" -> "DrivingLicenceNegativePoint"
        "InquiryNajaTrafficFinesMotorcycle" -> "MotorcycleTrafficFines"
        "MotorCycleTaxProduct" -> "MotorTransferTax"
        "CarTaxProduct" -> "CarTransferTax"
        "v1_InquiryMunicipalityCarAnnualTollBills" -> "CarAnnualTollBill"
        "InquiryFreewayTollBill" -> "FreewayTollBill"
        "InquiryMunicipalityVehicleParkTollBill" -> "VehicleParkTollBill"
        "InquiryMunicipalityCarTollBill" -> "TrafficPlanTollBill"
        "InquiryTechnicalExaminationCertificate" -> "TechnicalExaminationCertificate"
        else -> this
    }
