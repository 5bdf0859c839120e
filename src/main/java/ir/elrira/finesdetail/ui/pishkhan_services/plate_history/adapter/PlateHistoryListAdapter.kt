/*
 * Binds each plate-history record to a row that holds its own nested vertical list of label/value
 * pairs. On each bind it builds entries for brand, type, model, assignment date and removal date.
 * It then drops every entry whose value is null and gives the rest to a
 * HighlightedEvenRowsAdapter.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.plate_history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.RowPlateHistoryBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhansdk.model.api.CarPlateNumberHistory
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import unnamed.setupVertical

class PlateHistoryListAdapter(plateHistory: List<CarPlateNumberHistory.PlateHistory>) :
    CommonAdapter<CarPlateNumberHistory.PlateHistory, RowPlateHistoryBinding>(plateHistory) {
    /**
     * Row views are inflated through the generated RowPlateHistoryBinding.inflate.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowPlateHistoryBinding
        get() = RowPlateHistoryBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<CarPlateNumberHistory.PlateHistory, RowPlateHistoryBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The record is read from itemsToView at the bound position.
        val item = itemsToView[position]
        holder.mainView.keyValueRv.apply {
            setupVertical()
            // A new nested adapter is created on every bind, so a recycled row always shows the
            // current record. Because of the null filter, a record with a null model and no
            // detachDate shows three rows.
            adapter = HighlightedEvenRowsAdapter(
                items =
                buildList {
                    add(
                        KeyValue(
                            attachedContext.resources.getString(
                                R.string.tv_vehicle_brand
                            ), item.vehicleBrand
                        )
                    )
                    add(
                        KeyValue(
                            attachedContext.resources.getString(
                                R.string.tv_vehicle_type
                            ), item.vehicleType
                        )
                    )
                    add(
                        KeyValue(
                            attachedContext.resources.getString(R.string.tv_vehicle_model),
                            item.vehicleModel
                        )
                    )
                    // attachDate is read without a null check, while detachDate below may be null.
                    add(
                        KeyValue(
                            attachedContext.resources.getString(
                                R.string.tv_plate_assignment_date
                            ), item.attachDate.persian
                        )
                    )
                    // A record that has no removal date loses this row through the null filter.
                    add(
                        KeyValue(
                            attachedContext.resources.getString(R.string.tv_plateremoval_date),
                            item.detachDate?.persian
                        )
                    )
                }.filter { it.value != null }, startHighlightFrom = -1
            )
        }
    }
}
