/*
 * Holds the fixed string identifiers for the vehicle and licence inquiry services, grouped by the
 * comments above each block. Each value is sent or compared exactly as written, so version
 * prefixes such as "v1_", "v3_" and "v1/" are part of the identifier and not separate settings.
 * Because they are const, the strings are inlined into callers at compile time, and changing one
 * requires recompiling the code that uses it.
 */
package ir.elrira.finesdetail.core.data

object KhalafiProducts {

    const val InquiryDrivingNegativePoint = "InquiryDrivingNegativePoint"
    const val InquiryNajaDrivingLicenceNegativePoint = "InquiryNajaDrivingLicenceNegativePoint"

    // پلاک
    const val InquiryNajaPlateNumbers = "InquiryNajaPlateNumbers"

    // گواهینامه رانندگی
    const val InquiryNajaDrivingLicenceStatus = "InquiryNajaDrivingLicenceStatus"
    /**
     * This name has no version prefix, but the value it maps to does.
     */
    const val InquiryCarAnnualTaxGetSettlementCertificate =
        "v1_InquiryCarAnnualTaxGetSettlementCertificate"

    // مالیات سواری تکی
    const val CarTaxProduct = "CarTaxProduct"
    /**
     * This value separates the prefix with a slash, not an underscore like the other versioned
     * identifiers.
     */
    const val CarAnnualTaxFileRegistrationRequest = "v1/CarAnnualTaxFileRegistrationRequest"

    const val MotorCycleTaxProduct = "MotorCycleTaxProduct"


    const val InquiryThirdPartyInsurance = "InquiryThirdPartyInsurance"

    // تخلفات خودرو
    const val InquiryNajaTrafficFinesCarSummary = "InquiryNajaTrafficFinesCarSummary"
    const val InquiryNajaTrafficFinesCar = "InquiryNajaTrafficFinesCar"

    // تخلفات موتور سیکلت
    const val InquiryNajaTrafficFinesMotorcycleSummary = "InquiryNajaTrafficFinesMotorcycleSummary"
    const val InquiryNajaTrafficFinesMotorcycle = "InquiryNajaTrafficFinesMotorcycle"

    // مدارک خودرو
    const val InquiryNajaCarIdentificationDocumentsStatus = "InquiryNajaCarIdentificationDocumentsStatus"

    // معاینه فنی
    const val InquiryTechnicalExaminationCertificate = "InquiryTechnicalExaminationCertificate"

    // اعتبار خودرو
    const val InquiryVehicleAuthenticity = "v3_InquiryVehicleAuthenticity"

    // عوارض خودرو
    const val InquiryCarTrafficFinesBill = "InquiryCarTrafficFinesBill"

    // عوارض موتورسیکلت
    const val InquiryMotorcycleTrafficFinesBill = "InquiryMotorcycleTrafficFinesBill"

    // عوارض سالیانه شهرداری
    const val InquiryMunicipalityCarTollBill = "InquiryMunicipalityCarTollBill"
    const val InquiryMunicipalityVehicleParkTollBill = "InquiryMunicipalityVehicleParkTollBill"
    /**
     * The constant's name and its string value differ, so search by value when tracing where it is
     * used.
     */
    const val InquiryMunicipalityCarAnnualTollBill = "v1_InquiryMunicipalityCarAnnualTollBills"

    // کنترل بزرگراه
    const val InquiryFreewayTollBill = "InquiryFreewayTollBill"
    const val InquiryFreewayTollBillDetailed = "v1_InquiryFreewayTollBillsDetailed"

    // تاریخچه پلاک
    const val InquiryPlateNumberHistory = "v1_InquiryPlateNumberHistory"


}
