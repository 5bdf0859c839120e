/*
 * Shows the result of a car toll bill inquiry: a header with the plate, the count and total of
 * payable bills, and bills grouped by whether they can be paid. init reads output as
 * MunicipalityCarTollBills.Output and builds headerItems. It also builds a flat list of status
 * headers and bills for a MunicipalBillsAdapter, whose selection drives handlePaymentButton. The
 * base init runs last.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_plan

import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.base.municipal.MunicipalBillsAdapter
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills
import unnamed.PropertyDelegate
import unnamed.StringResources
import unnamed.currency
import unnamed.setupVertical

class TrafficPlanResultFragment : BaseMunicipalDetailFragment() {

    override var isPaidService: Boolean by PropertyDelegate(true)

    override fun init() {
        accessViews {
            // The cast throws if output holds any other type.
            val bills =
                (output as MunicipalityCarTollBills.Output)

            headerItems = buildList<Any> {
                // The plate is added only when the query has a PlateNumber parameter with a value.
                bills.query.parameters.find { it.key == "PlateNumber" }?.value?.setCarPlateModel()?.also {
                    add(it)
                }
                // Counts only bills that are valid for payment. For example, three bills with two
                // payable give "2"; a null result shows "0".
                add(
                    KeyValue(
                        resources.getString(StringResources.tv_traffic_plan_toll_count),
                        bills.result?.count {
                            it.payment.status.validForPayment
                        }?.toString() ?: "0"
                    )
                )
                // Sums only payable amounts and formats them with the rial label. For example,
                // payable 1000 and 2500 plus an unpayable 700 give 3500.
                add(
                    KeyValue(
                        key = resources.getString(StringResources.tv_traffic_plan_toll_total_amount),
                        value = bills.result?.filter {
                            it.payment.status.validForPayment
                        }?.sumOf {
                            it.amount
                        }?.currency("ریال") ?: "0"
                    )
                )
            }

            // Bills grouped by payability, each group preceded by its status header
            val items = buildMap<HeaderBillStatus, List<MunicipalityCarTollBills.Result>> {
                // groupBy on a Boolean gives at most two groups, in order of first appearance, and
                // buildMap keeps that order; map is used only to put each group.
                bills.result?.groupBy {
                    it.payment.status.validForPayment
                }?.map {
                    put(
                        HeaderBillStatus(
                            validForPayment = it.key
                        ), it.value
                    )
                }
            }.flatMap { (headerBillStatus, billList) ->
                listOf<Any>(headerBillStatus) + billList
            }

            recyclerView.apply {
                setupVertical()
                adapter = MunicipalBillsAdapter(
                    context = mainActivity(),
                    items = items
                ) { selectedItems ->
                    val selectedBills = selectedItems.filterIsInstance<MunicipalityCarTollBills.Result>()
                    // Headers are dropped before summing. With nothing selected, isPaid is true
                    // and the amount is zero.
                    handlePaymentButton(
                        isPaid = selectedBills.isEmpty(),
                        amount = selectedBills.sumOf { it.amount },
                        uniqueIds = selectedBills.map { it.uniqueID }
                    )
                }.apply {
                    // Every item starts selected.
                    selectAll()
                }
            }
        }
        super.init()
    }
}
