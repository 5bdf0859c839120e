/*
 * Shows a help page for traffic fine inquiries as a list of three question and answer pairs. When
 * the fragment is created, each pair is built from string resources into a KeyValue and handed to
 * TrafficFinesHelpAdapter along with the fragment itself and the current product value.
 */
package ir.elrira.finesdetail.traffic_fines.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.TrafficFinesHelpFragmentBinding
import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment
import ir.elrira.finesdetail.traffic_fines.presentation.adapter.TrafficFinesHelpAdapter
import ir.alrilin.naja_services.domain.car.CarPlateNumber
import ir.elrira.pishkhancore.model.KeyValue
import resource.StringResources

class TrafficFinesHelpFragment : PishkhanServicesBaseFragment<TrafficFinesHelpFragmentBinding>() {

    var plateNumber: CarPlateNumber? = null

    /**
     * Read once in onCreate, so a caller must assign it before the fragment is created; if it is
     * left unset, the adapter receives an empty string.
     */
    var product = ""

    override fun onCreate() {
        super.onCreate()
        initHelpList()
    }

    private fun initHelpList() {
        accessViews {
            // Passing the fragment lets the adapter close this page from a row's bottom sheet.
            helpRv.adapter = TrafficFinesHelpAdapter(listOf(
                KeyValue(getString(StringResources.tv_what_is_traffic_fines_by_detail), getString(StringResources.tv_what_is_traffic_fines_by_detail_answer)),
                KeyValue(getString(StringResources.tv_what_is_traffic_fines_no_detail), getString(StringResources.tv_what_is_traffic_fines_no_detail_answer)),
                KeyValue(getString(StringResources.tv_which_service_is_suit_for_me), getString(StringResources.tv_which_service_is_suit_for_me_answer))
            ), this@TrafficFinesHelpFragment, product)
        }
    }

    // The title is fixed; values set from outside are ignored
    override var pageTitle: String
        get() = resources.getString(StringResources.tv_traffic_fines_help_title)
        set(value) {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesHelpFragmentBinding
        get() = TrafficFinesHelpFragmentBinding::inflate
}
