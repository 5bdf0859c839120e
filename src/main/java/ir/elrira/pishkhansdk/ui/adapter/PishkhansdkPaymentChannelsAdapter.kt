/*
 * Lists payment channels as selectable rows, each with a title, a description, an icon and a
 * balance line for the wallet channel. Selection lives in each channel's selected flag. A tap on
 * the radio button calls the constructor's listener, and setSelectedItem clears every flag, sets
 * the matching one and redraws. A channel's active flag drives both the enabled state and the root
 * view's selected state.
 */
package ir.elrira.pishkhansdk.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import ir.elrira.finesdetail.R
import ir.elrira.pishkhansdk.helper.extensions.changeEnable
import ir.elrira.pishkhansdk.helper.extensions.loadFromString
import ir.elrira.pishkhansdk.model.app_logic.PaymentChannel
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.PaymentChannelItemBinding
import unnamed.changeVisibility
import unnamed.formatAmount
import unnamed.getColorCompat

internal class PishkhansdkPaymentChannelsAdapter(
    items: MutableList<PaymentChannel>,
    onItemClickListener: (PaymentChannel, Int, Int) -> Unit
) :
    CommonAdapter<PaymentChannel, PaymentChannelItemBinding>(items, onItemClickListener) {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> PaymentChannelItemBinding =
        PaymentChannelItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<PaymentChannel, PaymentChannelItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val paymentChannel = itemsToView[position] as PaymentChannel
        holder.accessViews {
            rootLayout.apply {
                changeEnable(paymentChannel.active)
                isSelected = paymentChannel.active
            }

            selectRb.apply {
                isChecked = paymentChannel.selected
                changeEnable(paymentChannel.active)
                // Touches on the radio button are reported as a click on the whole item
                setOnTouchListener { view, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_UP)
                        // The callback fires only on ACTION_UP. It receives getItemId(position) as
                        // the second argument and the position captured when this row was bound.
                        onItemClickListener?.invoke(paymentChannel, getItemId(position).toInt(), position)
                    // Returning true consumes every touch event, so the radio button never toggles
                    // itself. Its checked state comes only from the selected flag on the next
                    // bind.
                    true
                }
            }

            // The background comes from the same selected flag that checks the radio button, so
            // the two stay in step.
            containerLayout.setBackgroundResource(if (paymentChannel.selected) R.drawable.pishkhansdk_row_payment_channels_root_background_selected else R.drawable.pishkhansdk_row_payment_channels_root_background_deselected)

            titleTv.text = paymentChannel.type.showName

            // The wallet channel is recognised only by its type's name being exactly "Wallet". Any
            // other name takes the gateway path below.
            val isWallet = paymentChannel.type.name == "Wallet"

            // Wallet rows show a fixed string resource. Other rows show the first gateway's type
            // showName, or an empty string when gateways is null or empty.
            descriptionTv.text = if (isWallet) holder.itemView.context.getString(R.string.wallet_balance) else paymentChannel.gateways?.firstOrNull()?.type?.showName.orEmpty()

            // The icon is loaded only when the first gateway exists and has a non-null icon
            // string.
            paymentChannel.gateways?.firstOrNull()?.icon?.let {
                iconIv.loadFromString(it)
            }

            // Visibility of the balance line follows isWallet, yet its color and text below are
            // still set on every row.
            walletBalanceTv.changeVisibility(isWallet, false)

            // Sufficiency picks both the color, success or error, and the format string that wraps
            // the formatted balance. Both branches pass formatAmount the same unit suffix.
            if (paymentChannel.isWalletBalanceSufficient) {
                walletBalanceTv.setTextColor(ColorStateList.valueOf(holder.itemView.context.getColorCompat(R.color.pishkhansdk_success)))
                walletBalanceTv.text =
                    holder.itemView.context.getString(R.string.wallet_balance_is_sufficient,paymentChannel.walletBalance.formatAmount("\u0631\u06cc\u0627\u0644"))
            } else {
                walletBalanceTv.setTextColor(ColorStateList.valueOf(holder.itemView.context.getColorCompat(R.color.pishkhansdk_error)))
                walletBalanceTv.text =
                    holder.itemView.context.getString(R.string.wallet_balance_is_not_sufficient,paymentChannel.walletBalance.formatAmount("\u0631\u06cc\u0627\u0644"))
            }
        }
    }

    /**
     * Selection is single. Every item is cleared first, then only the first item whose type name
     * equals the argument's is marked, so later items with the same type name stay unselected. If
     * no name matches, nothing is selected.
     */
    fun setSelectedItem(item: PaymentChannel) {
        items.forEach {
            it.selected = false
        }
        items.firstOrNull { it.type.name == item.type.name }?.let {
            it.selected = true
        }

        // itemsToView is reset to the full items list before the whole list is redrawn.
        itemsToView = items
        notifyDataSetChanged()
    }
}
