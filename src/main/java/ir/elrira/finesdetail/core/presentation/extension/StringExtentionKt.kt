/*
 * Maps four versioned inquiry product keys to short names, e.g. "v2_InquiryFreewayTollBills" gives
 * "FreewayToll"; any other string comes back unchanged.
 */
package ir.elrira.finesdetail.core.presentation.extension

fun String.wrapProduct(): String {
    return when (this) {
        "v2_InquiryFreewayTollBills" -> "FreewayToll"
        "v1_InquiryMunicipalityCarAnnualTollBills" -> "MunicipalityCarAnnualToll"
        "v1_InquiryCarAnnualTaxBills" -> "CarAnnualTax"
        "v1_InquiryMunicipalityCarTollBills" -> "MunicipalityCarToll"
        else -> this
    }
}
