/*
 * Lists bank card entries with a bank icon, bank name and masked card number. Two callbacks exist:
 * the item listener handed to CommonAdapter, and onDeleteIvClicked, which is wired to the delete
 * icon when each holder is created. updateItems points both items and itemsToView at a new list
 * and redraws.
 */
package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.elrira.pishkhansdk.helper.extensions.loadFromString
import ir.elrira.pishkhansdk.model.api.CnpgGetCardList
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import unnamed.UserBankCardItemBinding

internal class PishkhansdkUserBankCardsAdapter(
    items: MutableList<CnpgGetCardList.BankCard>,
    private val onDeleteIvClicked: (CnpgGetCardList.BankCard)-> Unit,
    onItemClickListener: (CnpgGetCardList.BankCard, Int, Int) -> Unit
) : CommonAdapter<CnpgGetCardList.BankCard, UserBankCardItemBinding>(items, onItemClickListener) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UserBankCardItemBinding =
        UserBankCardItemBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<CnpgGetCardList.BankCard, UserBankCardItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.accessViews {
            val item = itemsToView[position] as CnpgGetCardList.BankCard

            // The icon is loaded only when it is non-null.
            item.icon?.let {
                bankIconIv.loadFromString(it)
            }

            bankNameTv.text = item.bankName

            maskedPanTv.text = item.maskedPan
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonViewHolder<CnpgGetCardList.BankCard, UserBankCardItemBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The card is looked up at click time through bindingAdapterPosition rather than a
        // position captured at creation, so the handler follows the row after other rows move.
        holder.registerClickListener(holder.mainView.deleteIv) {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder currently has no adapter position, so the click is
            // ignored instead of indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) {
                onDeleteIvClicked(itemsToView[position] as CnpgGetCardList.BankCard)
            }
        }
        return holder
    }

    fun updateItems(bankCards: MutableList<CnpgGetCardList.BankCard>) {
        // Both fields end up holding the same list object, so a later change through either one is
        // seen through the other.
        items = bankCards
        itemsToView = items
        notifyDataSetChanged()
    }
}
