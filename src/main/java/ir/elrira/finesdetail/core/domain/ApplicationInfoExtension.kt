/*
 * Turns a service key string into the home-screen Service record that says how that service is
 * shown: icon, title, optional toolbar title, description, button label and a history-button text.
 * The String.getService extension holds the whole table in one when. Each branch passes resource
 * IDs to the private Service adapter below, which renames them onto HomeService's constructor
 * parameters and fills defaults for any argument left out. The key-first getService overload only
 * forwards to the extension. It carries a JvmName because both functions compile to the same JVM
 * signature (String, Context), which would otherwise clash. No state is kept between calls, so
 * each call rebuilds the record and reads strings again from the given Context.
 */
package ir.elrira.finesdetail.core.domain

import android.content.Context
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.ui.homeFragment.Service as HomeService

/**
 * The result depends only on the receiver key and the Context's resources. Most fields are raw
 * resource IDs passed on unresolved for the caller to load later; only the history text is
 * resolved here into a String. Exactly four keys set a toolbarTitle: the two traffic-fines keys,
 * v3_InquiryVehicleAuthenticity and InquiryNajaDrivingLicenceNegativePoint. All others leave it
 * null. secondaryKey is set only for v3_InquiryVehicleAuthenticity and
 * v1_InquiryPlateNumberHistory, and both use the value v1_InquiryPlateNumberHistory, so the
 * plate-history entry names its own key as its secondary one.
 */
fun String.getService(context: Context): HomeService {
    // The history text is built with getString(format, arg): a template gets the entry's localized
    // title inserted as its format argument. tv_service_payment_history is the template for
    // InquiryMunicipalityCarTollBill, v1_InquiryMunicipalityCarAnnualTollBills and
    // v1_InquiryFreewayTollBillsDetailed, and tv_service_inquiry_history is used elsewhere. For
    // example, InquiryNajaTrafficFinesCar first reads tv_car_traffic_fines_title and then formats
    // tv_service_inquiry_history with it. v3_InquiryVehicleAuthenticity inserts
    // tv_vehicle_authenticity_history_name instead of its title. Strings follow this Context's
    // configuration at call time, so a record built before a language change keeps the old text
    // until getService runs again.
    val r = context.resources
    // Keys are compared exactly and case-sensitively, and prefixes such as v1_, v3_ and v1/ are
    // part of the key. Any key not listed falls to else. That branch returns the car-tax
    // presentation with no toolbar title and an empty history text, so an unknown key never throws
    // but looks like CarTaxProduct without its history label.
    // InquiryTechnicalExaminationCertificate also omits btnHistoryText and gets the empty default.
    // v1/CarAnnualTaxFileRegistrationRequest passes image = 0, the value Android uses to mean no
    // resource.
    return when (this) {
        "InquiryNajaTrafficFinesMotorcycle" -> Service(
            image = R.drawable.ic_motor_traffic_fines,
            title = R.string.tv_motor_traffic_fines_title,
            toolbarTitle = R.string.tv_motor_traffic_fines_toolbar_title,
            description = R.string.tv_traffic_fines_title,
            btnText = R.string.tv_traffic_fines_inquiry,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_motor_traffic_fines_title)),
        )

        "InquiryNajaTrafficFinesCar" -> Service(
            image = R.drawable.ic_car_traffic_fines,
            title = R.string.tv_car_traffic_fines_title,
            toolbarTitle = R.string.tv_car_traffic_fines_toolbar_title,
            description = R.string.tv_traffic_fines_title,
            btnText = R.string.tv_traffic_fines_inquiry,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_car_traffic_fines_title)),
        )

        "InquiryMunicipalityCarTollBill" -> Service(
            image = R.drawable.ic_traffic_plan,
            title = R.string.tv_traffic_plan_title,
            description = R.string.tv_traffic_plan_description,
            btnText = R.string.btn_traffic_plan_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_payment_history, r.getString(R.string.tv_traffic_plan_title)),
        )

        "v1_InquiryMunicipalityCarAnnualTollBills" -> Service(
            image = R.drawable.ic_car_annual_toll,
            title = R.string.tv_car_annual_toll_title,
            description = R.string.tv_car_annual_toll_service_description,
            btnText = R.string.btn_annual_toll_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_payment_history, r.getString(R.string.tv_car_annual_toll_title)),
        )

        "InquiryFreewayTollBill" -> Service(
            image = R.drawable.ic_free_way_toll,
            title = R.string.tv_free_way_toll_title,
            description = R.string.tv_free_way_toll_description,
            btnText = R.string.btn_free_way_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_free_way_toll_title)),
        )

        "v1_InquiryFreewayTollBillsDetailed" -> Service(
            image = R.drawable.ic_technical_examination,
            title = R.string.tv_freeway_detailed_title,
            description = R.string.tv_freeway_detailed_description,
            btnText = R.string.btn_free_way_detailed_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_payment_history, r.getString(R.string.tv_freeway_detailed_title)),
        )

        "v3_InquiryVehicleAuthenticity" -> Service(
            image = R.drawable.ic_vehicle_athenticity,
            title = R.string.tv_vehicle_authenticity_title,
            toolbarTitle = R.string.tv_vehicle_authenticity_toolbar_title,
            description = R.string.tv_vehicle_authenticity_description,
            btnText = R.string.btn_vehicle_authenticity,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_vehicle_authenticity_history_name)),
            secondaryKey = "v1_InquiryPlateNumberHistory",
        )

        "v1_InquiryPlateNumberHistory" -> Service(
            image = R.drawable.ic_plate_history_,
            title = R.string.tv_plate_history_title,
            description = R.string.tv_plate_history_description,
            btnText = R.string.btn_plate_history_history,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_plate_history_title)),
            secondaryKey = "v1_InquiryPlateNumberHistory",
        )

        "CarTaxProduct" -> Service(
            image = R.drawable.ic_car_tax,
            title = R.string.tv_car_tax_title,
            description = R.string.tv_car_tax_description,
            btnText = R.string.tv_car_tax_next_step,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_car_tax_title)),
        )

        "MotorCycleTaxProduct" -> Service(
            image = R.drawable.ic_motor_cycle_tax,
            title = R.string.tv_motor_cycle_tax_title,
            description = R.string.tv_motor_cycle_tax_description,
            btnText = R.string.tv_car_tax_next_step,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_motor_cycle_tax_title)),
        )

        "InquiryNajaDrivingLicenceNegativePoint" -> Service(
            image = R.drawable.ic_negative_points,
            title = R.string.tv_negative_point_license_title,
            toolbarTitle = R.string.tv_negative_point_license_toolbar_title,
            description = R.string.tv_negative_point_license_description,
            btnText = R.string.btn_negative_point_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_negative_point_license_title)),
        )

        "InquiryNajaDrivingLicenceStatus" -> Service(
            image = R.drawable.ic_lisence_status,
            title = R.string.tv_license_status_title,
            description = R.string.tv_license_status_description,
            btnText = R.string.tv_license_status_title,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_license_status_title)),
        )

        "InquiryNajaCarIdentificationDocumentsStatus" -> Service(
            image = R.drawable.ic_vehicle_document,
            title = R.string.tv_vehicle_document_title,
            description = R.string.tv_vehicle_document_description,
            btnText = R.string.btn_vehicle_document_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_vehicle_document_title)),
        )

        "InquiryNajaPlateNumbers" -> Service(
            image = R.drawable.ic_active_plates,
            title = R.string.tv_active_plate_title,
            description = R.string.tv_active_plate_description,
            btnText = R.string.btn_active_plate_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_active_plate_title)),
        )

        "InquiryThirdPartyInsurance" -> Service(
            image = R.drawable.ic_thirdparty_insurance,
            title = R.string.tv_third_party_insurance_title,
            description = R.string.tv_third_party_insurance_description,
            btnText = R.string.btn_third_party_insurance_inquiry_history,
            btnHistoryText = r.getString(R.string.tv_service_inquiry_history, r.getString(R.string.tv_third_party_insurance_title)),
        )

        "v1/CarAnnualTaxFileRegistrationRequest" -> Service(
            image = 0,
            title = R.string.tv_car_annual_toll_doc_title,
            description = R.string.tv_car_annual_toll_doc_title_description,
            btnText = R.string.btn_technical_examination_next_step,
            btnHistoryText = "",
        )

        "InquiryTechnicalExaminationCertificate" -> Service(
            image = R.drawable.ic_technical_examination,
            title = R.string.tv_technical_examination_title,
            description = R.string.tv_technical_examination_description,
            btnText = R.string.btn_technical_examination_next_step,
        )

        else -> Service(
            image = R.drawable.ic_car_tax,
            title = R.string.tv_car_tax_title,
            description = R.string.tv_car_tax_description,
            btnText = R.string.tv_car_tax_next_step,
        )
    }
}

/** The same lookup, called as getService("Key", activity). */
@JvmName("getServiceOf")
fun getService(key: String, activity: Context): HomeService = key.getService(activity)

/**
 * The table above names the fields of ui.homeFragment.Service by their older names; this maps
 * them: image = serviceIcon, title = serviceTitle, toolbarTitle = serviceToolbarTitle,
 * description = serviceDescription, btnText = btnInquiryTitle, btnHistoryText =
 * transactionHistoryTitle, secondaryKey = secondaryKey (the second ConfigService key).
 */
private fun Service(
    image: Int,
    title: Int,
    toolbarTitle: Int? = null,
    description: Int? = null,
    btnText: Int? = null,
    btnHistoryText: String = "",
    secondaryKey: String? = null,
) = HomeService(
    serviceIcon = image,
    serviceTitle = title,
    serviceToolbarTitle = toolbarTitle,
    serviceDescription = description,
    btnInquiryTitle = btnText,
    transactionHistoryTitle = btnHistoryText,
    secondaryKey = secondaryKey,
)
