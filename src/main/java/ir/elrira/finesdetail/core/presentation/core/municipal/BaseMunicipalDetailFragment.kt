/*
 * Shows the result of a vehicle or bill inquiry, held in `output`, as rows in two RecyclerViews
 * and sets up a payment button for it. Callers assign product, output, paymentEndpoint and the
 * other public fields before onCreate runs. onCreate calls init, which first builds headerItems
 * from the runtime type of output in initPaymentButton and then renders the header and body in
 * initBillsList, so header rows exist before they are read. Each output type either groups bills
 * into payable and non-payable sections for MunicipalBillsAdapter or lays out label/value rows.
 * handlePaymentButton decides whether the button shows and whether a tap opens a link or asks
 * payment for channels; onBackPressed may confirm, show a rating sheet or reroute.
 */
package ir.elrira.finesdetail.core.presentation.core.municipal

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.core.presentation.core.AyanFragment
import ir.elrira.finesdetail.core.presentation.extension.BillsPaymentChannels
import ir.elrira.finesdetail.marginal_park.domain.InquiryMunicipalityVehicleParkTollBillsOutput
import ir.elrira.finesdetail.marginal_park.domain.MarginalParkBill
import ir.elrira.finesdetail.technical_examination.domain.TechnicalExaminationCertificateInquiryOutput
import ir.elrira.finesdetail.technical_examination.presentation.adapter.TechnicalExaminationCertificateExtraInfoAdapter
import ir.elrira.finesdetail.traffic_fines.presentation.core.dialog.YesNoDialog
import ir.elrira.finesdetail.ui.main.presentation.MainFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.insurance.adapter.InsuranceAdapter
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxInquiryOutput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.motor_cycle_tax.domain.MotorCycleTaxInquiryOutput
import ir.elrira.finesdetail.vehicle_document.presentation.VehicleDocumentFragment
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.pishkhansdk.helper.extensions.getDate
import ir.elrira.pishkhansdk.helper.extensions.getFormattedPersianDateTime
import ir.elrira.pishkhansdk.model.api.FreewayTollBills
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import ir.elrira.pishkhansdk.model.api.MunicipalityCarAnnualTollBills
import ir.elrira.pishkhansdk.model.api.MunicipalityCarTollBills
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import res.ColorResources
import res.StringResources
import databinding.FragmentBaseMunicipalDetailBinding
import extensions.delayed
import extensions.show
import helpers.isNotNullOrEmpty
import helpers.isNullOrEmpty
import formatting.formatNumber

/**
 * Inputs arrive through public vars rather than constructor arguments, so they must be set after
 * construction and before onCreate. Rendering happens once, in onCreate, so changing a var later
 * does not redraw anything.
 */
class BaseMunicipalDetailFragment : AyanFragment<FragmentBaseMunicipalDetailBinding>() {
    /**
     * Service key for the inquiry. initBillsList uses it to choose the header adapter and the
     * empty-result test, and payment sends it with the bill ids. When it is null, payment sends no
     * input object.
     */
    var product: String? = null
    /**
     * Inquiry response. Its runtime type selects every branch in initPaymentButton, initBillsList
     * and onBackPressed. When it is null, init renders nothing.
     */
    var output: Any? = null
    /**
     * Endpoint name compared against fixed strings in the traffic-fine branches; any other value
     * leaves those lists unshown. It is also passed as the product of the traffic-fine
     * MunicipalBillsAdapter.
     */
    var paymentEndpoint: String = ""
    var sum: String? = "0"
    /**
     * String resource id for a confirmation message. While it is non-null, every back press is
     * intercepted by the dialog in onBackPressed.
     */
    var backWarning: Int? = null
    /**
     * Extra text forwarded unchanged to the payment-channel sheet opened from payment.
     */
    var paymentWarningDescription: String? = null

    /**
     * Rows for the top RecyclerView. initPaymentButton fills them with KeyValue and plate objects
     * before initBillsList reads them; when they stay null, that list is not shown at all.
     */
    var headerItems: List<Any>? = null

    /**
     * Binding factory used by the base fragment to inflate this screen's layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseMunicipalDetailBinding
        get() = FragmentBaseMunicipalDetailBinding::inflate

    /**
     * Each call replaces the button's click listener, so whatever the latest call captured (link,
     * bills) is what a tap uses. The amount parameter is accepted but not read here.
     */
    private fun handlePaymentButton(
        paymentContainerVisibility: Boolean = true,
        isPaymentViaLink: Boolean = false,
        paymentLink: String? = null,
        isBillListIsEmpty: Boolean? = null,
        amount: Long? = null,
        bills: List<String>? = null,
    ) {
        accessViews {
            // The button shows only when the container is wanted and the bill list is not known to
            // be empty; null counts as not empty. Example: a selection callback with an empty list
            // passes true and hides the button, while the link-based tax branches pass null and
            // keep it visible.
            paymentBtn.visibility =
                if (paymentContainerVisibility && isBillListIsEmpty != true) View.VISIBLE else View.GONE
            paymentBtn.setOnClickListener {
                // Link mode hands the URL to any activity that handles ACTION_VIEW; a null link
                // makes the tap do nothing.
                if (isPaymentViaLink) {
                    paymentLink?.let { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                } else {
                    // Bill mode asks the server for payment channels for these bill ids; null
                    // bills make the tap do nothing.
                    bills?.let { payment(it) }
                }
            }
        }
    }

    /**
     * Returns true when this screen consumed the press and false or the base result otherwise. The
     * checks run in order: pending warning, then rating sheet, then document-status rerouting.
     */
    override fun onBackPressed(): Boolean {
        // With a warning set, the press is always consumed here. Only the dialog's second action
        // leaves the screen, and the pop is deferred through delayed rather than run inside the
        // dialog callback.
        backWarning?.let {
            YesNoDialog(
                mainActivity(),
                resources.getString(StringResources.attention),
                resources.getString(it),
                resources.getString(StringResources.tv_continue_buy_process),
                resources.getString(StringResources.tv_cancel_buy_process),
                {},
                { delayed { pop() } }
            ).show()
            // Returning here skips the rating sheet and rerouting, so neither happens until the
            // dialog pops the screen.
            return true
        }
        // Five result types show the rating sheet; the screen still closes afterwards through the
        // code that follows.
        if (output is FreewayTollBills.Output
            || output is MunicipalityCarTollBills.Output
            || output is IdentificationDocumentsStatusCar.Output
            || output is MunicipalityCarAnnualTollBills.Output
            || output is TechnicalExaminationCertificateInquiryOutput
        ) {
            mainActivity().showRatingBottomSheetDialog()
        }
        // Document-status results never return to the previous screen directly; they land on
        // VehicleDocumentFragment.
        if (output is IdentificationDocumentsStatusCar.Output) {
            // Reuses an existing VehicleDocumentFragment in the stack when there is one. Otherwise
            // it starts a new one and clears back to MainFragment, so back from there does not
            // return here.
            if (mainActivity().getFragmentByClass(VehicleDocumentFragment::class.java) != null)
                popTo(VehicleDocumentFragment::class.java)
            else
                startWithPopTo(
                    VehicleDocumentFragment(),
                    MainFragment::class.java
                )
            // Consumes the press so the base class does not also pop this fragment.
            return true
        }
        // All other results use the default back handling.
        return super.onBackPressed()
    }

    /**
     * super runs first so the base class is set up before init touches the views.
     */
    override fun onCreate() {
        super.onCreate()
        init()
    }

    /**
     * Runs inside accessViews so the binding's views can be addressed directly.
     */
    private fun init() {
        accessViews {
            // The explicit label reads this fragment's output rather than a binding property. A
            // null output leaves every list and the button in their layout defaults.
            this@BaseMunicipalDetailFragment.output?.let {
                // Must run before initBillsList, because it is what assigns headerItems for most
                // result types.
                initPaymentButton(it)
                initBillsList()
            }
        }
    }

    /**
     * Fills the header list, runs the empty-result check for the product, then builds the body
     * list by result type. The early returns leave only the header visible.
     */
    private fun initBillsList() {
        accessViews {
            // headerItems is non-null here, so the ?: fallbacks below never apply.
            headerItems?.let {
                municipalHeaderDetailRv.show()
                // The insurance product gets striped rows; every other product uses the municipal
                // header adapter, which also receives plate objects and not only KeyValue rows.
                municipalHeaderDetailRv.adapter =
                    if (product == "v1_InquiryVehicleThirdPartyInsurance")
                        HighlightedEvenRowsAdapter(items = headerItems ?: listOf())
                    else
                        MunicipalDetailHeaderAdapter(headerItems ?: listOf())
            }
            // Picks the empty test by product. The tax products mark emptiness by a total amount
            // of exactly the string "0"; a value such as "0.00" or "0,000" counts as non-empty.
            when (product) {
                "v1_InquiryTechnicalExaminationCertificate" -> {
                    // The cast assumes this product always comes with that output type; a mismatch
                    // throws ClassCastException here.
                    if ((output as TechnicalExaminationCertificateInquiryOutput).result.isEmpty()) {
                        setEmptyResult()
                        return@accessViews
                    }
                }

                "v1_InquiryTransferTaxCar" -> {
                    // Compares the raw string before any comma stripping.
                    if ((output as CarTaxInquiryOutput).totalAmount == "0") {
                        setEmptyResult()
                        return@accessViews
                    }
                }

                "v1_InquiryTransferTaxMotorcycle" -> {
                    if ((output as MotorCycleTaxInquiryOutput).totalAmount == "0") {
                        setEmptyResult()
                        return@accessViews
                    }
                }

                else -> {
                    // Precondition: any product not listed above must carry a BaseResultModel
                    // output, or this cast throws. A null or empty result shows the no-content
                    // message and stops.
                    if ((output as BaseResultModel<*>).result.isNullOrEmpty()) {
                        setEmptyResult()
                        return@accessViews
                    }
                }
            }
            // Each branch below sets the body adapter and usually the payment button. Types not
            // listed here leave the body list unset.
            output?.let {
                when (it) {
                    is InquiryMunicipalityVehicleParkTollBillsOutput -> {
                        // Splits parking bills into unpaid (key true) and everything else (key
                        // false). groupBy keeps keys in the order their first bill appears.
                        val billsByPaymentStatus =
                            it.result.bills.groupBy { it.paymentStatus.name == "Unpaid" }
                        val billsWithPaymentStatus =
                            linkedMapOf<HeaderBillStatus, List<MarginalParkBill>>()
                        // Turns each Boolean key into the header model the adapter renders; the
                        // linked map keeps the groupBy order.
                        billsByPaymentStatus.forEach { (paymentStatus, bills) ->
                            billsWithPaymentStatus[HeaderBillStatus(isHasBill = paymentStatus)] = bills
                        }

                        // Flattens each group into its bills followed by its header. Example:
                        // bills [U1, P1, U2] with U unpaid give [U1, U2, Header(true), P1,
                        // Header(false)].
                        val list = mutableListOf<Any>()
                        billsWithPaymentStatus.forEach { entry ->
                            list += entry.value + listOf(entry.key)
                        }

                        municipalBillsRv.show()
                        // The adapter reports selection changes as an amount plus bill ids, and
                        // each report rewires the payment button to pay exactly those ids.
                        municipalBillsRv.adapter = MunicipalBillsAdapter(
                            items = list,
                            product = "InquiryMunicipalityVehicleParkTollBill",
                            onClickListener = { amount, bills ->
                                handlePaymentButton(
                                    isBillListIsEmpty = bills.isEmpty(),
                                    amount = amount,
                                    bills = bills
                                )
                            }
                        ).apply {
                            // Selects every bill as soon as the adapter is created, so the list
                            // opens with everything picked.
                            selectAll()
                        }
                    }

                    is MunicipalityCarTollBills.Output -> {
                        // Same grouping as parking, but keyed on validForPayment. A null result
                        // yields a null map and an empty body list.
                        val billsWithHeader =
                            it.result?.groupBy { it.payment.status.validForPayment }
                                ?.let { data ->
                                    linkedMapOf<HeaderBillStatus, List<MunicipalityCarTollBills.Result>>().apply {
                                        data.forEach { (key, values) ->
                                            this[HeaderBillStatus(isHasBill = key)] = values
                                        }
                                    }
                                }

                        // Bills come before their section header, as in the parking branch.
                        val items = mutableListOf<Any>()
                        billsWithHeader?.forEach { entry ->
                            items += entry.value + listOf(entry.key)
                        }

                        municipalBillsRv.show()
                        municipalBillsRv.adapter = MunicipalBillsAdapter(
                            items = items,
                            product = "InquiryMunicipalityCarTollBill",
                            onClickListener = { amount, bills ->
                                handlePaymentButton(
                                    isBillListIsEmpty = bills.isEmpty(),
                                    amount = amount,
                                    bills = bills
                                )
                            }
                        ).apply {
                            selectAll()
                        }
                    }

                    is FreewayTollBills.Output -> {
                        // Freeway results are not split by status; every toll goes into a single
                        // section.
                        val billsWithHeader = linkedMapOf<HeaderBillStatus, List<FreewayTollBills.Result>>()
                        // Each pass writes the same key with the whole list, so a non-empty result
                        // ends with one entry and an empty result with none.
                        it.result?.let { result ->
                            result.forEach { _ ->
                                billsWithHeader[HeaderBillStatus(isHasBill = true, isMoreThanOne = false)] = result
                            }
                        }
                        // Produces the tolls followed by one header, for example [T1, T2,
                        // Header(true, false)].
                        val items = mutableListOf<Any>()
                        billsWithHeader.forEach { entry ->
                            items += entry.value + listOf(entry.key)
                        }
                        municipalBillsRv.show()
                        // The click callback does nothing, so selection here does not change what
                        // the button pays; payment is fixed below.
                        municipalBillsRv.adapter = MunicipalBillsAdapter(
                            items = items,
                            product = "InquiryFreewayTollBill",
                            onClickListener = { _, _ -> }
                        )
                        // Pays for all tolls at once. Example: tolls of 1000 and 2500 give 3500,
                        // and nested bill ids [[a, b], [c]] flatten to [a, b, c]. A null result
                        // leaves the button untouched.
                        it.result?.sumOf { tollBill -> tollBill.amount }?.also { totalAmount ->
                            handlePaymentButton(
                                isBillListIsEmpty = it.result.isNullOrEmpty(),
                                amount = totalAmount,
                                bills = it.result?.flatMap { tollBill -> tollBill.bills.map { bill -> bill.uniqueID } }
                                    ?: listOf()
                            )
                        }
                    }

                    is MunicipalityCarAnnualTollBills.Output -> {
                        // A null annual-toll result leaves the body list and button in their
                        // layout defaults.
                        it.result?.let { municipalityCarAnnualTollBill ->
                            val layoutParams = (municipalBillsRv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                k = -1
                            }
                            // The params object must be reassigned for the view to apply the
                            // changed values.
                            municipalBillsRv.layoutParams = layoutParams
                            municipalBillsRv.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    ColorResources.gray_3
                                )
                            )
                            municipalBillsRv.show()
                            // Shows toll, depreciation, penalty, owner and description as striped
                            // rows; the three money values go through d_2.n.
                            municipalBillsRv.adapter =
                                HighlightedEvenRowsAdapter(
                                    mainActivity(),
                                    mutableListOf<KeyValue>().apply {
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_toll),
                                                d_2.n(municipalityCarAnnualTollBill.extraInfo.debt)
                                            )
                                        )
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_depreciation),
                                                d_2.n(municipalityCarAnnualTollBill.extraInfo.frazzle)
                                            )
                                        )
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_penalty),
                                                d_2.n(municipalityCarAnnualTollBill.extraInfo.penalty)
                                            )
                                        )
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_owner),
                                                municipalityCarAnnualTollBill.extraInfo.fullName
                                            )
                                        )
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_description),
                                                municipalityCarAnnualTollBill.extraInfo.vehicleDescription
                                            )
                                        )
                                    }.toList()
                                )
                            // A single annual bill is paid by its one uniqueID; the amount is
                            // passed but not used by handlePaymentButton.
                            handlePaymentButton(
                                paymentContainerVisibility = true,
                                isBillListIsEmpty = municipalityCarAnnualTollBill.isNullOrEmpty(),
                                amount = municipalityCarAnnualTollBill.amount,
                                bills = listOf(municipalityCarAnnualTollBill.uniqueID)
                            )
                        }
                    }

                    is TrafficFinesCar.Output -> {
                        // The traffic-fine list is built only for the two detail endpoints; with
                        // any other endpoint the body stays empty and the button is not
                        // configured.
                        if (paymentEndpoint == "v1_InquiryTrafficFinesCar" || paymentEndpoint == "v1_InquiryTrafficFinesMotorcycle") {
                            // A null result also leaves the list empty.
                            it.result?.let { results ->
                                val billsWithHeader = results.groupBy { it.payment.status.validForPayment }
                                    .let { data ->
                                        linkedMapOf<HeaderBillStatus, List<TrafficFinesCar.TrafficFineResult>>().apply {
                                            data.forEach { (key, values) ->
                                                this[HeaderBillStatus(isHasBill = key)] = values
                                            }
                                        }
                                    }

                                val items = mutableListOf<Any>()
                                billsWithHeader.forEach { entry ->
                                    items += entry.value + listOf(entry.key)
                                }
                                municipalBillsRv.show()
                                // Same payable/non-payable sectioning as the municipal tolls, with
                                // paymentEndpoint passed through as the adapter's product.
                                municipalBillsRv.adapter = MunicipalBillsAdapter(
                                    mainActivity(),
                                    items = items,
                                    product = paymentEndpoint,
                                    onClickListener = { amount, bills ->
                                        handlePaymentButton(
                                            isBillListIsEmpty = bills.isEmpty(),
                                            amount = amount,
                                            bills = bills
                                        )
                                    }
                                ).apply {
                                    selectAll()
                                }
                            }
                        }
                    }

                    is TrafficFinesCarSummary.Output -> {
                        // Summary rows are shown only for the two summary endpoints, while the
                        // payment button below is configured regardless of the endpoint.
                        if (paymentEndpoint == "v1_InquiryTrafficFinesMotorcycleSummary" || paymentEndpoint == "v1_InquiryTrafficFinesCarSummary") {
                            municipalBillsRv.show()
                            municipalBillsRv.adapter =
                                HighlightedEvenRowsAdapter(
                                    mainActivity(),
                                    mutableListOf<KeyValue>().apply {
                                        // Calling toString on a null value yields the text "null",
                                        // so a missing complaint field shows that text instead of
                                        // a blank.
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_complaint_status),
                                                it.result?.extraInfo?.complaintStatus.toString()
                                            )
                                        )
                                        add(
                                            KeyValue(
                                                resources.getString(StringResources.tv_complaint_code),
                                                it.result?.extraInfo?.complaintCode.toString()
                                            )
                                        )
                                    }.toList()
                                )
                        }
                        // The summary is paid as one bill through its uniqueID.
                        it.result?.let { result ->
                            handlePaymentButton(
                                isBillListIsEmpty = it.result.isNullOrEmpty(),
                                amount = result.amount,
                                bills = listOf(result.uniqueID)
                            )
                        }
                    }

                    is IdentificationDocumentsStatusCar.Output -> {
                        // Document status is informational; this branch never calls
                        // handlePaymentButton, so the button keeps whatever visibility the layout
                        // gives it.
                        val layoutParams = (municipalBillsRv.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            k = -1
                        }
                        municipalBillsRv.layoutParams = layoutParams
                        // The rows are shown through the highlighted-rows adapter.
                        municipalBillsRv.adapter = HighlightedEvenRowsAdapter(
                            mainActivity(),
                            mutableListOf<Any?>().apply {
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_document_status),
                                    it.result?.document?.title
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_document_date),
                                    it.result?.document?.dateTime?.getFormattedPersianDateTime()
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_card_status),
                                    it.result?.card?.title
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_card_status_date),
                                    it.result?.card?.dateTime?.getFormattedPersianDateTime()
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_barcode),
                                    it.result?.card?.postalBarcode
                                )
                            )
                            // Adds a copy-postal-code button only when a barcode exists; otherwise
                            // a null item is added to the list.
                            add(it.result?.card?.postalBarcode?.let { postalBarcode ->
                                ButtonType.PostalButton(
                                    postalBarcode,
                                    resources.getString(StringResources.btn_copy_vehicle_card_postal_code)
                                )
                            })
                        }.toList()
                        )
                        // The extra bottom padding and the gray background are set after the
                        // adapter, before the list is made visible.
                        municipalBillsRv.setPadding(0, 0, 0, 30)
                        municipalBillsRv.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorResources.gray_3
                            )
                        )
                        municipalBillsRv.show()
                    }

                    is CarTaxInquiryOutput -> {
                        // Car tax rows come directly from the output fields, not from a result
                        // list.
                        val layoutParams = (municipalBillsRv.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            k = -1
                        }
                        municipalBillsRv.layoutParams = layoutParams
                        e_2.L(municipalHeaderDetailRv)
                        // Money fields arrive with thousands separators; these are stripped before
                        // reformatting, for example "1,250,000" becomes "1250000" and then goes to
                        // formatNumber.
                        val items = mutableListOf<KeyValue>().apply {
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_car_info),
                                    it.carInfo
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_full_name),
                                    it.fullName
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_car_model),
                                    it.model
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_nasim_id),
                                    it.nasimID
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_total_amount),
                                    it.totalAmount.replace(",", "").formatNumber()
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_paid_amount),
                                    it.paidAmount.replace(",", "").formatNumber()
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_remaining_amount),
                                    it.remainingAmount.replace(",", "").formatNumber()
                                )
                            )
                            // Tax bills are paid through the service's own URL, not through
                            // payment channels. This call runs while the row list is still being
                            // built, before the adapter is set.
                            handlePaymentButton(
                                isPaymentViaLink = true,
                                paymentLink = it.paymentUrl
                            )
                        }.toList()
                        municipalBillsRv.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorResources.gray_3
                            )
                        )
                        municipalBillsRv.show()
                        // The product tag is passed so the row adapter can treat car tax
                        // specially.
                        municipalBillsRv.adapter =
                            HighlightedEvenRowsAdapter(mainActivity(), items, product = "CarTaxProduct")
                    }

                    is MotorCycleTaxInquiryOutput -> {
                        // Mirrors the car tax branch with motorcycle labels for the vehicle info
                        // and model rows.
                        val layoutParams = (municipalBillsRv.layoutParams as ConstraintLayout.LayoutParams).apply {
                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            k = -1
                        }
                        municipalBillsRv.layoutParams = layoutParams
                        e_2.L(municipalHeaderDetailRv)
                        // A named alias, because `it` inside the apply block below would refer to
                        // the list being built.
                        val motorCycleTaxInquiry = it
                        val items = mutableListOf<KeyValue>().apply {
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_motor_tax_car_info),
                                    motorCycleTaxInquiry.carInfo
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_full_name),
                                    motorCycleTaxInquiry.fullName
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_motor_tax_car_model),
                                    motorCycleTaxInquiry.model
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_nasim_id),
                                    motorCycleTaxInquiry.nasimID
                                )
                            )
                            // Same comma stripping as car tax; an amount containing other
                            // separators or text goes to formatNumber as it stands.
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_total_amount),
                                    motorCycleTaxInquiry.totalAmount.replace(",", "").formatNumber()
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_paid_amount),
                                    motorCycleTaxInquiry.paidAmount.replace(",", "").formatNumber()
                                )
                            )
                            add(
                                KeyValue(
                                    resources.getString(StringResources.tv_car_tax_remaining_amount),
                                    motorCycleTaxInquiry.remainingAmount.replace(",", "").formatNumber()
                                )
                            )
                        }.toList()
                        // The link button is wired after the rows are built, with the same
                        // visibility rule as car tax.
                        handlePaymentButton(
                            isPaymentViaLink = true,
                            paymentLink = motorCycleTaxInquiry.paymentUrl
                        )
                        municipalBillsRv.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorResources.gray_3
                            )
                        )
                        municipalBillsRv.show()
                        // The product tag distinguishes motorcycle rows from car rows in the
                        // shared adapter.
                        municipalBillsRv.adapter =
                            HighlightedEvenRowsAdapter(mainActivity(), items, product = "MotorCycleTaxProduct")
                    }

                    is VehicleThirdPartyInsurance.Output -> {
                        // Builds four titled sections (car info, financial, driver, passenger),
                        // each paired with its own striped-row adapter. A null result gives a null
                        // list and therefore no body adapter.
                        val list =
                            it.result?.let { result ->
                                listOf(
                                    resources.getString(StringResources.tv_insurance_detail_car_info) to
                                            HighlightedEvenRowsAdapter(
                                                items =
                                                listOf(
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_plate_number),
                                                        result.plateNumber
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_chassis_number),
                                                        result.chassisNumber
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_vin),
                                                        result.VIN
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_car_type),
                                                        result.vehicleName
                                                    )
                                                )
                                            ),
                                    resources.getString(StringResources.tv_insurance_detail_financial_obligation) to
                                            HighlightedEvenRowsAdapter(
                                                items =
                                                listOf(
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_discount_percentage),
                                                        result.financial.discountPercent
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_year_without_damage),
                                                        result.financial.numberOfYearsWithoutDamage
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_obligation_value),
                                                        d_2.n(result.financial.obligations)
                                                    )
                                                )
                                            ),
                                    resources.getString(StringResources.tv_insurance_detail_driver_obligation) to
                                            HighlightedEvenRowsAdapter(
                                                items =
                                                listOf(
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_discount_percentage),
                                                        result.driver.discountPercent
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_year_without_damage),
                                                        result.driver.numberOfYearsWithoutDamage
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_obligation_value),
                                                        d_2.n(result.driver.obligations)
                                                    )
                                                )
                                            ),
                                    resources.getString(StringResources.tv_insurance_detail_passenger_obligation) to
                                            HighlightedEvenRowsAdapter(
                                                items =
                                                listOf(
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_discount_percentage),
                                                        it.result?.passenger?.discountPercent
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_year_without_damage),
                                                        result.passenger.numberOfYearsWithoutDamage
                                                    ),
                                                    KeyValue(
                                                        resources.getString(StringResources.tv_insurance_detail_obligation_value),
                                                        d_2.n(result.passenger.obligations)
                                                    )
                                                )
                                            )
                                )
                            }
                        municipalBillsRv.setPadding(0, 0, 0, 30)
                        municipalBillsRv.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                ColorResources.gray_3
                            )
                        )
                        municipalBillsRv.show()
                        // InsuranceAdapter receives the title/adapter pairs; a null list leaves
                        // the RecyclerView without an adapter.
                        municipalBillsRv.adapter = list?.let {
                            InsuranceAdapter(it)
                        }
                        e_2.L(paymentBtn)
                    }

                    is TechnicalExaminationCertificateInquiryOutput -> {
                        // The labelled run only groups the background change; nothing returns to
                        // this label.
                        headerRecyclerViewSetup@ run {
                            municipalHeaderDetailRv.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    android.R.color.transparent
                                )
                            )
                        }
                        municipalHeaderDetailRv.show()
                        // Technical examination fills the header list itself, replacing any
                        // adapter set from headerItems earlier in this method.
                        municipalHeaderDetailRv.adapter = HighlightedEvenRowsAdapter(
                            mainActivity(),
                            mutableListOf<KeyValue>().apply {
                                add(
                                    KeyValue(
                                        resources.getString(StringResources.car_name),
                                        it.carName
                                    )
                                )
                                add(
                                    KeyValue(
                                        resources.getString(StringResources.color),
                                        it.carColor
                                    )
                                )
                                add(
                                    KeyValue(
                                        resources.getString(StringResources.chasis),
                                        it.chasis
                                    )
                                )
                                add(
                                    KeyValue(
                                        resources.getString(StringResources.car_vin),
                                        it.VIN
                                    )
                                )
                                // Renders the boolean test flag as a localized has/has-not label
                                // instead of true/false.
                                add(
                                    KeyValue(
                                        resources.getString(StringResources.technical_examination_status),
                                        resources.getString(if (it.hasTest) StringResources.has else StringResources.has_not)
                                    )
                                )
                                add(
                                    KeyValue(
                                        resources.getString(StringResources.expiration_date),
                                        it.expirationDate
                                    )
                                )
                            }.toMutableList<Any>().apply {
                                // The description row is added only when there are no extra-info
                                // items, so the result text shows in the header exactly when the
                                // body list has nothing to show.
                                if (it.extraInfo.isNullOrEmpty()) {
                                    add(
                                        KeyValue(
                                            resources.getString(StringResources.tv_description),
                                            it.result
                                        )
                                    )
                                }
                            }
                        )
                        e_2.h(municipalBillsRv, it.extraInfo.isNotNullOrEmpty())
                        municipalBillsRv.show()
                        // Without extra info the body adapter is null, so the list shows nothing
                        // even though show was called.
                        municipalBillsRv.adapter =
                            it.extraInfo?.let { extraInfo ->
                                TechnicalExaminationCertificateExtraInfoAdapter(
                                    extraInfo
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this method only assigns headerItems; it never touches the button. Types
     * without a branch here leave headerItems null, so initBillsList skips the header list.
     */
    private fun initPaymentButton(
        it: Any
    ) {
        // The early returns after each branch do not change behaviour, since the when is the whole
        // body.
        when (it) {
            is VehicleThirdPartyInsurance.Output -> {
                // Insurance headers are plain KeyValue rows; a null result still yields six rows
                // with null values.
                headerItems = mutableListOf<KeyValue>().apply {
                    add(
                        KeyValue(
                            getString(StringResources.tv_insurance_detail_full_name),
                            it.result?.fullName
                        )
                    )
                    add(
                        KeyValue(
                            getString(StringResources.tv_insurance_detail_name_owner),
                            it.result?.companyName
                        )
                    )
                    add(
                        KeyValue(
                            getString(StringResources.tv_insurance_detail_insurance_type),
                            it.result?.insurancetype
                        )
                    )
                    // The three insurance timestamps are converted through getDate before display.
                    add(
                        KeyValue(
                            getString(StringResources.tv_insurance_detail_starting_date),
                            it.result?.dateTimeStart?.getDate()
                        )
                    )
                    add(
                        KeyValue(
                            getString(StringResources.tv_insurance_detail_ending_date),
                            it.result?.dateTimeEnd?.getDate()
                        )
                    )
                    add(
                        KeyValue(
                            getString(StringResources.tv_insurance_detail_register_date),
                            it.result?.dateTimeIssue?.getDate()
                        )
                    )
                }.toList()
            }

            is MunicipalityCarTollBills.Output -> {
                // Toll headers start with a plate model when the query carries a PlateNumber
                // parameter that setCarPlateModel can convert; otherwise the plate row is left
                // out.
                headerItems = mutableListOf<Any>().apply {
                    it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }
                        ?.value?.setCarPlateModel()?.let { plate -> add(plate) }
                    // Counts only bills valid for payment. Example: three bills, two valid, give
                    // "2". A null result shows "0".
                    add(
                        KeyValue(
                            resources.getString(StringResources.tv_traffic_plan_toll_count),
                            if (it.result == null) "0" else {
                                var count = 0
                                it.result?.forEach {
                                    if (it.payment.status.validForPayment) count++
                                }
                                count.toString()
                            }
                        )
                    )
                    // Sums only the payable amounts. Example: 1000 valid, 2000 not valid and 500
                    // valid give 1500, which d_2.n formats; a null from it falls back to "0".
                    add(
                        KeyValue(
                            resources.getString(StringResources.tv_traffic_plan_toll_total_amount),
                            if (it.result == null) "0" else {
                                var count: Long = 0
                                it.result?.filter {
                                    it.payment.status.validForPayment
                                }?.forEach {
                                    count += it.amount
                                }
                                d_2.n(count) ?: "0"
                            }
                        )
                    )
                }.toList()
                return
            }

            is FreewayTollBills.Output -> {
                // Freeway headers follow the same pattern as municipal tolls but use all tolls,
                // with no payment-status filter.
                headerItems = mutableListOf<Any>().apply {
                    it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }
                        ?.value?.setCarPlateModel()?.let { plate -> add(plate) }
                    // The count is the number of tolls, regardless of their status.
                    add(
                        KeyValue(
                            resources.getString(StringResources.tv_traffic_plan_toll_count),
                            if (it.result == null) "0" else it.result?.size.toString()
                        )
                    )
                    // Example: amounts 1000 and 2500 give 3500, shown through d_2.n, or "0" when
                    // that yields null.
                    add(
                        KeyValue(
                            resources.getString(StringResources.tv_traffic_plan_toll_total_amount),
                            if (it.result == null) "0" else {
                                var count: Long = 0
                                it.result?.forEach {
                                    count += it.amount
                                }
                                d_2.n(count) ?: "0"
                            }
                        )
                    )
                }.toList()
                return
            }

            is MunicipalityCarAnnualTollBills.Output -> {
                // Without a query, headerItems is not assigned at all, so the header list stays
                // hidden even if a result exists.
                if (it.query != null)
                    headerItems = mutableListOf<Any>().apply {
                        it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }
                            ?.value?.setCarPlateModel()?.let { plate -> add(plate) }
                        add(
                            KeyValue(
                                resources.getString(StringResources.tv_total_debt),
                                it.result?.let { result -> d_2.n(result.amount) } ?: "0"
                            )
                        )
                    }.toList()
                return
            }

            is TrafficFinesCar.Output -> {
                // Traffic fines use the same plate lookup as the toll headers.
                headerItems = mutableListOf<Any>().apply {
                    it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }
                        ?.value?.setCarPlateModel()?.let { plate -> add(plate) }
                    // Only fines valid for payment are summed; the Long sum is turned into a
                    // string and passed to formatNumber. Example: 300000 and 150000 valid give
                    // "450000" before formatting.
                    add(
                        KeyValue(
                            resources.getString(StringResources.tv_total_traffic_fines),
                            if (it.result == null) "0" else
                                it.result?.filter {
                                    it.payment.status.validForPayment
                                }?.sumOf {
                                    it.amount
                                }.toString().formatNumber()
                        )
                    )
                }.toList()
                return
            }

            is TrafficFinesCarSummary.Output -> {
                // The summary header shows the single result amount, or "0" when there is no
                // result.
                headerItems = mutableListOf<Any>().apply {
                    it.query.parameters.firstOrNull { parameter -> parameter.key == "PlateNumber" }
                        ?.value?.setCarPlateModel()?.let { plate -> add(plate) }
                    add(
                        KeyValue(
                            resources.getString(StringResources.tv_total_traffic_fines),
                            it.result?.let { result -> d_2.n(result.amount) } ?: "0"
                        )
                    )
                }.toList()
                return
            }
        }
    }

    /**
     * Sends the selected bill ids and product to the payment-channel endpoint and hands a non-null
     * reply, the same ids and the warning text to the activity's channel sheet. A null reply shows
     * nothing.
     */
    internal fun payment(bills: List<String>) {
        // The request goes through the activity's shared API client; the lambda runs with the
        // response or null.
        mainActivity().corePishkhan24Api.simpleCall<BillsPaymentChannels.Output>(
            "v1/BillsPaymentChannels",
            product?.let { BillsPaymentChannels.Input(bills, it) }
        ) { output ->
            output?.let { paymentChannels ->
                mainActivity().showPaymentChannels(paymentChannels, bills, paymentWarningDescription)
            }
        }
    }

    /**
     * Replaces the body with the no-content message and hides payment, leaving any header rows
     * visible.
     */
    private fun setEmptyResult() {
        accessViews {
            municipalBillsRv.visibility = View.GONE
            // Assumes output is a BaseResultModel, as the else branch in initBillsList does.
            // Missing messages turn into the text "null" through toString.
            val noContent =
                (output as BaseResultModel<*>).messages?.noContent.toString()
            emptyResultTv.apply {
                text = noContent
                visibility = View.VISIBLE
            }
            // Hidden here because setEmptyResult returns before any branch could reconfigure the
            // button.
            paymentBtn.visibility = View.GONE
        }
    }
}
