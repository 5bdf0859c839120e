/*
 * Shows a login screen that takes a mobile number and starts an OTP login through PishkhanSDK. The
 * login button is enabled only once at least 11 characters are typed. A click runs
 * handleUserSession first, and only its callback calls login. A non-null reply then opens
 * ConfirmOtpCodeFragment with the number and the OTP timer. A language picker dialog from
 * mainActivity is offered on each resume until the user dismisses it. That flag goes into the
 * saved state bundle, so it survives recreation.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.elrira.finesdetail.auth.domain.DeviceRegistrationConfirmScreenData
import ir.elrira.finesdetail.core.presentation.extension.textChanges
import ir.elrira.finesdetail.core.presentation.hideKeyboard
import ir.elrira.finesdetail.databinding.FragmentLoginBinding
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pishkhansdk.model.api.LoginByOTP

class LoginFragment : BaseFragment<FragmentLoginBinding>() {
    /**
     * Non-null only while a picker dialog is open; both the dismiss listener and
     * dismissLanguagePicker reset it to null.
     */
    private var languagePicker: Dialog? = null
    private var languagePickerShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start there is no bundle, so the flag is false and the picker appears at the
        // first onResume.
        languagePickerShown = savedInstanceState?.getBoolean(LANGUAGE_PICKER_SHOWN) ?: false
    }

    override fun onResume() {
        super.onResume()
        // Because onStop dismisses the dialog without setting the flag, a return from the
        // background lands here and shows the picker again.
        if (!languagePickerShown) {
            showLanguagePicker()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(LANGUAGE_PICKER_SHOWN, languagePickerShown)
    }

    override fun onStop() {
        dismissLanguagePicker()
        super.onStop()
    }

    override fun onDestroyView() {
        dismissLanguagePicker()
        super.onDestroyView()
    }

    private fun showLanguagePicker() {
        // Keeps a second dialog from being stacked when onResume runs while one is still open.
        if (languagePicker?.isShowing == true) return
        val activity = requireActivity()
        activity.hideKeyboard()
        // Once the user dismisses the picker it is not shown again
        languagePicker = mainActivity().showLanguagePicker()?.apply {
            setOnDismissListener {
                languagePickerShown = true
                languagePicker = null
            }
        }
    }

    private fun dismissLanguagePicker() {
        // The listener is removed before dismissing, so a dismissal caused by the lifecycle does
        // not count as the user's and does not set languagePickerShown.
        languagePicker?.setOnDismissListener(null)
        languagePicker?.dismiss()
        languagePicker = null
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding =
        FragmentLoginBinding::inflate

    override fun toolbarVisibility(): Int = View.GONE

    override fun onCreate() {
        super.onCreate()

        accessViews {
            bindListeners(this, this@LoginFragment)
        }
    }

    private companion object {
        const val LANGUAGE_PICKER_SHOWN = "login_language_picker_shown"

        fun bindListeners(binding: FragmentLoginBinding, fragment: LoginFragment) {
            binding.etMobileNumber.textChanges {
                updateLoginButtonState(binding, it)
            }

            binding.btnLogin.setOnClickListener {
                onLoginClicked(fragment, binding, it)
            }
        }

        fun updateLoginButtonState(binding: FragmentLoginBinding, text: String) {
            // Reads the field itself rather than the text argument: 10 digits leave the button
            // disabled, 11 or more enable it.
            binding.btnLogin.isEnabled = binding.etMobileNumber.text.toString().length >= 11
        }

        fun onLoginClicked(fragment: LoginFragment, binding: FragmentLoginBinding, view: View) {
            val activity = fragment.requireActivity()
            activity.hideKeyboard()

            // The OTP request is made only from this callback, so session handling always comes
            // before login.
            PishkhanSDK.handleUserSession(
                "VasHookTrafficFinesInquiry",
                "myket",
                "android",
                fragment.mainActivity(),
                "20.3.0",
            ) {
                requestOtp(binding, fragment)
            }

        }

        fun requestOtp(binding: FragmentLoginBinding, fragment: LoginFragment) {
            // The number is read from the field again at request time, not captured when the
            // button was clicked.
            PishkhanSDK.login(binding.etMobileNumber.text.toString(), null,
                onResponse = {
                    onOtpReceived(fragment, binding, it)
                })
        }

        fun onOtpReceived(
            fragment: LoginFragment,
            binding: FragmentLoginBinding,
            output: LoginByOTP.Output?,
        ) {
            // A null reply leaves the user on this screen; otherwise the OTP timer is converted to
            // Long for the confirm screen.
            output?.let {
                fragment.start(
                    ConfirmOtpCodeFragment().apply {
                        userInfo = DeviceRegistrationConfirmScreenData(
                            binding.etMobileNumber.text.toString(),
                            it.OTP.timer.toLong()
                        )
                    },
                    null
                )
            }
        }
    }
}
