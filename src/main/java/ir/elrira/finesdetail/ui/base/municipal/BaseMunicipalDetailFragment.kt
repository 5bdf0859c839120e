/*
 * Builds a detail screen for an inquiry result, with an optional extra-info header, a header list,
 * a body list and a payment bar. Subclasses set the open fields before onCreate, which calls init.
 * If output is set, init first fills headerItems from the result through initPaymentButton and
 * then calls initBillsList, which picks rows and adapters by the result's concrete type. The bills
 * adapter's selection callback drives handlePaymentButton, and a click there leads to payment,
 * which opens the payment-channel screen and, on completion, the payment history. State is shared
 * through the open fields, so the order of these calls matters.
 */
package ir.elrira.finesdetail.ui.base.municipal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.core.domain.HeaderBillStatus
import ir.elrira.finesdetail.core.domain.flattenPayableFirst
import ir.elrira.finesdetail.core.presentation.extension.CustomBillsPaymentChannelsFragment
import ir.elrira.finesdetail.core.presentation.extension.setButtonAmount
import ir.elrira.finesdetail.core.presentation.setCarPlateModel
import ir.elrira.finesdetail.R
import ir.elrira.finesdetail.databinding.FragmentBaseMunicipalDetailBinding
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.payment_history.presentation.PaymentHistoryFragment
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.homeFragment.presentation.HomeFragment
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.dialog.YesNoDialog
import ir.elrira.pishkhansdk.helper.extensions.getFormattedPersianDateTime
import ir.elrira.pishkhansdk.helper.extensions.setEndDrawable
import ir.elrira.pishkhansdk.model.api.IdentificationDocumentsStatusCar
import ir.elrira.pishkhansdk.model.api.TrafficFinesCar
import ir.elrira.pishkhansdk.model.api.TrafficFinesCarSummary
import ir.elrira.pishkhansdk.model.app_logic.BaseResultModel
import ir.elrira.pishkhansdk.model.app_logic.ExtraInfo
import ir.elrira.pishkhansdk.model.app_logic.getProductShowName
import ir.elrira.pishkhansdk.model.component_data_model.PishkhansdkExtraInfoComponentDataModel
import ir.elrira.pishkhansdk.ui.adapter.PishkhansdkExtraInfoComponentItemsAdapter
import unnamed.CommonFunctions
import unnamed.DrawableResources
import unnamed.StringResources
import unnamed.formatAmount
import unnamed.getColorCompat
import unnamed.getHostName
import unnamed.getPackageScheme
import unnamed.isViewVisible
import unnamed.setTransition
import unnamed.setVisible
import unnamed.setupVertical

/**
 * Base for municipal and vehicle inquiry detail screens; the open properties are its inputs and
 * are read only when init runs.
 */
abstract class BaseMunicipalDetailFragment :
    BaseFragment<FragmentBaseMunicipalDetailBinding>() {

    /**
     * The inquiry response. initBillsList casts it to BaseResultModel and branches on its type;
     * when null, init skips the header and bills setup entirely.
     */
    open var output: Any? = null
    /**
     * Rows for the header list; initPaymentButton overwrites this for the two traffic fine output
     * types, otherwise the subclass value is used as is.
     */
    open var headerItems: List<Any>? = null
    /**
     * When non-null, init shows the extra-info holder and binds it through initExtraInfoComponent.
     */
    open var extraInfo: PishkhansdkExtraInfoComponentDataModel? = null

    /**
     * Matched against endpoint names in initBillsList; with the empty default, neither traffic
     * fine branch builds its bills list, though the summary branch still sets the payment button.
     */
    open var paymentEndpoint: String = ""
    open var backWarning: Int? = null

    /**
     * show: the payment bar is visible; isPaid: nothing (left) to pay, so the button shows the
     * plain label and is disabled; amount: shown on the button; uniqueIds: the bills the button
     * pays. Link mode (isPaymentViaLink) only opens paymentLink.
     */
    fun handlePaymentButton(
        show: Boolean = true,
        isPaid: Boolean? = null,
        amount: Long? = null,
        uniqueIds: List<String>? = null,
        isPaymentViaLink: Boolean = false,
        paymentLink: String? = null
    ) {
        // A null isPaid is not treated as paid, so the button stays enabled unless isPaid is
        // exactly true.
        val paymentContainerVisibility = show
        val isBillListIsEmpty = isPaid
        val bills = uniqueIds
        accessViews {
            val viewVisibility = binding.paymentContainer
            val btn = binding.paymentBtn
            // Button mode: the container is shown or hidden by show, and the button is configured
            // only while it ends up visible, so show = false leaves the earlier listener in place.
            if (!isPaymentViaLink) {
                viewVisibility.setVisible(paymentContainerVisibility, true)
                if (viewVisibility.isViewVisible()) {
                    if (isBillListIsEmpty == true) {
                        btn.text = resources.getString(StringResources.tv_pay)
                        btn.isEnabled = false
                    } else {
                        // A null amount leaves whatever label the button already had.
                        amount?.let {
                            btn.setButtonAmount(amount)
                        }
                        btn.isEnabled = true
                        // The listener captures this call's bills and amount; each later call
                        // replaces it, so a click always pays the most recent selection.
                        btn.setOnClickListener {
                            // A non-empty paymentWarningDescription adds a confirmation dialog;
                            // payment runs only from its yes button.
                            if (!paymentWarningDescription.isNullOrEmpty()) {
                                YesNoDialog(requireActivity(),
                                    resources.getString(StringResources.attention),
                                    paymentWarningDescription!!,
                                    onYesBtnClicked = {
                                        bills?.let {
                                            payment(bills, amount)
                                        }
                                    }).show()
                            } else {
                                // A null uniqueIds list makes the click do nothing.
                                bills?.let {
                                    payment(bills, amount)
                                }
                            }
                        }
                    }
                }
            } else {
                // Link mode ignores isPaid, amount and uniqueIds and does not touch container
                // visibility; the click only opens paymentLink in the browser when it is non-null.
                btn.text = resources.getString(StringResources.tv_pay)
                btn.setOnClickListener {
                    btn.text = resources.getString(StringResources.tv_pay)
                    paymentLink?.let {
                        CommonFunctions.openLinkInBrowser(mainActivity(), paymentLink)
                    }
                }
            }
        }
    }

    /**
     * Renders the header list, then the body list chosen by the output type; a null result inside
     * the BaseResultModel switches to the empty state instead.
     */
    fun initBillsList() {
        accessViews {
            val rvBills = binding.recyclerView
            headerItems?.let {
                val rvHeaders = binding.municipalHeaderDetailRv
                rvHeaders.visibility = View.VISIBLE
                rvHeaders.setupVertical()
                val adapter =
                    if (product == "v1_InquiryVehicleThirdPartyInsurance" || product == "v2_InquiryVehicleAuthenticity")
                        HighlightedEvenRowsAdapter(items = headerItems ?: listOf())
                    else
                        MunicipalDetailHeaderAdapter(
                        headerItems ?: listOf()
                    )
                rvHeaders.adapter = adapter
            }
            val baseResult = output as BaseResultModel<*>
            val result = baseResult.result
            if (result == null) {
                setEmptyResult()
                return@accessViews
            }
            // Binding the subject to it shadows the implicit lambda parameter for the whole when
            // block.
            when (val it = output) {
                is TrafficFinesCar.Output -> {
                    if (paymentEndpoint == "v1_InquiryTrafficFinesCar" ||
                        paymentEndpoint == "v1_InquiryTrafficFinesMotorcycle"
                    ) {
                        it.result?.let { bills ->
                            val billsGroupedByPaymentStatus = bills.groupBy { bill ->
                                bill.payment.status.validForPayment
                            }
                            val groupStatus = buildMap<HeaderBillStatus, List<Any>> {
                                billsGroupedByPaymentStatus.map { (status, bills) ->
                                    put(
                                        HeaderBillStatus(
                                            validForPayment = status
                                        ), bills as List<Any>
                                    )
                                }
                            }
                            val finalData = groupStatus.flattenPayableFirst()

                            rvBills.visibility = View.VISIBLE
                            rvBills.setupVertical()
                            // The callback receives the selected rows; filterIsInstance keeps only
                            // fine rows, dropping status headers. Selecting fines of 50000 and
                            // 30000 gives amount 80000 and two unique IDs, while an empty
                            // selection passes isPaid = true and disables the button.
                            val adapter = MunicipalBillsAdapter(
                                mainActivity(),
                                finalData
                            ) { selectedItems ->
                                val payableBills =
                                    selectedItems.filterIsInstance<TrafficFinesCar.TrafficFineResult>()
                                val zeroFine = payableBills.isEmpty()
                                val totalAmount = payableBills.sumOf { bill ->
                                    bill.amount
                                }
                                val payableUniqueIDs = payableBills.map { bill ->
                                    bill.uniqueID
                                }
                                handlePaymentButton(
                                    isPaid = zeroFine,
                                    amount = totalAmount,
                                    uniqueIds = payableUniqueIDs
                                )
                            }
                            // Selection is set before the adapter is attached, so the list starts
                            // with every row selected.
                            adapter.selectAll()
                            rvBills.adapter = adapter
                        }
                    }
                }

                is TrafficFinesCarSummary.Output -> {
                    if (paymentEndpoint == "v1_InquiryTrafficFinesMotorcycleSummary" ||
                        paymentEndpoint == "v1_InquiryTrafficFinesCarSummary"
                    ) {
                        // The summary output shows two key/value rows, complaint status and
                        // complaint code, from the result's extraInfo.
                        val list = buildList {
                            add(
                                KeyValue(
                                    key = resources.getString(StringResources.tv_complaint_status),
                                    value = it.result?.extraInfo?.complaintStatus.toString()
                                )
                            )
                            add(
                                KeyValue(
                                    key = resources.getString(StringResources.tv_complaint_code),
                                    value = it.result?.extraInfo?.complaintCode.toString()
                                )
                            )
                        }
                        rvBills.visibility = View.VISIBLE
                        rvBills.setupVertical()
                        val adapter = HighlightedEvenRowsAdapter(
                            mainActivity(),
                            list
                        )
                        rvBills.adapter = adapter
                    }
                    // Runs outside the endpoint check, so any summary output with a result sets
                    // the payment bar to that one bill's uniqueID and amount.
                    it.result?.let { result ->
                        val amount = result.amount
                        val zeroFine = it.result == null
                        handlePaymentButton(
                            isPaid = zeroFine,
                            amount = amount,
                            uniqueIds = listOf(it.result!!.uniqueID)
                        )
                    }
                }

                is IdentificationDocumentsStatusCar.Output -> {
                    // Each row keeps a null value when the field is missing; the final entry is
                    // null when there is no postal barcode and is removed by filterNotNull below.
                    val list = buildList {
                        add(
                            KeyValue(
                                resources.getString(StringResources.tv_document_status),
                                it.result?.document?.title
                            )
                        )
                        add(
                            KeyValue(
                                resources.getString(StringResources.tv_document_date),
                                it.result?.document?.dateTime?.let { dateTime ->
                                    getFormattedPersianDateTime(dateTime)
                                }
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
                                it.result?.card?.dateTime?.let { dateTime ->
                                    getFormattedPersianDateTime(dateTime)
                                }
                            )
                        )

                        add(
                            KeyValue(
                                resources.getString(StringResources.tv_barcode),
                                it.result?.card?.postalBarcode
                            )
                        )
                        add(
                            it.result?.card?.postalBarcode?.let { postalBarcode ->
                                ButtonType.PostalButton(
                                    postalCode = postalBarcode,
                                    title = resources.getString(StringResources.btn_copy_vehicle_card_postal_code)
                                )
                            }
                        )
                    }
                    rvBills.visibility = View.VISIBLE
                    // setPadding takes pixels, so this is 30 px of bottom padding, not dp.
                    rvBills.setPadding(0, 0, 0, 30)
                    rvBills.setBackgroundColor(
                        requireActivity().getColorCompat(
                            R.color.gray_3
                        )
                    )
                    rvBills.setupVertical()
                    rvBills.adapter = HighlightedEvenRowsAdapter(
                        mainActivity(),
                        list.filterNotNull()
                    )
                }
            }
        }
    }

    /**
     * Puts the first extra-info item in the first key/value pair, the second in the second pair,
     * and any remaining items in an expandable list toggled by detailTv.
     */
    fun initExtraInfoComponent(
        data: PishkhansdkExtraInfoComponentDataModel
    ) {
        accessViews {
            // Animates the layout change, flips the list's visibility and sets the arrow to match:
            // up when expanded, down when collapsed.
            fun onExtraInfoToggle() {
                setTransition(binding.rootLayout)
                val extraInfoRv = binding.extraInfoRv
                extraInfoRv.setVisible(!extraInfoRv.isViewVisible(), false)
                if (extraInfoRv.isViewVisible())
                    binding.detailTv.setEndDrawable(DrawableResources.pishkhansdk_ic_arrow_up)
                else
                    binding.detailTv.setEndDrawable(DrawableResources.pishkhansdk_ic_arrow_down)
            }
            data.apply {
                // getOrNull keeps lists with zero or one item from throwing; missing slots keep
                // their layout defaults.
                extraInfoItems?.getOrNull(0)?.let { firstItem ->
                    binding.keyTv.text = firstItem.key
                    binding.valueTv.text = firstItem.value
                    // The icon appears only when the first item has buttonIcon; its click invokes
                    // the optional onActionButtonClicked.
                    firstItem.buttonIcon?.let { buttonIcon ->
                        val imgHolder = binding.imgIcon
                        imgHolder.visibility = View.VISIBLE
                        imgHolder.setImageResource(buttonIcon)
                        imgHolder.setOnClickListener {
                            firstItem.onActionButtonClicked?.invoke()
                        }
                    }
                }
                extraInfoItems?.getOrNull(1)?.let { secondItem ->
                    binding.keyTv2.text = secondItem.key
                    binding.valueTv2.text = secondItem.value
                }
                // The toggle is shown only when there are more than two items; a null list leaves
                // it unchanged.
                extraInfoItems?.let { binding.detailTv.setVisible(it.size > 2, false) }

                binding.detailTv.setOnClickListener {
                    onExtraInfoToggle()
                }
                val allItem = extraInfoItems
                // The first two items are shown in the header, the rest go to the expandable list
                if (allItem != null && allItem.size > 2)
                    with(binding.extraInfoRv) {
                        // Works on a copy so the two removals leave extraInfoItems intact; for
                        // five items the expandable list gets the last three.
                        val listItem = mutableListOf<ExtraInfo>()
                        listItem.addAll(allItem)
                        listItem.removeAt(0)
                        listItem.removeAt(0)
                        visibility = View.VISIBLE
                        setupVertical()
                        adapter = PishkhansdkExtraInfoComponentItemsAdapter(listItem)
                    }
            }
        }
    }


    /**
     * Despite its name, this sets no button state: it fills headerItems with an optional plate row
     * and a total row for the two traffic fine output types, and leaves other types unchanged.
     * init calls it before initBillsList so the header list sees these rows.
     */
    private fun initPaymentButton(result: Any) {
        when (result) {
            is TrafficFinesCar.Output -> {
                headerItems = buildList {
                    // The plate comes from the query's PlateNumber parameter; without it, no plate
                    // row is added.
                    val car = result.query.parameters
                        .firstOrNull { it.key == "PlateNumber" }
                        ?.value
                        ?.let { plateNumber ->
                            plateNumber.setCarPlateModel()
                        }
                    car?.let {
                        add(car)
                    }
                    add(
                        KeyValue(
                            key = resources.getString(StringResources.tv_total_traffic_fines),
                            value = if (result.result != null) {
                                // Only payable bills count toward the total: fines of 100
                                // (payable) and 200 (not payable) show 100 formatted. An empty
                                // non-null list sums to 0.
                                result.result
                                    ?.filter { bill ->
                                        bill.payment.status.validForPayment
                                    }
                                    ?.sumOf { bill ->
                                        bill.amount
                                    }.toString()
                                    .formatAmount()
                            } else {
                                "0"
                            }
                        )
                    )
                }
            }

            is TrafficFinesCarSummary.Output -> {
                headerItems = buildList {
                    val car = result.query.parameters
                        .firstOrNull { it.key == "PlateNumber" }
                        ?.value
                        ?.let { plateNumber ->
                            plateNumber.setCarPlateModel()
                        }
                    car?.let {
                        add(car)
                    }
                    add(
                        KeyValue(
                            key = resources.getString(StringResources.tv_total_traffic_fines),
                            value =
                                result.result?.amount?.let {
                                    // The summary amount is formatted with a currency suffix; a
                                    // null result or amount shows "0".
                                    it.formatAmount("ریال")
                                } ?: "0"
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces the bills list with the response's noContent message and hides the payment button.
     */
    private fun setEmptyResult() {
        accessViews {
            bindEmptyResult(binding)
        }
    }

    private fun bindEmptyResult(binding: FragmentBaseMunicipalDetailBinding) = with(binding) {
        recyclerView.visibility = View.GONE

        tvEmptyText.run {
            text = (output as BaseResultModel<*>).messages?.noContent.toString()
            visibility = View.VISIBLE
        }

        paymentBtn.visibility = View.GONE
    }

    /**
     * Opens the payment-channel screen for the given unique IDs. It passes the product (empty if
     * null), a return deep link from the app scheme and host with a #status# placeholder and
     * isBill=true, and an info block with the product's display name and the bill count.
     */
    private fun payment(
        bills: List<String>,
        amount: Long?
    ) {
        start(
            CustomBillsPaymentChannelsFragment(
                bills,
                product ?: "",
                "${getPackageScheme()}://${getHostName()}?status=#status#&isBill=true",
                PishkhansdkExtraInfoComponentDataModel(
                    ExtraInfo(
                        key = "خدمت",
                        value = product?.getProductShowName()
                    ),
                    extraInfoItems = listOf(
                        ExtraInfo(
                            key = "تعداد قبض",
                            value = bills.size.toString()
                        )
                    )
                )
            ) {
                // Completion callback from the channel screen.
                openPaymentHistory()
            },
            null
        )
    }

    /**
     * Opens payment history titled from resources and popped back to HomeFragment, so going back
     * from history skips this detail screen.
     */
    private fun openPaymentHistory() {
        val paymentHistoryFragment = PaymentHistoryFragment()
        paymentHistoryFragment.pageTitle = resources.getString(StringResources.tv_menu_payment_history)
        paymentHistoryFragment.shouldAttach = true
        startWithPopTo(
            paymentHistoryFragment,
            HomeFragment::class.java
        )
    }

    /**
     * init runs here, so subclasses must assign output, headerItems, extraInfo and paymentEndpoint
     * before onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        init()
    }

    /**
     * Open so subclasses can replace or extend the setup; the extra-info component is bound before
     * the result views.
     */
    open fun init() {
        accessViews {
            extraInfo?.let {
                binding.extraInfoHolder.setVisible(true, false)
                initExtraInfoComponent(it)
            }
            output?.let {
                initPaymentButton(it)
                initBillsList()
            }
        }
    }

    /**
     * When non-empty, payment clicks first show a yes/no dialog with this text.
     */
    open var paymentWarningDescription: String? = null

    /**
     * Each concrete screen declares whether its service is paid.
     */
    abstract override var isPaidService: Boolean

    /**
     * Inflates the shared municipal detail layout for every subclass.
     */
    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentBaseMunicipalDetailBinding
        get() = FragmentBaseMunicipalDetailBinding::inflate
}
