/*
 * Shows the outcome of a plate-history inquiry as header rows plus a vertical list of past plate
 * records. init fills headerItems from the query's plate number and the result's status and trace
 * number, attaches the list adapter when a result exists, and only then calls super.init().
 */
package ir.elrira.finesdetail.ui.pishkhan_services.plate_history

import android.view.View
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.pishkhan_services.plate_history.adapter.PlateHistoryListAdapter
import ir.elrira.pishkhansdk.model.api.CarPlateNumberHistory
import unnamed.PropertyDelegate
import unnamed.setupVertical

class PlateHistoryResultFragment : BaseMunicipalDetailFragment() {
    override var isPaidService: Boolean by PropertyDelegate(true)

    override fun init() {
        accessViews {
            binding.extraInfoHolder.visibility = View.GONE
            // The cast throws if output is null or holds another type, so this fragment must be
            // given a CarPlateNumberHistory.Output before init runs.
            val model = output as CarPlateNumberHistory.Output
            headerItems = buildList<Any> {
                // The plate row is added only when a "PlateNumber" parameter exists, its value is
                // non-null and setCarPlateModel returns non-null; otherwise the header begins with
                // the status row.
                model.query.parameters.firstOrNull { it.key == "PlateNumber" }?.value?.setCarPlateModel()
                    ?.let { add(it) }
                // Status and trace rows are always added, with null values when result is null.
                add(
                    KeyValue(
                        getString(R.string.plate_status),
                        model.result?.plateStatus
                    )
                )
                add(
                    KeyValue(
                        resources.getString(R.string.tracing_code),
                        model.result?.traceNumber
                    )
                )
            }
            // With a null result the list gets no adapter and stays empty.
            model.result?.let { result ->
                with(recyclerView) {
                    setupVertical()
                    adapter = PlateHistoryListAdapter(result.plateHistory)
                }
            }
        }
        super.init()
    }

}
