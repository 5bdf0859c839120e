/*
 * Shows the plates from a VehiclePlateNumbers.Output result in a vertical RecyclerView, set up
 * inside accessViews before the base class's init runs.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.active_plate

import androidx.recyclerview.widget.RecyclerView

import ir.elrira.finesdetail.ui.base.naji.BaseNajaResultFragment
import ir.elrira.finesdetail.ui.pishkhan_services.active_plate.adapter.ActivePlatesAdapter
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers

import unnamed.PropertyDelegate
import unnamed.setupVertical

class ActivePlatesResultFragment : BaseNajaResultFragment() {

    override var isPaidService: Boolean by PropertyDelegate(true)

    override fun init() {
        accessViews {
            val model = output as VehiclePlateNumbers.Output
            val activePlatesRV: RecyclerView = recyclerView
            activePlatesRV.setupVertical()
            // A null result leaves the list with no adapter, so no rows are drawn.
            activePlatesRV.adapter = model.result?.let { ActivePlatesAdapter(it) }
        }
        super.init()
    }
}
