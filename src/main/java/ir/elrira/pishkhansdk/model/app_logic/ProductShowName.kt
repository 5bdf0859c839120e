package ir.elrira.pishkhansdk.model.app_logic

/**
 * The name a product (service key, e.g. "v1_InquiryTrafficFinesCar") is shown under on payment
 * and history screens. A key that is not listed is shown as it is.
 */
fun String.getProductShowName(): String = when (this) {
    "v1_InquiryTrafficFinesCar", "InquiryNajaTrafficFinesCar", "InquiryCarTrafficFinesBill" -> "خلافی خودرو"
    "v1_InquiryTrafficFinesCarSummary", "InquiryNajaTrafficFinesCarSummary" -> "خلافی کلی خودرو"
    "v1_InquiryTrafficFinesMotorcycle", "InquiryNajaTrafficFinesMotorcycle", "InquiryMotorcycleTrafficFinesBill" -> "خلافی موتورسیکلت"
    "v1_InquiryTrafficFinesMotorcycleSummary", "InquiryNajaTrafficFinesMotorcycleSummary" -> "خلافی کلی موتورسیکلت"
    "v2_InquiryFreewayTollBills", "InquiryFreewayTollBill" -> "عوارض آزادراهی"
    "v1_InquiryFreewayTollBillsDetailed" -> "ریز عوارض آزادراهی"
    "v1_InquiryMunicipalityCarTollBills", "InquiryMunicipalityCarTollBill" -> "طرح ترافیک"
    "v1_InquiryMunicipalityCarAnnualTollBills", "v1_InquiryCarAnnualTaxBills" -> "عوارض سالیانه خودرو"
    "v1_InquiryCarAnnualTaxFileRegistrationRequest", "v1/CarAnnualTaxFileRegistrationRequest" -> "تشکیل پرونده عوارض سالیانه"
    "v1_InquiryCarAnnualTaxGetSettlementCertificate", "v1_InquiryTransferTaxGetSettlementCertificate" -> "مفاصاحساب"
    "v2_InquiryTransferTaxCar", "CarTaxProduct" -> "عوارض نقل و انتقال خودرو"
    "v2_InquiryTransferTaxMotorcycle", "MotorCycleTaxProduct" -> "عوارض نقل و انتقال موتورسیکلت"
    "v2_InquiryVehicleAuthenticity", "v3_InquiryVehicleAuthenticity" -> "اصالت خودرو"
    "v1_InquiryPlateNumberHistory" -> "تاریخچه پلاک"
    "v1_InquiryVehiclePlateNumbers", "InquiryNajaPlateNumbers" -> "پلاک‌های فعال"
    "v1_InquiryDrivingLicenseNegativePoint", "InquiryNajaDrivingLicenceNegativePoint" -> "نمره منفی گواهینامه"
    "v1_InquiryDrivingLicenseStatus", "InquiryNajaDrivingLicenceStatus" -> "وضعیت گواهینامه"
    "v1_InquiryVehicleThirdPartyInsurance", "InquiryThirdPartyInsurance" -> "بیمه شخص ثالث"
    "v1_InquiryVehicleThirdPartyInsuranceStatus" -> "وضعیت بیمه شخص ثالث"
    "v1_InquiryIdentificationDocumentsStatusCar", "InquiryNajaCarIdentificationDocumentsStatus" -> "وضعیت مدارک خودرو"
    "v1_InquiryTechnicalExaminationCertificate", "InquiryTechnicalExaminationCertificate" -> "معاینه فنی"
    else -> this
}
