/*
 * Binds each plate item to a row that shows its plate number above a nested list of labelled
 * values. CommonAdapter supplies the item list and inflates rows through bindingInflater, and each
 * bind builds a fresh KeyValue list and gives the inner RecyclerView a new
 * HighlightedEvenRowsAdapter.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.active_plate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.RowActivePlateItemBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

import unnamed.setupVertical

class ActivePlatesAdapter(activePlateList: List<VehiclePlateNumbers.VehiclePlateNumbersItem>) :
    CommonAdapter<VehiclePlateNumbers.VehiclePlateNumbersItem, RowActivePlateItemBinding>(
        activePlateList
    ) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowActivePlateItemBinding
        get() = RowActivePlateItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<VehiclePlateNumbers.VehiclePlateNumbersItem, RowActivePlateItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = itemsToView[position]
        holder.mainView.activePlateVehiclePlateNumberTv.text = item.plateNumber
        val rv = holder.mainView.keyValueRv
        rv.setupVertical()

        val keyValueList = buildList<KeyValue> {
            // Status reads active when revoked is false and inactive otherwise.
            add(KeyValue(attachedContext.resources.getString(R.string.tv_plate_activated_status), if (!item.revoked) attachedContext.resources.getString(R.string.tv_active) else attachedContext.resources.getString(R.string.tv_inactive)))
            // Release date and description both come from revokedDetail, so both are null when
            // that detail is absent.
            add(KeyValue(attachedContext.resources.getString(R.string.tv_release_date), item.revokedDetail?.dateTime?.getDate()))
            add(KeyValue(attachedContext.resources.getString(R.string.tv_serial_number), item.serialNumber))
            add(KeyValue(attachedContext.resources.getString(R.string.tv_row_description), item.revokedDetail?.description))
        }.filter {
            it.value != null
        }
        rv.adapter = HighlightedEvenRowsAdapter(items = keyValueList, startHighlightFrom = -1)

    }
}
