/*
 * Renders a mixed list, choosing each row's layout from the runtime class of its item: plain
 * key/value pairs, styled key/values, payment buttons, tag titles, freeway toll bill results, and
 * a native ad row for anything else. getItemViewType maps an item to a type code,
 * getViewInflaterForViewType turns that code into a binding inflater, and onBindViewHolder fills
 * the inflated binding, checking the binding's class again before casting. Key/value-style rows
 * get alternating gray and white backgrounds, offset by startHighlightFrom. Button clicks are
 * wired once per holder in onCreateViewHolder and handled in handleClick, which either opens a
 * link or copies a postal code.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.annual_toll.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import ir.elrira.finesdetail.core.domain.ButtonType
import ir.elrira.finesdetail.core.domain.CustomKeyValue
import ir.elrira.finesdetail.core.presentation.extension.setButtonAmount
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalytics
import ir.elrira.finesdetail.core.presentation.fcm.AyanAnalyticsImpl
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.ui.base.BaseActivity
import ir.elrira.pishkhansdk.helper.extensions.getTime
import ir.elrira.pishkhansdk.model.api.FreewayTollBillsDetailed
import ir.elrira.whygoogle.adapter.MultiViewTypeAdapter
import ir.elrira.whygoogle.adapter.MultiViewTypeViewHolder
import unnamed.AmountFormatter
import ir.elrira.finesdetail.R.color as ColorResources
import androidx.core.content.ContextCompat
import ir.elrira.finesdetail.R.drawable as DrawableResources
import ir.elrira.finesdetail.databinding.RowHighlightedSimpleKeyValueBinding
import ir.elrira.finesdetail.databinding.RowMainNativeAdBinding
import ir.elrira.finesdetail.databinding.RowPaymentButtonBinding
import ir.elrira.finesdetail.databinding.RowPaymentTagTitleBinding
import ir.elrira.finesdetail.databinding.RowSimpleCustomKeyValueBinding
import unnamed.StringResources
import unnamed.StyleResources
import androidx.core.widget.TextViewCompat
import unnamed.ViewFinder
import unnamed.ViewInflater

/**
 * activity is only passed to the link opener and may be null. startHighlightFrom shifts which rows
 * are striped gray, and a negative value turns striping off.
 */
class HighlightedEvenRowsAdapter(
    private val activity: BaseActivity<*>? = null,
    items: List<Any>,
    private val product: String? = null,
    private val startHighlightFrom: Int = 0,
    onItemClickListener: ((Any, Int, Int) -> Unit)? = null
) : MultiViewTypeAdapter<Any>(
    items, onItemClickListener
), AyanAnalytics by AyanAnalyticsImpl() {

    /**
     * Type codes are consecutive from 0 to 5. They are only compared with each other, so all that
     * matters is that they are distinct.
     */
    private var KEYVALUE_ITEM = 0
    private val CUSTOM_KEYVALUE_ITEM = KEYVALUE_ITEM + 1
    private val BUTTON_ITEM = CUSTOM_KEYVALUE_ITEM + 1
    private val TAG_ITEM = BUTTON_ITEM + 1
    private val FREEWAY_DETAILED = TAG_ITEM + 1
    private val ADVERTISEMENT_ITEM = FREEWAY_DETAILED + 1

    /**
     * Checks run in order and the first match wins. Any item matching none of the five classes,
     * including null, becomes an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        if (items[position] is KeyValue) return KEYVALUE_ITEM
        if (items[position] is CustomKeyValue) return CUSTOM_KEYVALUE_ITEM
        if (items[position] is ButtonType) return BUTTON_ITEM
        if (items[position] is String) return TAG_ITEM
        if (items[position] is FreewayTollBillsDetailed.Result) return FREEWAY_DETAILED
        return ADVERTISEMENT_ITEM
    }

    override fun getViewInflaterForViewType(viewType: Int): ViewInflater {

        if (viewType == KEYVALUE_ITEM) return { inflater, parent, attachToParent ->
            RowHighlightedSimpleKeyValueBinding.inflate(inflater, parent, attachToParent)
        }

        // Freeway results reuse the highlighted key/value layout and differ only in how they are
        // bound.
        if (viewType == FREEWAY_DETAILED) return { inflater, parent, attachToParent ->
            RowHighlightedSimpleKeyValueBinding.inflate(inflater, parent, attachToParent)
        }

        if (viewType == CUSTOM_KEYVALUE_ITEM) return { inflater, parent, attachToParent ->
            RowSimpleCustomKeyValueBinding.inflate(inflater, parent, attachToParent)
        }

        if (viewType == BUTTON_ITEM) return { inflater, parent, attachToParent ->
            RowPaymentButtonBinding.inflate(inflater, parent, attachToParent)
        }

        if (viewType == TAG_ITEM) return { inflater, parent, attachToParent ->
            RowPaymentTagTitleBinding.inflate(inflater, parent, attachToParent)
        }

        // Every unmatched code falls through to the native ad layout, matching the fallback in
        // getItemViewType.
        return { inflater, parent, attachToParent ->
            RowMainNativeAdBinding.inflate(inflater, parent, attachToParent)
        }

    }

    override fun onBindViewHolder(holder: MultiViewTypeViewHolder<Any>, position: Int) {
        // The base binding runs first, then the row-specific filling below overwrites the views.
        super.onBindViewHolder(holder, position)
        val viewHolder = holder.viewBinding
        val itemType = getItemViewType(position)
        if (itemType == KEYVALUE_ITEM) {
            // The is check keeps a binding of another class from being cast. Such a row is left
            // unfilled.
            if (viewHolder is RowHighlightedSimpleKeyValueBinding) {
                val c1 = viewHolder.valueTv
                val item = itemsToView[position] as KeyValue
                viewHolder.keyTv.setText(item.key)
                c1.setText(item.value)

                // textColor is a color resource id, and a value of 0 or less keeps the layout's
                // own color. The appearance is set before the color because setTextAppearance can
                // replace the text color.
                if (item.textColor > 0) {
                    TextViewCompat.setTextAppearance(c1, StyleResources.text_small_bold)
                    c1.setTextColor(ContextCompat.getColor(attachedContext, item.textColor))
                }
                // Alternate row backgrounds, shifted by startHighlightFrom
                if (startHighlightFrom >= 0) {
                    // With startHighlightFrom = 1, position 0 gives (0+1)%2 = 1 and is white,
                    // while position 1 gives 0 and is gray_4. With the default 0, even positions
                    // are gray.
                    if ((position + startHighlightFrom) % 2 == 0)
                        holder.itemView.setBackgroundResource(ColorResources.gray_4)
                    else
                        holder.itemView.setBackgroundResource(ColorResources.white)
                }
            }
        } else if (itemType == FREEWAY_DETAILED) {
            if (viewHolder is RowHighlightedSimpleKeyValueBinding) {
                val currentItem = itemsToView[position] as? FreewayTollBillsDetailed.Result
                // Each part is null-safe, so a missing result, extra info or traverse time yields
                // null instead of throwing.
                val time = currentItem?.extraInfo?.dateTimeTraverse?.let { getTime(it) }
                val freeway = currentItem?.extraInfo?.freeway
                // The amount is formatted with a fixed suffix string. It stays null when the item
                // is not a Result.
                val amount = currentItem?.let { AmountFormatter.format(it.amount, "\u0631\u06cc\u0627\u0644") }
                val c1 = viewHolder.valueTv
                // A null time or freeway is written by the string template as the literal text
                // null.
                viewHolder.keyTv.text = "\u0633\u0627\u0639\u062a $time $freeway"
                c1.text = amount
                if (startHighlightFrom >= 0) {
                    if ((position + startHighlightFrom) % 2 == 0) {
                        holder.itemView.setBackgroundResource(ColorResources.gray_4)
                    } else {
                        holder.itemView.setBackgroundResource(ColorResources.white)
                    }
                }
            }

        } else if (itemType == CUSTOM_KEYVALUE_ITEM) {
            if (viewHolder is RowSimpleCustomKeyValueBinding) {
                val valueTextView = viewHolder.valueTv
                val keyTextView = viewHolder.keyTv
                // A hard cast is used here because getItemViewType already matched CustomKeyValue
                // for this position.
                val myCustomKeyValue: CustomKeyValue = itemsToView[position] as CustomKeyValue
                keyTextView.text = myCustomKeyValue.key
                valueTextView.text = myCustomKeyValue.value

                // Each style field is optional and applied only when present. Values are converted
                // with toInt() because they are used as resource ids. The text appearance comes
                // before the color so that the explicit color is kept.
                myCustomKeyValue.valueStyle?.let { style ->
                    style.textAppearance?.let { TextViewCompat.setTextAppearance(valueTextView, it.toInt()) }
                    style.color?.let { valueTextView.setTextColor(ContextCompat.getColor(attachedContext, it.toInt())) }
                    style.backgroundDrawableRes?.let { valueTextView.setBackgroundResource(it.toInt()) }
                }

                myCustomKeyValue.keyStyle?.let { style ->
                    style.textAppearance?.let { TextViewCompat.setTextAppearance(keyTextView, it.toInt()) }
                    style.color?.let { keyTextView.setTextColor(ContextCompat.getColor(attachedContext, it.toInt())) }
                    style.backgroundDrawableRes?.let { keyTextView.setBackgroundResource(it.toInt()) }
                }


                // Striping uses the same parity rule as the other key/value rows, so mixed row
                // types keep one alternating pattern.
                if (startHighlightFrom >= 0) {
                    if ((position + startHighlightFrom) % 2 == 0)
                        holder.itemView.setBackgroundResource(ColorResources.gray_4)
                    else
                        holder.itemView.setBackgroundResource(ColorResources.white)
                }
            }
        } else if (itemType == BUTTON_ITEM) {
            if (viewHolder is RowPaymentButtonBinding) {
                val btn = viewHolder.paymentButton
                // Three safe casts are tried, and only the one matching the item's subtype
                // applies. PaymentButton shows its price, while the custom and postal buttons show
                // their titles.
                val data = itemsToView[position] as? ButtonType.PaymentButton
                data?.apply { btn.setButtonAmount(price) }
                val data2 = itemsToView[position] as? ButtonType.CustomPaymentButton
                data2?.apply { btn.text = title }
                val data3 = itemsToView[position] as? ButtonType.PostalButton
                data3?.apply {
                    btn.text = title
                    // Postal buttons also get a copy icon placed at the start of the text.
                    btn.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    btn.icon = ContextCompat.getDrawable(attachedContext, DrawableResources.ic_copy)
                }
            }
        } else if (itemType == TAG_ITEM) {
            if (viewHolder is RowPaymentTagTitleBinding) {
                // The hard cast is valid because TAG_ITEM is only returned for String items.
                val data = itemsToView[position] as String
                viewHolder.paymentHistoryTagTv.text = data
            }
        } else if (itemType == ADVERTISEMENT_ITEM) {
            if (viewHolder is RowMainNativeAdBinding) {
                // The ad content layout is given wrap-content size and fixed margins. setMargins
                // takes pixel values.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(20, 0, 40, 30)
                viewHolder.contentLayout.layoutParams = layoutParams
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiViewTypeViewHolder<Any> {
        // The base class creates the holder and binding. Only payment button rows get an extra
        // click hook.
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val holder: Any? = viewHolder.viewBinding
        if (holder is RowPaymentButtonBinding) {
            // The listener is registered once per holder, not on every bind. The handler reads the
            // holder's item when tapped, so a recycled holder acts on its current item.
            viewHolder.registerClickListener(holder.paymentButton) { view -> handleClick(viewHolder, this, view) }
        }
        return viewHolder
    }

    private fun handleClick(holder: MultiViewTypeViewHolder<Any>, adapter: HighlightedEvenRowsAdapter, view: View) {
        // A custom payment button opens its link only when one is set. A plain PaymentButton does
        // nothing here.
        if (holder.item is ButtonType.CustomPaymentButton) (holder.item as ButtonType.CustomPaymentButton).link?.let { ViewFinder.openLink(adapter.activity, it) }
        // A postal button copies its code to the clipboard and confirms with a short toast.
        // Nothing happens if the code is null.
        if (holder.item is ButtonType.PostalButton) (holder.item as ButtonType.PostalButton).postalCode?.let {
            ViewFinder.copyToClipboard(adapter.attachedContext, it)
            Toast.makeText(adapter.attachedContext, StringResources.tv_postal_code_copied_successful, Toast.LENGTH_SHORT).show()
        }
    }

    fun updateItems(newItems: List<Any>) {
        // getItemViewType reads items while binding reads itemsToView, so both are given the same
        // list.
        itemsToView = newItems
        items = newItems
        // Every row is rebound, since no finer change information is computed.
        notifyDataSetChanged()
    }
}
