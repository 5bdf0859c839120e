/*
 * When the fragment is created, it builds a fixed two-entry terms-and-conditions list from string
 * resources and shows it in a vertical recycler through AyanRulesAdapter.
 */
package ir.elrira.finesdetail.rules.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.model.TermsAndCondition
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.databinding.RecyclerViewBinding as RulesBinding
import unnamed.StringResources
import unnamed.setupVertical

class RulesFragment : BaseFragment<RulesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RulesBinding = RulesBinding::inflate
    override fun onCreate() {
        super.onCreate()
        this.getRules()
    }

    private fun getRules() {
        // The lambda's receiver is the fragment's binding, which is passed on to bindRules. The
        // list is built only when accessViews runs the lambda.
        accessViews { bindRules(this) }
    }

    private fun bindRules(binding: RulesBinding) {
        val data = listOf(
            TermsAndCondition(
                getString(StringResources.terms_and_conditions_key1), getString(StringResources.terms_conditions_value1)
            ), TermsAndCondition(
                getString(StringResources.terms_conditions_key2),
                getString(StringResources.terms_conditions_value2)
            )
        )
        // The layout manager is set before the adapter. Each key and value is read with getString,
        // so the text follows the locale of the fragment's resources.
        binding.rulesRecycler.setupVertical()
        binding.rulesRecycler.adapter = AyanRulesAdapter(data)
    }
}
