/*
 * Shows a bottom sheet that lists traffic-fine images, given as strings, in a vertical
 * RecyclerView. The entry extension sets the layout, binds the list through
 * TrafficFinesImageListAdapter and then shows the dialog.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.bottom_sheet

import androidx.recyclerview.widget.RecyclerView
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.extension.applyNavigationBarPadding
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.adapter.TrafficFinesImageListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import unnamed.setupVertical

fun MaterialDialog.trafficFinesImageListBottomSheet(imageList: MutableList<String>) {
    apply {
        // The custom view must exist before bindImageList, which finds the RecyclerView in it.
        customView(R.layout.traffic_fine_image_bottom_sheet)

        // Binding failures are printed and swallowed, so the sheet still opens, possibly with an
        // empty list.
        try {
            bindImageList(imageList)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        show()
    }
}

private fun MaterialDialog.bindImageList(imageList: MutableList<String>) {
    applyNavigationBarPadding(getCustomView())
    getCustomView().findViewById<RecyclerView>(R.id.traffic_fines_image_rv).apply {
        setupVertical()
        // The adapter receives the caller's list itself, not a copy made here.
        adapter = TrafficFinesImageListAdapter(imageList)
    }
}
