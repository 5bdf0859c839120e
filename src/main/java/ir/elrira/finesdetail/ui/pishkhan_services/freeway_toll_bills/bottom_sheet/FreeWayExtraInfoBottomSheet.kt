/*
 * Fills and shows a dialog that lists freeway toll charges, one row per bill with its time,
 * freeway name and amount in rials. Both functions inflate the same layout, set a header text,
 * build KeyValue rows and bind them through HighlightedEvenRowsAdapter. They differ only in their
 * input type and in where the header text comes from. Any exception while filling is printed, and
 * the dialog is still shown, possibly partly filled.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.bottom_sheet

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.applyNavigationBarPadding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed.Bill
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.helper.extensions.getTime
import ir.elrira.pishkhansdk.model.api.FreewayTollBills

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import unnamed.firstItem
import unnamed.formatAmount
import com.afollestad.materialdialogs.customview.getCustomView
import unnamed.setupVertical

fun MaterialDialog.billsExtraInfoBottomSheet(
    freeWayBill: List<Bill>
) {
    // getCustomView() is read only after the layout is set.
    customView(R.layout.free_way_bill_extra_info_bottom_sheet)
    try {
        applyNavigationBarPadding(getCustomView())
        val dateTime: MaterialTextView = getCustomView().findViewById(R.id.free_way_date_time)
        val keyValueRv: RecyclerView = getCustomView().findViewById(R.id.key_value_rv)
        // The header shows only the date of the first bill's traverse time, while each row shows
        // just its own time of day.
        dateTime.text = freeWayBill.firstItem().extraInfo.dateTimeTraverse.getDate()
        keyValueRv.setupVertical()
        // Each row's key is the hour label, the time, the freeway label and then the freeway name,
        // and its value is the amount formatted with the rial label. Rows keep the order of
        // freeWayBill.
        val list = buildList {
            freeWayBill.forEach {
                add(
                    KeyValue(
                        keyValueRv.resources.getString(R.string.tv_hour) + it.dateTime.getTime() + keyValueRv.resources.getString(
                            R.string.tv_freeway
                        ) + it.extraInfo.freeway,
                        it.amount.formatAmount("ریال")
                    )
                )
            }
        }
        keyValueRv.adapter = HighlightedEvenRowsAdapter(items = list)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Called outside the try, so the dialog opens even when filling failed.
    show()
}

fun MaterialDialog.freeWayBillsExtraInfoBottomSheet(
    freeWayBill: FreewayTollBills.Result
) {
    customView(R.layout.free_way_bill_extra_info_bottom_sheet)
    try {
        applyNavigationBarPadding(getCustomView())
        val dateTime: MaterialTextView = getCustomView().findViewById(R.id.free_way_date_time)
        val keyValueRv: RecyclerView = getCustomView().findViewById(R.id.key_value_rv)
        // Here the header is the result's title rather than a date.
        dateTime.text = freeWayBill.title
        keyValueRv.setupVertical()
        val list = buildList {
            freeWayBill.bills.forEach {
                add(
                    KeyValue(
                        keyValueRv.resources.getString(R.string.tv_hour) + it.dateTime.getTime() + keyValueRv.resources.getString(
                            R.string.tv_freeway
                        ) + it.extraInfo.freeway,
                        it.amount.formatAmount("ریال")
                    )
                )
            }
        }
        // When bills is empty, the adapter receives an empty list.
        keyValueRv.adapter = HighlightedEvenRowsAdapter(items = list)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    show()
}
