/*
 * Fragment that inflates the rules layout through RulesBinding and calls getRules once the base
 * onCreate finishes.
 */
package ir.elrira.pishkhancore.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.CreationExtras
import animation.FragmentTransactionAnimation
import databinding.RulesBinding
import ir.elrira.whygoogle.fragment.WhyGoogleFragment
import resources.R

open class AyanRulesFragment : WhyGoogleFragment<RulesBinding>() {

    /**
     * Both callbacks start as null, so any call to them must handle the unset case.
     */
    var failure: ((Any?) -> Unit)? = null
    var changeStatus: ((Any?) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        getRules()
    }


    private fun getRules() {
        accessViews {
        }
    }

    /**
     * View models built through the default factory get no creation extras from this fragment.
     */
    override fun getDefaultViewModelCreationExtras() = CreationExtras.Empty

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RulesBinding
        get() = RulesBinding::inflate

    /**
     * A new instance is built on each access, with resources in enter, exit, pop-enter, pop-exit
     * order.
     */
    override val fragmentTransactionAnimation: FragmentTransactionAnimation
        get() = FragmentTransactionAnimation(
            R.anim.h_fragment_enter,
            R.anim.h_fragment_exit,
            R.anim.h_fragment_pop_enter,
            R.anim.h_fragment_pop_exit
        )
}
