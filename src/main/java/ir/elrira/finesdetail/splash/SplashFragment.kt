/*
 * When the splash fragment becomes visible, it calls popAll and then starts a LoginFragment with
 * shouldAttach set to false, passing null as the second argument to start.
 */
package ir.elrira.finesdetail.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.LoginFragment
import ir.elrira.finesdetail.databinding.FragmentLoginBinding as LoginBinding
import ir.elrira.finesdetail.databinding.FragmentSplashBinding as SplashBinding

class SplashFragment : BaseFragment<SplashBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SplashBinding = SplashBinding::inflate

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        popAll()
        val fragment: BaseFragment<LoginBinding> = LoginFragment()
        fragment.shouldAttach = false
        start(fragment, null)
    }
}
