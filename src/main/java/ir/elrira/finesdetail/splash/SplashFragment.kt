package ir.elrira.finesdetail.splash

import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.finesdetail.ui.pishkhan_services.auth.LoginFragment
import unnamed.BindingInflater
import unnamed.LoginBinding
import unnamed.SplashBinding
import unnamed.SplashBindings

class SplashFragment : BaseFragment<SplashBinding>() {
    override fun getBindingInflater(): BindingInflater<SplashBinding> = SplashBindings.inflater

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // popAll runs before start, so the login screen is not pushed on top of the splash.
        popAll()
        val fragment: BaseFragment<LoginBinding> = LoginFragment()
        fragment.shouldAttach = false
        start(fragment, null)
    }
}
