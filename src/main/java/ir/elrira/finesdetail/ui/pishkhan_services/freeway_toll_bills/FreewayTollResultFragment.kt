/*
 * Shows freeway toll bill results for whichever of FreewayTollBills.Output or
 * FreewayTollBillsDetailed.Output is held in output, and sets up payment. init tries a cast to
 * each type in turn. The branch that matches fills headerItems with the plate (when a PlateNumber
 * parameter exists), the bill count and the formatted total. It then sets a vertical
 * MunicipalBillsAdapter over header entries mixed with results. Last, it calls handlePaymentButton
 * with a summed amount and unique IDs: the plain type uses every bill's ID, while the detailed
 * type uses only results valid for payment. super.init() runs after this setup.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.freeway_toll_bills

import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.municipal.BaseMunicipalDetailFragment
import ir.elrira.finesdetail.ui.base.municipal.MunicipalBillsAdapter
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import unnamed.BooleanDelegate
import unnamed.StringResources
import unnamed.getAmount
import unnamed.setupVertical

class FreewayTollResultFragment : BaseMunicipalDetailFragment() {

    override var isPaidService: Boolean by BooleanDelegate(true)

    /**
     * Returns null when result is null. Otherwise it keeps only results whose payment status is
     * validForPayment and maps each one to its uniqueID. For example, results A (valid) and B (not
     * valid) give listOf(A.uniqueID).
     */
    private fun getValidBillsDetailedForPayment(result: List<FreewayTollBillsDetailed.Result>?): List<String>? {
        return result?.filter { it.payment.status.validForPayment }?.map {
            it.uniqueID
        }
    }

    override fun init() {
        accessViews {

            recyclerView.run {
                (output as? FreewayTollBills.Output)
                    ?.let {
                        val items = buildList<Any> {
                            // Takes the first query parameter whose key is exactly "PlateNumber".
                            // If no such parameter exists, or its value is null, no plate item is
                            // added and the header starts with the count.
                            val plateNumber = it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }?.value?.setCarPlateModel()
                            plateNumber?.let { plateNumberElement -> add(plateNumberElement) }

                            // When result is null, the count falls back to "0" instead of the
                            // string "null".
                            add(KeyValue(
                                this@FreewayTollResultFragment.resources.getString(StringResources.tv_traffic_plan_toll_count),
                                if (it.result != null) it.result?.size.toString() else "0"
                            ))

                            // Amounts are summed before formatting. For example, 1000 and 2500
                            // pass 3500 to getAmount with the currency label. A null result shows
                            // "0".
                            add(KeyValue(
                                this@FreewayTollResultFragment.resources.getString(StringResources.tv_traffic_plan_toll_total_amount),
                                it.result?.sumOf(FreewayTollBills.Result::amount)?.getAmount("\u0631\u06cc\u0627\u0644") ?: "0"
                            ))
                        }

                        headerItems = items

                        // every result is keyed by a header entry holding the whole result list
                        val billItems = buildMap<HeaderBillStatus, List<FreewayTollBills.Result>> {
                            it.result?.let { results ->
                                results.map { _ -> put(HeaderBillStatus(validForPayment = true, isSelectionEnabled = false), results) }
                            }
                        }.flatMapTo(ArrayList<Any>()) {
                            listOf(it.key) + it.value
                        }

                        setupVertical()
                        // The click callback is empty, so tapping a bill row triggers nothing in
                        // this fragment.
                        adapter = MunicipalBillsAdapter(mainActivity(), billItems) { }
                        // The payment button is only handled when result is non-null. The IDs come
                        // from every bill inside every result. For example, results with 2 and 1
                        // bills give 3 IDs.
                        it.result?.sumOf { it.amount }?.let { amount ->
                            handlePaymentButton(
                                isPaid = it.result == null,
                                amount = amount,
                                uniqueIds = it.result?.flatMap { it.bills.map { it.uniqueID } } ?: emptyList()
                            )
                        }
                    }

                (output as? FreewayTollBillsDetailed.Output)
                    ?.let {
                        // Both casts run one after the other. Only the one that matches the
                        // runtime type of output produces any views, so at most one branch fills
                        // headerItems and the adapter.
                        val items = buildList<Any> {
                            val plateNumber = it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }?.value?.setCarPlateModel()
                            plateNumber?.let { plateNumberElement -> add(plateNumberElement) }

                            add(KeyValue(
                                this@FreewayTollResultFragment.resources.getString(StringResources.tv_traffic_plan_toll_count),
                                if (it.result != null) it.result?.size.toString() else "0"
                            ))

                            add(KeyValue(
                                this@FreewayTollResultFragment.resources.getString(StringResources.tv_traffic_plan_toll_total_amount),
                                it.result?.sumOf(FreewayTollBillsDetailed.Result::amount)?.getAmount("\u0631\u06cc\u0627\u0644") ?: "0"
                            ))
                        }

                        headerItems = items

                        // every result is keyed by a header entry holding the whole result list
                        val billItems = buildMap<HeaderBillStatus, List<FreewayTollBillsDetailed.Result>> {
                            it.result?.let { results ->
                                results.map { _ -> put(HeaderBillStatus(validForPayment = true, isSelectionEnabled = false), results) }
                            }
                        }.flatMapTo(ArrayList<Any>()) {
                            listOf(it.key) + it.value
                        }

                        setupVertical()
                        adapter = MunicipalBillsAdapter(mainActivity(), billItems) { }
                        // Here only results valid for payment add IDs, and the amount sums
                        // only those results.
                        it.result?.filter { it.payment.status.validForPayment }?.sumOf { it.amount }?.let { amount ->
                            handlePaymentButton(
                                isPaid = it.result == null,
                                amount = amount,
                                uniqueIds = getValidBillsDetailedForPayment(it.result)
                            )
                        }
                    }
            }
        }
        // The base init is called only after headerItems, the adapter and the payment button have
        // been set up by this override.
        super.init()
    }
}
