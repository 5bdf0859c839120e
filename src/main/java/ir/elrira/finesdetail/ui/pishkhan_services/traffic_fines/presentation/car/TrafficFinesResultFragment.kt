/*
 * Shows the outcome of a car or motorcycle traffic fines inquiry as a selectable bill list plus
 * header items with the plate and a total. init runs populateResults inside accessViews before the
 * base init, so the adapter and headerItems are assigned first. populateResults picks the bill
 * list by paymentEndpoint and the header by the runtime type of output, detailed or summary.
 * Selection changes from the adapter flow into handlePayableBills, which turns the selected fines
 * into the payment button state.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.car

import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.domain.flattenPayableFirst
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.base.municipal.MunicipalBillsAdapter
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary
import ir.elrira.finesdetail.databinding.FragmentBaseMunicipalDetailBinding
import unnamed.ObservableDelegate
import unnamed.addConcurrencyText
import unnamed.initRecyclerView
import unnamed.toAmountFormat

class TrafficFinesResultFragment : BaseMunicipalDetailFragment() {

    /**
     * Backed by ObservableDelegate with an initial value of true.
     */
    override var isPaidService: Boolean by ObservableDelegate(true)

    override fun init() {
        accessViews { populateResults(this) }
        super.init()
    }

    companion object {

        fun TrafficFinesResultFragment.populateResults(s: FragmentBaseMunicipalDetailBinding) {
            val currentOutput = output
            // Only the detailed car and motorcycle products get a bill list. For any other
            // endpoint, or a null result, no adapter is set.
            when (paymentEndpoint) {
                "v1_InquiryTrafficFinesCar", "v1_InquiryTrafficFinesMotorcycle" ->
                    (output as TrafficFinesCar.Output).result?.groupBy { it.payment.status.validForPayment }
                        ?.let { grouped ->
                            // Bills are keyed by whether they can be paid now
                            val billsByStatus = buildMap<HeaderBillStatus, List<TrafficFinesCar.TrafficFineResult>> {
                                // map is used only for its put side effect. Example: two payable
                                // fines and one unpayable fine give a true key holding two fines
                                // and a false key holding one.
                                grouped.map { put(HeaderBillStatus(validForPayment = it.key), it.value) }
                            }
                            val billsRecyclerView = s.recyclerView
                            billsRecyclerView.initRecyclerView()
                            // selectAll is applied right after construction, so every bill starts
                            // selected.
                            billsRecyclerView.adapter = MunicipalBillsAdapter(
                                mainActivity(),
                                billsByStatus.flattenPayableFirst()
                            ) { handlePayableBills(it) }.also { it.selectAll() }
                        }
            }
            if (currentOutput is TrafficFinesCar.Output) {
                headerItems = buildList<Any> {
                    // The let runs even when the plate parameter is missing, so the null check
                    // keeps a null out of the header list.
                    currentOutput.query.parameters.firstOrNull { it.key == "PlateNumber" }?.value?.setCarPlateModel()
                        .let {
                            if (it != null)
                                add(it)
                        }
                    val title = resources.getString(R.string.tv_total_traffic_fines)
                    var totalAmount = "0"
                    if (currentOutput.result != null)
                        // Only payable fines count toward the total. Amounts 100000 and 250000
                        // give the string "350000" before formatting, and with no payable fines
                        // the sum is 0.
                        totalAmount = addConcurrencyText(
                            3,
                            currentOutput.result?.filter { it.payment.status.validForPayment }
                                ?.sumOf { it.amount }.toString(),
                            null
                        )
                    add(KeyValue(title, totalAmount))
                }
            } else if (currentOutput is TrafficFinesCarSummary.Output) {
                headerItems = buildList<Any> {
                    currentOutput.query.parameters.firstOrNull { it.key == "PlateNumber" }?.value?.setCarPlateModel()
                        .let {
                            if (it != null)
                                add(it)
                        }
                    val title = resources.getString(R.string.tv_total_traffic_fines)
                    // The summary result carries a single amount, and a null result shows "0".
                    add(
                        KeyValue(
                            title,
                            currentOutput.result?.let { it.amount.toAmountFormat("ریال") } ?: "0"
                        )
                    )
                }
            }
        }

        fun TrafficFinesResultFragment.handlePayableBills(items: List<Any>) {
            // Non-fine items in the selection are dropped. No fines marks the button as paid;
            // otherwise two fines of 100000 and 50000 send 150000 with both unique IDs.
            val bills = items.filterIsInstance<TrafficFinesCar.TrafficFineResult>()
            handlePaymentButton(
                isPaid = bills.isEmpty(),
                amount = bills.sumOf { it.amount },
                uniqueIds = bills.map { it.uniqueID }
            )
        }
    }
}
