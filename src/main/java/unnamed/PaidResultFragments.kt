package unnamed

import android.content.res.Resources
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.ResultGeneralInfo
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.ActivePlatesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollDocRegistrationFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollDocUploadImageFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.AnnualTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.RegistrationFileResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.driving_licenses_status.DrivingLicensesStatusResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.FreewayTollResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed.FreewayTollDetailedResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.InsuranceResultMunicipalFragment
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.presentation.InsuranceResultNajiFragment
import ir.elrira.finesdetail.ui.pishkhan_services.negative_point.DrivingLicenseNegativePointResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.plate_history.PlateHistoryResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.SettlementResult
import ir.elrira.finesdetail.ui.pishkhan_services.tax.car_tax.CarTransferTaxResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.tax.motor_tax.MotorTransferTaxResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car.TrafficFinesResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan.TrafficPlanResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation.VehicleAuthenticityBarcodeResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation.VehicleDocumentResultFragment
import ir.elrira.pishkhansdk.model.api.CarAnnualTaxFileRegistrationRequest
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.whygoogle.fragment.WhyGoogleFragment

/**
 * The result screen of a paid inquiry, rebuilt from its answer: after the bank returns to the app
 * (MainActivity) and when a transaction is reopened from the payment history. serviceName is the
 * inquiry's service ("v1_InquiryTrafficFinesCar", ...); each screen is set up as its own input
 * screen sets it up, and counts as a paid service (back leads to the payment history). A service
 * with no result screen opens the payment history.
 */
fun createResultFragment(result: BaseResultModel<*>, serviceName: String, resources: Resources): WhyGoogleFragment<*> {
    val fragment: WhyGoogleFragment<*> = when (serviceName) {
        "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesCarSummary",
        "v1_InquiryTrafficFinesMotorcycle", "v1_InquiryTrafficFinesMotorcycleSummary" ->
            TrafficFinesResultFragment().apply {
                val vehicleTitle = resources.getString(
                    if (serviceName.startsWith("v1_InquiryTrafficFinesCar")) R.string.tv_car_traffic_fines_title
                    else R.string.tv_motor_traffic_fines_title
                )
                pageTitle = resources.getString(R.string.tv_history, vehicleTitle)
                paymentWarningDescription = result.warningMessage
                paymentEndpoint = serviceName
                product = serviceName
                output = result
            }

        "v2_InquiryFreewayTollBills" -> FreewayTollResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_free_way_toll_title)
            paymentEndpoint = "InquiryFreewayTollBill"
            product = serviceName
            output = result
        }

        "v1_InquiryFreewayTollBillsDetailed" -> FreewayTollDetailedResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_free_way_toll_title)
            paymentEndpoint = serviceName
            product = serviceName
            output = result
        }

        "v1_InquiryMunicipalityCarTollBills" -> TrafficPlanResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_traffic_plan_title)
            product = serviceName
            output = result
        }

        "v1_InquiryCarAnnualTaxBills", "v1_InquiryMunicipalityCarAnnualTollBills" ->
            if (result.prerequisites?.fileRegistration != null) AnnualTollDocRegistrationFragment()
            else AnnualTollResultFragment().apply {
                pageTitle = resources.getString(R.string.tv_car_annual_toll_title)
                paymentEndpoint = "v1_InquiryMunicipalityCarAnnualTollBills"
                product = "v1_InquiryMunicipalityCarAnnualTollBills"
                output = result
            }

        "v1_InquiryCarAnnualTaxFileRegistrationRequest" -> {
            val registration = result as? CarAnnualTaxFileRegistrationRequest.Output
            if (registration != null && registration.isGreenSheetBase64Empty()) AnnualTollDocUploadImageFragment().apply {
                mobileNumber = registration.query.parameters.firstOrNull { it.key == "MobileNumber" }?.value
                carAnnualTaxFileRegistrationRequestOutput = registration
            } else RegistrationFileResultFragment().apply {
                pageTitle = resources.getString(R.string.tv_car_annual_toll_title)
                output = result
            }
        }

        "v1_InquiryCarAnnualTaxGetSettlementCertificate", "v1_InquiryTransferTaxGetSettlementCertificate" ->
            SettlementResult().apply { output = result }

        "v2_InquiryTransferTaxCar" -> CarTransferTaxResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_car_tax_title)
            paymentEndpoint = "CarTaxProduct"
            product = serviceName
            output = result
        }

        "v2_InquiryTransferTaxMotorcycle" -> MotorTransferTaxResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_motor_cycle_tax_title)
            paymentEndpoint = "MotorCycleTaxProduct"
            product = serviceName
            output = result
        }

        "v2_InquiryVehicleAuthenticity", "v3_InquiryVehicleAuthenticity" ->
            VehicleAuthenticityBarcodeResultFragment().apply {
                pageTitle = resources.getString(R.string.tv_vehicle_authenticity_title)
                product = serviceName
                output = result
            }

        "v1_InquiryPlateNumberHistory" -> PlateHistoryResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_plate_history_title)
            paymentEndpoint = serviceName
            product = serviceName
            output = result
        }

        "v1_InquiryVehicleThirdPartyInsurance" -> InsuranceResultMunicipalFragment().apply {
            pageTitle = resources.getString(
                R.string.tv_history, resources.getString(R.string.tv_third_party_insurance_title)
            )
            paymentWarningDescription = result.warningMessage
            paymentEndpoint = serviceName
            product = serviceName
            output = result
        }

        "v1_InquiryVehiclePlateNumbers" -> ActivePlatesResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_active_plate_title)
            najaInfo = ResultGeneralInfo(
                R.drawable.ic_active_plates,
                serviceDescription = resources.getString(R.string.tv_active_plate_title),
                headerTitle = R.string.tv_your_plate_numbers
            )
            product = "InquiryNajaPlateNumbers"
            output = result
        }

        "v1_InquiryDrivingLicenseNegativePoint" -> DrivingLicenseNegativePointResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_negative_point_license_toolbar_title)
            najaInfo = ResultGeneralInfo(
                R.drawable.ic_negative_points,
                serviceDescription = resources.getString(R.string.tv_negative_point_license_toolbar_title),
                headerTitle = R.string.tv_negative_point_licenses_status
            )
            product = "InquiryNajaDrivingLicenceNegativePoint"
            output = result
        }

        "v1_InquiryDrivingLicenseStatus" -> DrivingLicensesStatusResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_license_status_title)
            najaInfo = ResultGeneralInfo(
                R.drawable.ic_lisence_status,
                serviceDescription = resources.getString(R.string.tv_license_status),
                headerTitle = R.string.tv_your_license_status_title
            )
            product = "InquiryNajaDrivingLicenceStatus"
            output = result
        }

        "v1_InquiryVehicleThirdPartyInsuranceStatus" -> InsuranceResultNajiFragment().apply {
            pageTitle = resources.getString(R.string.tv_third_party_insurance_title)
            najaInfo = ResultGeneralInfo(
                R.drawable.ic_thirdparty_insurance,
                serviceDescription = resources.getString(R.string.tv_third_party_insurance_description),
                headerTitle = R.string.tv_third_party_insurance_status
            )
            product = "InquiryThirdPartyInsurance"
            output = result
        }

        "v1_InquiryIdentificationDocumentsStatusCar" -> VehicleDocumentResultFragment().apply {
            pageTitle = resources.getString(R.string.tv_vehicle_document_title)
            najaInfo = ResultGeneralInfo(
                R.drawable.ic_vehicle_document,
                serviceDescription = resources.getString(R.string.tv_vehicle_document_description),
                headerTitle = R.string.tv_vehicle_document_title
            )
            product = "InquiryNajaCarIdentificationDocumentsStatus"
            output = result
        }

        else -> PaymentHistoryFragment().apply {
            pageTitle = resources.getString(R.string.tv_menu_payment_history)
        }
    }
    (fragment as? BaseFragment<*>)?.apply {
        shouldAttach = true
        if (this is BaseMunicipalDetailFragment || this is BaseNajaResultFragment || this is SettlementResult)
            isPaidService = true
    }
    return fragment
}

/**
 * The same screens for the bank's return after a paid inquiry (MainActivity.handleIntent).
 */
fun onTargetFoundPaymentResult(result: BaseResultModel<*>, serviceName: String, resources: Resources): WhyGoogleFragment<*> =
    createResultFragment(result, serviceName, resources)
