/*
 * Fragment that builds a service list screen whose title depends on the product code. On creation
 * it runs accessViews with ServiceListAccess variant 0. Callers can rerun it with variant 1 or
 * with TrafficFinesServiceListAccess through the two public init methods. product, serviceList,
 * plateNumber and serviceHeaderIcon are public mutable fields. pageTitle reads product each time
 * it is accessed, so product should be set before the title is shown.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.core

import androidx.lifecycle.viewmodel.CreationExtras
import ba.StringResources
import ca.ServiceTypeSelectionBinding
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.traffic_fines.domain.serviceItem
import ir.alrilin.naja_services.domain.car.CarPlateNumber
import od.BindingInflater
import pa.ServiceListAccess
import pa.ServiceTypeBindingInflater
import pa.TrafficFinesServiceListAccess

class ServiceTypeSelectionFragment : PishkhanServicesBaseFragment<ServiceTypeSelectionBinding>() {

    var serviceHeaderIcon: Int? = null

    var plateNumber: CarPlateNumber? = null

    override val bindingInflater: BindingInflater<ServiceTypeSelectionBinding>
        get() = ServiceTypeBindingInflater

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Recomputed on every read. The full and Summary codes for car share one title, the two
     * motorcycle codes share another, and the two insurance codes share a third. Any other value,
     * including the default empty string, gives an empty title. Assignments are discarded.
     */
    override var pageTitle: String
        get() {
            return when (product) {
                "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesCarSummary" -> resources.getString(
                    StringResources.tv_car_traffic_fines_toolbar_title
                )

                "v1_InquiryTrafficFinesMotorcycle", "v1_InquiryTrafficFinesMotorcycleSummary" -> resources.getString(
                    StringResources.tv_motor_traffic_fines_title
                )

                "v1_InquiryVehicleThirdPartyInsurance", "v1_InquiryVehicleThirdPartyInsuranceStatus" -> resources.getString(
                    StringResources.tv_third_party_insurance_title
                )
                else -> ""
            }
        }
        set(_) {

        }

    var serviceList: List<serviceItem> = emptyList()
    var product: String = ""

    override fun onCreate() {
        super.onCreate()
        init()
    }

    private fun init() {
        // Variant 0 is applied on every onCreate; initInsuranceServiceList applies the same access
        // class with 1 instead.
        accessViews(ServiceListAccess(this, 0))
    }

    fun initInsuranceServiceList() {
        accessViews(ServiceListAccess(this, 1))
    }

    fun initTrafficFinesServiceList() {
        accessViews(TrafficFinesServiceListAccess(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
