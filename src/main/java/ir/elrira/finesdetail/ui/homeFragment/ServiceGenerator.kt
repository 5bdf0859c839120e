/*
 * Builds the home screen's list of inquiry services and sends a chosen service to its screen. The
 * two list builders create Service entries, and each entry carries a product key string.
 * handleStartDestination is a String extension that takes such a key and picks the fragment to
 * start on the given parent. sectionListGenerator wraps both lists into Section objects, each with
 * a title resource and an AdType. The product key is the only link between an entry and its
 * screen, so a key in the lists must match a branch of the when exactly, or the else case applies.
 */
package ir.elrira.finesdetail.ui.homeFragment

import android.content.Context
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.ActivePlatesServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.FreewayTollServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.negative_point.DrivingLicensesNegativePointServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.plate_history.PlateHistoryServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax.CarTransferTaxServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax.MotorTransferTaxServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.CarTrafficFinesServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.ServiceTypeSelectionFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.motor.MotorTrafficFinesServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan.TrafficPlanServiceFragment
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation.VehicleDocumentServiceFragment
import unnamed.AdType
import ir.elrira.finesdetail.R.drawable as ResourceIds
import unnamed.StringResources

// Unknown products fall back to restarting the parent fragment itself.
fun String.handleStartDestination(parent: BaseFragment<*>) {
    // The when expression picks the fragment before start is called, and null is passed as the
    // second argument for every branch. Two keys lead to ServiceTypeSelectionFragment and differ
    // in the product they set. The authenticity key passes the receiver string itself. The
    // third-party insurance status key sets a different string that has no Status suffix. The
    // technical examination key used in vehicleDocumentServiceListGenerator has no branch, so it
    // reaches else. The car traffic fines and car toll keys have branches, but neither list below
    // contains them.
    parent.start(
        when (this) {
            "v2_InquiryVehicleAuthenticity" -> ServiceTypeSelectionFragment().apply { product = this@handleStartDestination }
            "v1_InquiryPlateNumberHistory" -> PlateHistoryServiceFragment()
            "v2_InquiryFreewayTollBills" -> FreewayTollServiceFragment()
            "v1_InquiryMunicipalityCarAnnualTollBills" -> AnnualTollServiceFragment()
            "v1_InquiryIdentificationDocumentsStatusCar" -> VehicleDocumentServiceFragment()
            "v2_InquiryTransferTaxMotorcycle" -> MotorTransferTaxServiceFragment()
            "v1_InquiryVehiclePlateNumbers" -> ActivePlatesServiceFragment()
            "v1_InquiryTrafficFinesCar" -> CarTrafficFinesServiceFragment()
            "v1_InquiryDrivingLicenseStatus" -> DrivingLicensesStatusServiceFragment()
            "v1_InquiryTrafficFinesMotorcycle" -> MotorTrafficFinesServiceFragment()
            "v1_InquiryDrivingLicenseNegativePoint" -> DrivingLicensesNegativePointServiceFragment()
            "v1_InquiryVehicleThirdPartyInsuranceStatus" -> ServiceTypeSelectionFragment().apply { product = "v1_InquiryVehicleThirdPartyInsurance" }
            "v1_InquiryMunicipalityCarTollBills" -> TrafficPlanServiceFragment()
            "v2_InquiryTransferTaxCar" -> CarTransferTaxServiceFragment()
            else -> parent
        }, null
    )
}


/**
 * Returns a read-only List of Section in a fixed order: vehicle debt first, vehicle documents
 * second. Both inner lists are built anew on each call, so their text follows the Context's
 * resources at that moment.
 */
fun sectionListGenerator(context: Context) = buildList {
    // Each Section pairs a title string resource with its service list and the AdType given here.
    add(
        Section(
            StringResources.tv_vehicle_debt,
            vehicleDebtServiceListGenerator(context),
            AdType.VEHICLE_DEBT
        )
    )
    add(
        Section(
            StringResources.tv_request_vehicle_documents,
            vehicleDocumentServiceListGenerator(context),
            AdType.VEHICLE_DOCUMENT
        )
    )
}

/**
 * Each Service passes its icon and title positionally. After that it uses either more positional
 * values or named arguments, and where they are named, serviceToolbarTitle stays null.
 * transactionHistoryTitle is resolved here: a format resource is filled with the service's own
 * title text, so the result is a plain String fixed at build time. Annual toll and both transfer
 * taxes use the payment history format, while motor fines and freeway toll use the inquiry history
 * format. For example, the motor fines entry passes five positional values, so its toolbar title
 * is tv_motor_traffic_fines_toolbar_title, its description is tv_traffic_fines_title and its
 * button is tv_traffic_fines_inquiry. Both tax entries use tv_car_tax_next_step as their button
 * label.
 */
fun vehicleDebtServiceListGenerator(context: Context) = arrayListOf<Any>(
    Service(
        ResourceIds.ic_car_annual_toll,
        StringResources.tv_car_annual_toll_title,
        serviceDescription = StringResources.tv_car_annual_toll_service_description,
        btnInquiryTitle = StringResources.btn_annual_toll_inquiry_history,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_payment_history,
            context.resources.getString(StringResources.tv_car_annual_toll_title)
        ),
        productItemDetail = "v1_InquiryMunicipalityCarAnnualTollBills"
    ),
    Service(
        ResourceIds.ic_motor_traffic_fines,
        StringResources.tv_motor_traffic_fines_title,
        StringResources.tv_motor_traffic_fines_toolbar_title,
        StringResources.tv_traffic_fines_title,
        StringResources.tv_traffic_fines_inquiry,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(StringResources.tv_motor_traffic_fines_title)
        ),
        productItemDetail = "v1_InquiryTrafficFinesMotorcycle"
    ),
    Service(
        ResourceIds.ic_free_way_toll,
        StringResources.tv_free_way_toll_title,
        serviceDescription = StringResources.tv_free_way_toll_description,
        btnInquiryTitle = StringResources.btn_free_way_inquiry_history,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(StringResources.tv_free_way_toll_title)
        ),
        productItemDetail = "v2_InquiryFreewayTollBills"
    ),
    Service(
        ResourceIds.ic_car_tax,
        StringResources.tv_car_tax_title,
        serviceDescription = StringResources.tv_car_tax_description,
        btnInquiryTitle = StringResources.tv_car_tax_next_step,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_payment_history,
            context.resources.getString(StringResources.tv_car_tax_title)
        ),
        productItemDetail = "v2_InquiryTransferTaxCar"
    ),
    Service(
        ResourceIds.ic_motor_cycle_tax,
        StringResources.tv_motor_cycle_tax_title,
        serviceDescription = StringResources.tv_motor_cycle_tax_description,
        btnInquiryTitle = StringResources.tv_car_tax_next_step,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_payment_history,
            context.resources.getString(StringResources.tv_motor_cycle_tax_title)
        ),
        productItemDetail = "v2_InquiryTransferTaxMotorcycle"
    ),
)

/**
 * Lists the document and licence services in display order, and every entry here uses the inquiry
 * history format. The authenticity entry fills that format with
 * tv_vehicle_authenticity_history_name instead of its title. The authenticity and negative point
 * entries are the only ones here that set a toolbar title, through their third positional
 * argument. The third-party insurance and technical examination entries pass an empty
 * transactionHistoryTitle, which is the same as the default, so no formatted history title is
 * built for them. The list type is ArrayList<Any> to match Section.serviceList, though it holds
 * only Service objects.
 */
fun vehicleDocumentServiceListGenerator(context: Context) = arrayListOf<Any>(
    Service(
        ResourceIds.ic_vehicle_athenticity,
        StringResources.tv_vehicle_authenticity_title,
        StringResources.tv_vehicle_authenticity_toolbar_title,
        StringResources.tv_vehicle_authenticity_description,
        StringResources.btn_technical_examination_next_step,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(
                StringResources.tv_vehicle_authenticity_history_name
            )
        ),
        productItemDetail = "v2_InquiryVehicleAuthenticity"

    ),
    Service(
        ResourceIds.ic_plate_history_,
        StringResources.tv_plate_history_title,
        serviceDescription = StringResources.tv_plate_history_description,
        btnInquiryTitle = StringResources.btn_plate_history_history,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(StringResources.tv_plate_history_title)
        ),
        productItemDetail = "v1_InquiryPlateNumberHistory"

    ),
    Service(
        ResourceIds.ic_active_plates,
        StringResources.tv_active_plate_title,
        serviceDescription = StringResources.tv_active_plate_description,
        btnInquiryTitle = StringResources.btn_active_plate_inquiry_history,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(StringResources.tv_active_plate_title)
        ),
        productItemDetail = "v1_InquiryVehiclePlateNumbers"
    ),

    Service(
        ResourceIds.ic_negative_points,
        StringResources.tv_negative_point_license_title,
        StringResources.tv_negative_point_license_toolbar_title,
        StringResources.tv_negative_point_license_description,
        StringResources.btn_negative_point_inquiry_history,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(
                StringResources.tv_negative_point_license_title
            )
        ),
        productItemDetail = "v1_InquiryDrivingLicenseNegativePoint"
    ),

    Service(
        ResourceIds.ic_lisence_status,
        StringResources.tv_license_status_title,
        serviceDescription = StringResources.tv_license_status_description,
        btnInquiryTitle = StringResources.tv_license_status_title,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(
                StringResources.tv_license_status_title
            )
        ),
        productItemDetail = "v1_InquiryDrivingLicenseStatus"
    ),

    Service(
        ResourceIds.ic_thirdparty_insurance,
        StringResources.tv_third_party_insurance_title,
        serviceDescription = StringResources.tv_third_party_insurance_description,
        btnInquiryTitle = StringResources.btn_third_party_insurance_inquiry_history,
        transactionHistoryTitle = "",
        productItemDetail = "v1_InquiryVehicleThirdPartyInsuranceStatus"
    ),

    Service(
        ResourceIds.ic_vehicle_document,
        StringResources.tv_vehicle_document_title,
        serviceDescription = StringResources.tv_vehicle_document_description,
        btnInquiryTitle = StringResources.btn_vehicle_document_inquiry_history,
        transactionHistoryTitle = context.resources.getString(
            StringResources.tv_service_inquiry_history,
            context.resources.getString(
                StringResources.tv_vehicle_document_title
            )
        ),
        productItemDetail = "v1_InquiryIdentificationDocumentsStatusCar"
    ),

    Service(
        ResourceIds.ic_technical_examination,
        StringResources.tv_technical_examination_title,
        serviceDescription = StringResources.tv_technical_examination_description,
        btnInquiryTitle = StringResources.btn_technical_examination_next_step,
        transactionHistoryTitle = "",
        productItemDetail = "v1_InquiryTechnicalExaminationCertificate"
    ),

    )
