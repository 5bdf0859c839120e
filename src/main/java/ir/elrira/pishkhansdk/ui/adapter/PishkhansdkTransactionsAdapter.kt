package ir.elrira.pishkhansdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.databinding.RowUserTransactionBinding
import ir.elrira.pishkhansdk.model.api.UserTransactions
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import unnamed.changeVisibility
import unnamed.priceToString

/**
 * The user's transactions, one card each: the service (only on the general history, isMain), the
 * title, the date and the amount, and a "more detail" hint on the transactions whose result can be
 * reopened. A tap reports the transaction to onItemClickListener.
 */
internal class PishkhansdkTransactionsAdapter(
    private val isMain: Boolean,
    items: List<UserTransactions.Transaction>,
    onItemClickListener: (UserTransactions.Transaction, Int, Int) -> Unit
) : CommonAdapter<UserTransactions.Transaction, RowUserTransactionBinding>(items, onItemClickListener) {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RowUserTransactionBinding =
        RowUserTransactionBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<UserTransactions.Transaction, RowUserTransactionBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val transaction = itemsToView[position]
        holder.accessViews {
            serviceTv.text = transaction.type.showName
            serviceTv.changeVisibility(isMain, true)
            titleTv.text = transaction.title.orEmpty()
            dateTv.text = transaction.dateTime.orEmpty()
            dateTv.changeVisibility(!transaction.dateTime.isNullOrEmpty(), true)
            amountTv.text = transaction.amount.priceToString("\u0631\u06cc\u0627\u0644")
            moreTv.changeVisibility(transaction.uniqueId != null, true)
        }
    }

    /** Shows transactions in place of the current rows (a search or a filter of the same list). */
    fun updateItems(transactions: List<UserTransactions.Transaction>) {
        items = transactions
        itemsToView = transactions
        notifyDataSetChanged()
    }
}
