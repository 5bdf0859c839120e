/*
 * Shows a help screen of three question-and-answer pairs, read from string resources, in a
 * vertical list. On create, the list is built once and handed to TrafficFinesHelpAdapter together
 * with this fragment and an endpoint name chosen from plateNumber, so plateNumber has to be set
 * before onCreate to affect that choice.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.car.CarPlateNumber
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.databinding.FragmentTrafficFinesHelpBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.adapter.TrafficFinesHelpAdapter
import unnamed.setupVertical

/**
 * Presentation logic for Pishkhan Traffic Fines - Help
 * Hits: Only local
 */
internal class TrafficFinesHelpFragment :
    PishkhanServicesBaseFragment<FragmentTrafficFinesHelpBinding>() {

    override var product: String? = ""
    /**
     * A null plate, or one whose plateNumberSection04 is null or empty, selects
     * "InquiryNajaTrafficFinesMotorcycle"; any non-empty value selects
     * "InquiryNajaTrafficFinesCar".
     */
    var plateNumber: CarPlateNumber? = null

    /**
     * Assignments are ignored, so the title always comes from the resource.
     */
    override var pageTitle: String
        get() = resources.getString(R.string.tv_traffic_fines_help_title)
        set(value) {}
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrafficFinesHelpBinding
        get() = FragmentTrafficFinesHelpBinding::inflate

    override fun onCreate() {
        super.onCreate()
        initHelpList()
    }

    private fun initHelpList() {
        accessViews {
            helpRv.setupVertical()
            // The endpoint name is computed here, when the adapter is created; changing
            // plateNumber afterwards does not update the adapter.
            helpRv.adapter =
                TrafficFinesHelpAdapter(buildList {
                    // Items appear in the order they are added: fines with detail, fines without
                    // detail, then which service suits the user.
                    add(
                        KeyValue(
                            getString(R.string.tv_what_is_traffic_fines_by_detail)!!,
                            getString(R.string.tv_what_is_traffic_fines_by_detail_answer)
                        )
                    )
                    add(
                        KeyValue(
                            getString(R.string.tv_what_is_traffic_fines_no_detail)!!,
                            getString(R.string.tv_what_is_traffic_fines_no_detail_answer)
                        )
                    )
                    add(
                        KeyValue(
                            getString(R.string.tv_which_service_is_suit_for_me)!!,
                            getString(R.string.tv_which_service_is_suit_for_me_answer)
                        )
                    )
                },
                    this@TrafficFinesHelpFragment,
                    if (plateNumber?.plateNumberSection04.isNullOrEmpty()) "InquiryNajaTrafficFinesMotorcycle" else "InquiryNajaTrafficFinesCar"
                )
        }
    }
}
