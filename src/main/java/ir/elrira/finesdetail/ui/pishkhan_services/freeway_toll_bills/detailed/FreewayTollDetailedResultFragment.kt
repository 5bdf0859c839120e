/*
 * Turns the detailed freeway toll response into a date-grouped list and a header summary. Inside
 * accessViews it casts output to the detailed output and groups the results by the date part of
 * the traverse time. It then hands the groups to FreewayDetailedAdapter, stores the plate, count
 * and total header items, and sets up the payment button. super.init() runs only after all this.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills.detailed

import ir.elrira.finesdetail.core.presentation.extension.getDate
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import unnamed.AmountFormatter
import unnamed.PropertyDelegate
import unnamed.StringResources
import unnamed.setupVertical

class FreewayTollDetailedResultFragment : BaseMunicipalDetailFragment() {


    override var isPaidService: Boolean by PropertyDelegate(true)

    override fun init() {
        accessViews {
            val model = output as FreewayTollBillsDetailed.Output

            // Example: three results on two days become two items, each keeping its first bill's
            // full traverse time as the sort key. A null result leaves the list unset.
            val result =
                model.result?.groupBy { it.extraInfo.dateTimeTraverse.getDate() }
                    ?.map {
                        FreewayTollItem(
                            it.key,
                            it.value[0].extraInfo.dateTimeTraverse,
                            it.value.mapToFreeWayTollBillsResult()
                        )
                    }

            if (result != null) {
                binding.recyclerView.setupVertical()
                // Latest traverse time first
                binding.recyclerView.adapter =
                    FreewayDetailedAdapter(result.sortedBy { it.dateTime }.reversed(), mainActivity())
            }


            val headerItems = buildList<Any> {
                model.query.parameters.find { it.key == "PlateNumber" }?.value?.setCarPlateModel()?.let { add(it) }

                // A null result shows a count of 0 rather than the text of a null size.
                add(
                    KeyValue(
                        resources.getString(StringResources.tv_traffic_plan_toll_count),
                        (if (model.result != null) model.result?.size.toString() else "0") + " " + getString(
                            StringResources.number
                        )
                    ),
                )

                add(
                    KeyValue(
                        resources.getString(StringResources.tv_traffic_plan_toll_total_amount),

                        model.result?.sumOf { it.amount }?.let { AmountFormatter.formatAmount(it, "ریال") } ?: "0"
                    )
                )
            }

            this@FreewayTollDetailedResultFragment.headerItems = headerItems

            val totalCost = model.result?.sumOf { it.amount }

            // The button is set up only when there are results, and model.result is non-null
            // inside this let, so isPaid is false here.
            totalCost?.let {
                handlePaymentButton(
                    isPaid = model.result == null,
                    amount = it,
                    uniqueIds = model.result?.map { item -> item.uniqueID }
                )
            }

        }
        super.init()
    }
}
