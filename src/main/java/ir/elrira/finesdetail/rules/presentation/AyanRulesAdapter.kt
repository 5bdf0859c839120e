/*
 * Shows a list of TermsAndCondition pairs as recycler rows, with the same list given to
 * CommonAdapter along with the row binding's inflate function.
 */
package ir.elrira.finesdetail.rules.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.model.TermsAndCondition
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import ir.elrira.finesdetail.databinding.RowRuleBinding as TermsItemBinding

class AyanRulesAdapter(private val termsAndCondition: List<TermsAndCondition>) :
    CommonAdapter<TermsAndCondition, TermsItemBinding>(termsAndCondition) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TermsItemBinding = TermsItemBinding::inflate

    /**
     * The base binding runs first, then the row's key and value texts are set from the list entry
     * at this position.
     */
    override fun onBindViewHolder(holder: CommonViewHolder<TermsAndCondition, TermsItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.mainView.apply {
            keyText.text = termsAndCondition[position].Key
            valueText.text = termsAndCondition[position].Value
        }
    }
}
