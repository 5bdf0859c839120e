/*
 * Shows a two-minute countdown that keeps the forget-password button disabled, then lets the user
 * request a car tax OTP using the stored mobile number, national code and birth day. A successful
 * request opens TaxForgetPasswordFragment with the same values and the returned regex. The timer
 * is created and started in onCreate and cancelled in onDestroy. The three fields are read when
 * the button is clicked, so they must be set before then.
 */
package ir.elrira.finesdetail.ui.vas_hook_services.tax_services

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import ir.elrira.finesdetail.ui.base.BaseFragment as AyanFragment
import ir.elrira.finesdetail.core.presentation.extension.handleInquiryButton
import ir.elrira.finesdetail.databinding.FragmentWaitUntilOtpRetryTimeFinishedBinding
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxRequestOtpInput
import ir.elrira.finesdetail.ui.vas_hook_services.tax_services.car_tax.domain.CarTaxRequestOtpOutput
import unnamed.setVisible

class WaitUntilOtpRetryTimeFinishedFragment : AyanFragment<FragmentWaitUntilOtpRetryTimeFinishedBinding>() {
    var mobileNumber: String = ""
    var nationalCode: String = ""
    var birthDay: String = ""
    override var product: String? = ""
    private var countDownTimer: CountDownTimer? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWaitUntilOtpRetryTimeFinishedBinding
        get() = FragmentWaitUntilOtpRetryTimeFinishedBinding::inflate


    override fun onCreate() {
        super.onCreate()
        // The timer starts as soon as the fragment is created, and its reference is kept so
        // onDestroy can cancel it.
        countDownTimer = startTimer().also { it.start() }


        accessViews {
            btnForgetPass.setOnClickListener {
                mainActivity().vasHookApi.handleInquiryButton(
                    mainActivity(),
                    "CarTaxRequestOtp",
                    CarTaxRequestOtpInput(
                        mobileNumber,
                        nationalCode,
                        birthDay
                    ), { otpOutput: CarTaxRequestOtpOutput? ->
                    start(TaxForgetPasswordFragment().apply {
                        mobileNumber = this@WaitUntilOtpRetryTimeFinishedFragment.mobileNumber
                        nationalCode = this@WaitUntilOtpRetryTimeFinishedFragment.nationalCode
                        product = this@WaitUntilOtpRetryTimeFinishedFragment.product
                        // A null output gives an empty regex.
                        regex = otpOutput?.Regex.orEmpty()
                    })
                })
            }
        }
    }


    /**
     * With the default of 120000 ms and a 1000 ms interval, onTick runs about once a second for
     * two minutes.
     */
    private fun startTimer(_CountDownTime: Long = 120000L): CountDownTimer {

        return object : CountDownTimer(_CountDownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {

                    // For example, 95000 ms left gives minute 1 and second 35, which is shown as
                    // "01:35".
                    val second = (millisUntilFinished % 60000) / 1000
                    val minute = millisUntilFinished / 60000
                    // Values of 10 or more are printed as they are, and single digits get a
                    // leading zero.
                    handleRemainingTime("${if (minute > 9) minute.toString() else "0${minute}"}:${if (second > 9) second.toString() else "0${second}"}")
                } catch (e: Exception) {
                }
            }

            override fun onFinish() {
                try {
                    accessViews {
                        // Once the countdown ends, the button is re-enabled and the remaining-time
                        // label is hidden.
                        btnForgetPass.isEnabled = true
                        tvOtpRemainingTime.setVisible(false)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching views after the
        // fragment is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun handleRemainingTime(time: String) {
        accessViews {
            // Every tick disables the button again, so it stays off until onFinish runs.
            btnForgetPass.isEnabled = false
            tvOtpRemainingTime.setVisible(true)
            tvOtpRemainingTime.text = time
        }

    }
}
