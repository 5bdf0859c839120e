/*
 * Binds the help question-and-answer pairs to expandable rows, showing each pair's key as the
 * title and its value as the description. Row inflation and expand behaviour come from
 * ExpandableItemAdapter, which receives the list with a null second argument; this class supplies
 * the container id, the indicator flag and the text binding. Analytics methods are delegated to a
 * new AyanAnalyticsImpl created for each adapter.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.databinding.RowTrafficFinesHelpBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.TrafficFinesHelpFragment
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.whygoogle.adapter.ExpandableItemAdapter

/**
 * Presentation logic for Naja Traffic Fines - Traffic Fines Help Adapter
 * Hits: Only local
 */
internal class TrafficFinesHelpAdapter(
    private val helpList: List<KeyValue>,
    private val helpFragment: TrafficFinesHelpFragment,
    private val productEndpoint: String
) : ExpandableItemAdapter<KeyValue, RowTrafficFinesHelpBinding>(helpList, null),
    AyanAnalytics by AyanAnalyticsImpl() {

    /**
     * Identifies the row's container that is handed to the base class as the expandable layout.
     */
    override val expandedLayoutId: Int
        get() = R.id.traffic_fines_expandable_help_container

    override val hasRightIndicator: Boolean
        get() = false

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowTrafficFinesHelpBinding
        get() = RowTrafficFinesHelpBinding::inflate

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<KeyValue, RowTrafficFinesHelpBinding> {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: CommonViewHolder<KeyValue, RowTrafficFinesHelpBinding>,
        position: Int
    ) {
        // The base binding runs first, then the text is set from itemsToView at the same position,
        // so the base class's list decides which pair a row shows.
        super.onBindViewHolder(holder, position)
        val selectHelp = itemsToView[position]
        holder.mainView.apply {
            helpTitleTv.text = selectHelp.key
            helpDescriptionTv.text = selectHelp.value
        }
    }
}
