/*
 * Holds the string codes used as analytics event names. Each product inquiry code has a payment
 * counterpart that usually differs only in the last letter, for example CTFI and CTFP. The product
 * codes match those returned by the mapping extensions in the fcm extension package.
 */
package ir.elrira.finesdetail.core.presentation.fcm.constants

/**
 * Several names share a value. CarDocumentStatus and TechnicalExaminationCertificate are both
 * "CDSI", and their payment entries are both "CDSP", so analytics cannot tell these events apart.
 */
object KhalafiPlusFcmKeyValues {

    //    product names
    const val ActivePlatesNumber = "APNI"
    const val CarTrafficFines = "CTFI"
    const val DrivingLicensesStatus = "DLSI"
    const val TechnicalExaminationCertificate = "CDSI"
    const val FreeWayTollBill = "FTBI"
    const val MarginalPark = "MPI"
    const val CarAnnualToll = "CATI"
    const val MotorTrafficFines = "MTFI"
    const val DrivingLicenseNegativePoint = "DLNPI"
    const val ThirdPartyInsurance = "TPII"
    const val TrafficPlanToll = "TPTI"
    const val CarTransferTax = "CTTI"
    const val MotorTransferTax = "MTTI"

    //   product payment names
    const val ActivePlatesNumberPayment = "APNP"
    const val CarTrafficFinesPayment = "CTFP"
    const val DrivingLicensesStatusPayment = "DLSP"
    const val TechnicalExaminationCertificatePayment = "CDSP"
    const val FreeWayTollBillPayment = "FTBP"
    const val MarginalParkPayment = "MPP"
    const val CarAnnualTollPayment = "CATP"
    const val MotorTrafficFinesPayment = "MTFP"
    const val DrivingLicenseNegativePointPayment = "DLNPP"
    const val ThirdPartyInsurancePayment = "TPIP"
    const val TrafficPlanTollPayment = "TPTP"
    const val CarTransferTaxPayment = "CTTP"
    const val MotorTransferTaxPayment = "MTTP"

    //    general names
    const val CarDocumentStatus = "CDSI"
    const val CarDocumentStatusPayment = "CDSP"
    const val BillsList = "bills-list"
    const val InquiryHistoryList = "inq-list"
    const val PaymentHistory = "his"
    /**
     * These four values match what extractAnalyticsTrafficFinesTypeEventName returns for detailed
     * and summary fine inquiries.
     */
    const val TrafficFinesByDetail = "TFD"
    const val TrafficFinesByDetailPayment = "TFDP"
    const val TrafficFinesNoDetail = "TFS"
    const val TrafficFinesNoDetailPayment = "TFSP"
    const val TrafficFinesLackOfOwnerInfo = "not"
    const val TrafficFinesHelp = "guid"

    //    general names
    const val MainFragment = "main"
    const val PaymentButton = "pay"
    const val FreeInquiryButton = "inq"
    const val CallButton = "call"
    const val NavDrawerMenuButton = "hmenu"

    //    actions
    const val RateButton = "rate"
    const val NativeAdvertisement = "ad"
    const val MainScreenNativeAdvertisement = "mainad"
    const val TermsAndConditionsButton = "i"
    const val LogoutButton = "exit"
    const val SendToFriends = "send"

    //    Naja content alert bottom sheet
    const val NajaRulesDialogButton = "5200"
}
