/*
 * Shows a mixed payment history list in which KeyValue items become key/value header rows,
 * Transaction items become cards with a nested detail list, and every other item becomes an
 * advertisement row. getItemViewType picks a view type from each item's runtime class.
 * getViewInflaterForViewType turns that type into a binding, and onCreateViewHolder adds an extra
 * click listener only to advertisement holders. onBindViewHolder lets the base adapter bind first,
 * then fills header and transaction rows. For a transaction, paymentHistoryItemType decides which
 * title and which date and amount rows go into a HighlightedEvenRowsAdapter set on the row's
 * detailRv. Analytics calls are delegated to an AyanAnalyticsImpl created with each adapter.
 */
package ir.elrira.finesdetail.payment_history.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.y0_2
import androidx.viewbinding.ViewBinding

import resources.ColorResources
import resources.Drawables
import resources.StringResources
import resources.TextStyleResources

import databinding.RowKeyValueBinding
import databinding.RowPaymentHistoryAdvertisementBinding
import databinding.RowPaymentHistoryTransactionBinding

import extensions.ViewHolderExtensions

import ir.elrira.finesdetail.core.domain.CustomKeyValue
import ir.elrira.finesdetail.core.domain.TextGeneralStyle
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.payment_history.domain.PaymentHistoryItemType
import ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter.HighlightedEvenRowsAdapter
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.pishkhancore.model.Transaction
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder

import utils.RecyclerViewUtils

/**
 * The list and the optional click listener go straight to MultiViewTypeAdapter, and the listener
 * defaults to null. paymentHistoryItemType is fixed for the adapter's lifetime, so every
 * transaction row in one adapter gets the same layout of detail rows.
 */
class PaymentHistoryAdapter(
    paymentHistoryList: List<Any>,
    private val paymentHistoryItemType: PaymentHistoryItemType,
    val product: String,
    onItemClickListener: ((Any?, Int, Int) -> Unit)? = null,
) : MultiViewTypeAdapter<Any>(
    paymentHistoryList,
    onItemClickListener
), AyanAnalytics by AyanAnalyticsImpl() {
    /**
     * These view type ids (0, 1, 2) are shared by getItemViewType, getViewInflaterForViewType and
     * onBindViewHolder. They must stay distinct, because each when matches on them in order.
     */
    private var Header = 0
    private val TRANSACTION_ITEM = 1
    private val ADVERTISEMENT_ITEM = 2

    /**
     * The checks run in order: KeyValue, then Transaction. Anything else, including a null item,
     * gets the advertisement type. For example, a String at some position yields 2. This reads
     * items, while binding reads itemsToView, so the two lists must hold the same content.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position] is KeyValue -> Header
        items[position] is Transaction -> TRANSACTION_ITEM

        else -> ADVERTISEMENT_ITEM
    }

    /**
     * Any id other than the header and transaction ids falls to the advertisement binding, which
     * mirrors the else branch of getItemViewType.
     */
    override fun getViewInflaterForViewType(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding = when (viewType) {
        Header -> RowKeyValueBinding::inflate
        TRANSACTION_ITEM -> RowPaymentHistoryTransactionBinding::inflate
        else -> RowPaymentHistoryAdvertisementBinding::inflate
    }

    /**
     * Both lists are set to the same list because view types come from items and bound data comes
     * from itemsToView. Updating only one would let a row's type and its data disagree.
     * notifyDataSetChanged rebinds every visible row, since no diff is computed.
     */
    fun updateItems(items: List<Any>) {
        itemsToView = items
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiViewTypeViewHolder<Any> {
        // The base adapter inflates the binding chosen by getViewInflaterForViewType for this
        // viewType.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Only advertisement holders get the extra listener, built as y0_2(4, this) and attached
        // through ViewHolderExtensions. Header and transaction holders keep only the base
        // adapter's click handling.
        if (viewHolder.viewBinding is RowPaymentHistoryAdvertisementBinding) {
            ViewHolderExtensions.setOnHolderClickListener(viewHolder, y0_2(4, this))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        // The base bind must run first, and the type-specific filling below then writes over the
        // row.
        super.onBindViewHolder(holder, position)

        // The type is computed again from items for this position, so it matches the binding
        // chosen when the holder was created.
        when (getItemViewType(position)) {
            Header -> holder.viewBinding.let {
                if (it is RowKeyValueBinding) {
                    // A safe cast guards against items and itemsToView disagreeing. On a mismatch
                    // only the let block returns, which leaves the row as the base bind left it.
                    // Only the key text is taken from the KeyValue here.
                    val keyValue =
                        itemsToView[position] as? KeyValue ?: return@let
                    it.keyTv.text = keyValue.key
                    val valueTv = it.valueTv
                    com.bumptech.glide.e_2.L(valueTv)
                }
            }
            TRANSACTION_ITEM -> holder.viewBinding.let {
                if (it is RowPaymentHistoryTransactionBinding) {
                    // As with headers, a non-Transaction at this position ends the let block and
                    // leaves the row without icon or details.
                    val transaction =
                        itemsToView[position] as? Transaction ?: return@let

                    // The icon is picked by the service name. A null name clears iconIv, so it
                    // shows no image. Any other unmatched name shows the freeway toll
                    // icon.
                    when (transaction.icon?.name) {
                        "InquiryCarTrafficFinesBill" -> it.iconIv.setImageResource(Drawables.ic_car_traffic_fines)
                        "InquiryMotorcycleTrafficFinesBill" -> it.iconIv.setImageResource(
                            Drawables.ic_motor_traffic_fines
                        )
                        "InquiryMunicipalityCarTollBill" -> it.iconIv.setImageResource(Drawables.ic_traffic_plan)
                        "InquiryFreewayTollBill" -> it.iconIv.setImageResource(Drawables.ic_free_way_toll)
                        "InquiryNajaTrafficFinesCar" -> {
                            it.iconIv.setImageResource(Drawables.ic_car_traffc_fines_by_detail)
                        }
                        "InquiryNajaTrafficFinesCarSummary" -> it.iconIv.setImageResource(Drawables.ic_car_traffic_fines_no_detail)
                        "InquiryNajaTrafficFinesMotorcycleSummary" ->it.iconIv.setImageResource(Drawables.ic_motor_traffic_fines_no_detail)
                        "InquiryNajaTrafficFinesMotorcycle" -> it.iconIv.setImageResource(Drawables.ic_motor_traffic_fines_by_detail)
                        "InquiryNajaCarIdentificationDocumentsStatus" -> it.iconIv.setImageResource(
                            Drawables.ic_vehicle_document
                        )
                        "InquiryThirdPartyInsurance" -> it.iconIv.setImageResource(Drawables.ic_thirdparty_insurance)
                        "InquiryNajaPlateNumbers" -> {
                            it.iconIv.setImageResource(Drawables.ic_active_plates)
                        }
                        "InquiryNajaDrivingLicenceStatus" -> it.iconIv.setImageResource(Drawables.ic_lisence_status)
                        "InquiryNajaDrivingLicenceNegativePoint" -> it.iconIv.setImageResource(Drawables.ic_negative_points)
                        "InquiryMunicipalityVehicleParkTollBill" -> it.iconIv.setImageResource(Drawables.ic_marginal_park_toll)
                        "InquiryMunicipalityCarAnnualTollBill" -> it.iconIv.setImageResource(Drawables.ic_car_annual_toll)
                        null -> it.iconIv.setImageDrawable(null)
                        else -> it.iconIv.setImageResource(Drawables.ic_free_way_toll)
                    }

                    // The RecyclerView is set up before its adapter is assigned below. A new
                    // nested adapter is built on every bind, so a recycled row never shows the
                    // previous transaction's details.
                    RecyclerViewUtils.setUp(it.detailRv)

                    // The nested list is built in a fixed order: an optional title string, then
                    // the row pairing the transaction title with the "more detail" text, then the
                    // rows for the current paymentHistoryItemType. For example, General with icon
                    // name "InquiryFreewayTollBill" gives 3 entries: the freeway toll title, the
                    // title row, and a date|time row carrying the amount. Normal gives 3 entries
                    // with no title: the title row, a date row and a price row. Naja gives 2
                    // entries: the title row and an inquiry date row.
                    val rvAdapter =
                        (HighlightedEvenRowsAdapter(viewList = buildList<Any?> {

                                // A title line appears only for General and TrafficFines. Normal
                                // and Naja lists start directly with the transaction title row.
                                if (paymentHistoryItemType == PaymentHistoryItemType.General || paymentHistoryItemType == PaymentHistoryItemType.TrafficFines) {
                                    // A transaction whose icon or icon name is null gets no title
                                    // line.
                                    if (transaction.icon?.name != null) {
                                        // Known service names map to fixed string resources, and
                                        // some names share one. For example, both traffic fines
                                        // bill names give tv_pay_traffic_fines. Any unlisted name
                                        // falls back to the icon's getUsableShowName, which may be
                                        // null.
                                        val title = when (transaction.icon?.name) {
                                            "MotorCycleTaxProduct" -> attachedContext.resources.getString(
                                                StringResources.tv_motor_cycle_tax_title
                                            )
                                            "CarTaxProduct" -> attachedContext.resources.getString(
                                                StringResources.tv_car_tax_title
                                            )
                                            "InquiryCarTrafficFinesBill" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_pay_traffic_fines
                                                )
                                            }
                                            "InquiryMotorcycleTrafficFinesBill" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_pay_traffic_fines
                                                )
                                            }
                                            "InquiryMunicipalityCarTollBill" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_traffic_plan_title
                                                )
                                            }
                                            "InquiryFreewayTollBill" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_free_way_toll_title
                                                )
                                            }
                                            "InquiryNajaTrafficFinesCar" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_inquiry_traffic_fines_by_detail_title
                                                )
                                            }
                                            "InquiryNajaTrafficFinesCarSummary" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_inquiry_traffic_fines_no_detail_title
                                                )
                                            }
                                            "InquiryNajaTrafficFinesMotorcycleSummary" -> attachedContext.resources.getString(
                                                StringResources.tv_inquiry_traffic_fines_no_detail_title
                                            )
                                            "InquiryNajaTrafficFinesMotorcycle" -> attachedContext.resources.getString(
                                                StringResources.tv_inquiry_traffic_fines_by_detail_title
                                            )
                                            "InquiryNajaCarIdentificationDocumentsStatus" -> attachedContext.resources.getString(
                                                StringResources.tv_vehicle_document_title
                                            )
                                            "InquiryThirdPartyInsurance" -> attachedContext.resources.getString(
                                                StringResources.tv_third_party_insurance_title
                                            )
                                            "InquiryNajaPlateNumbers" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_active_plate_title
                                                )
                                            }
                                            "InquiryNajaDrivingLicenceStatus" -> attachedContext.resources.getString(
                                                StringResources.tv_license_status
                                            )
                                            "InquiryDrivingNegativePoint" -> attachedContext.resources.getString(
                                                StringResources.tv_negative_point_licenses_status
                                            )
                                            "InquiryNajaDrivingLicenceNegativePoint" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_negative_point_licenses_status
                                                )
                                            }
                                            "InquiryMunicipalityVehicleParkTollBill" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_marginal_park
                                                )
                                            }

                                            "InquiryMunicipalityCarAnnualTollBill" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_car_annual_toll_title
                                                )
                                            }

                                            "InquiryTechnicalExaminationCertificate" -> {
                                                attachedContext.resources.getString(
                                                    StringResources.tv_technical_examination_title
                                                )
                                            }

                                            else -> transaction.icon?.getUsableShowName
                                        }
                                        // A null title is skipped, so the nested list never
                                        // receives a null string entry.
                                        if (title != null) {
                                            this.add(title)
                                        }
                                    }
                                }

                                // This row is added for every item type. Its value is the "more
                                // detail" label styled in the accent color, and its key is the
                                // transaction title.
                                this.add(
                                    CustomKeyValue(
                                        key = transaction.title,
                                        value = it.root.context.resources.getString(StringResources.tv_more_detail),
                                        keyStyle = TextGeneralStyle(
                                            style = TextStyleResources.text_normal_500
                                        ),
                                        valueStyle = TextGeneralStyle(
                                            style = TextStyleResources.text_small_bold,
                                            colorText = ColorResources.color_accent
                                        )
                                    )
                                )

                                // The date parts are ordered differently by type. Normal and
                                // General show date|time, while TrafficFines and Naja show
                                // time|date. Only Normal and General add an amount.
                                when (paymentHistoryItemType) {
                                    is PaymentHistoryItemType.Normal -> {
                                        this.add(
                                            CustomKeyValue(
                                                key = it.root.context.resources.getString(StringResources.tv_pay_date_time),
                                                value = "${transaction.dateTime.persian.dateFormatted}|${transaction.dateTime.time}",
                                                valueStyle = TextGeneralStyle(
                                                    style = TextStyleResources.text_normal_400
                                                )
                                            )
                                        )
                                        // The price key gets a ":" appended. The amount value is
                                        // produced by com.bumptech.glide.d_2.n from
                                        // transaction.amount.
                                        this.add(
                                            CustomKeyValue(
                                                key = it.root.context.resources.getString(StringResources.tv_price) + ":",
                                                value = com.bumptech.glide.d_2.n(
                                                    transaction.amount
                                                ),
                                                valueStyle = TextGeneralStyle(
                                                    style = TextStyleResources.text_normal_400
                                                )
                                            )
                                        )
                                    }
                                    is PaymentHistoryItemType.TrafficFines -> {
                                        // TrafficFines shows only the inquiry time and date, with
                                        // default styles.
                                        this.add(
                                            CustomKeyValue(
                                                key = it.root.context.resources.getString(StringResources.tv_inquiry_date_time),
                                                value = "${transaction.dateTime.time}|${transaction.dateTime.persian.dateFormatted}"
                                            )
                                        )
                                    }
                                    is PaymentHistoryItemType.Naja -> {
                                        // Naja adds the same inquiry time and date row as
                                        // TrafficFines.
                                        this.add(
                                            CustomKeyValue(
                                                key = it.root.context.resources.getString(StringResources.tv_inquiry_date_time),
                                                value = "${transaction.dateTime.time}|${transaction.dateTime.persian.dateFormatted}"
                                            )
                                        )
                                    }
                                    is PaymentHistoryItemType.General -> {
                                        // General packs the date and time into the key and the
                                        // amount into the value, with both drawn in gray_1. The
                                        // result is one row instead of Normal's two.
                                        this.add(
                                            CustomKeyValue(
                                                key = "${transaction.dateTime.persian.dateFormatted}|${transaction.dateTime.time}",
                                                value = com.bumptech.glide.d_2.n(transaction.amount),
                                                keyStyle = TextGeneralStyle(
                                                    colorText = ColorResources.gray_1
                                                ),
                                                valueStyle = TextGeneralStyle(
                                                    style = TextStyleResources.text_normal_400,
                                                    colorText = ColorResources.gray_1
                                                )
                                            )
                                        )
                                    }
                                }
                            }, highlightedPosition = -1,
                            onItemClickListener = { _, _, _ -> holder.itemView.performClick() }))
                    // Taps on the nested rows call holder.itemView.performClick, so they go
                    // through whatever click handling the outer row has instead of being consumed
                    // by the inner list.
                    it.detailRv.adapter = rvAdapter
                }
            }
        }
    }

}
