/*
 * Runs the screen where the user confirms a one-time code sent to their mobile number, using the
 * userInfo assigned before onCreate. Setup starts a countdown, wires the code field and buttons,
 * starts the SMS Retriever and registers a receiver for its broadcast. A code reaches
 * confirmOtpCode either by typing and tapping the button or from the receiver, which fills the
 * field and submits at once. When the countdown ends, retry controls appear that ask PishkhanSDK
 * for a new code and restart the timer. onDestroy cancels the current timer and unregisters the
 * receiver.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.auth

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.phone.SmsRetriever
import ir.elrira.finesdetail.auth.domain.DeviceRegistrationConfirmScreenData
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.core.presentation.extension.textChanges
import ir.elrira.finesdetail.core.presentation.hideKeyboard
import ir.elrira.finesdetail.databinding.FragmentConfirmOtpCodeBinding
import ir.elrira.finesdetail.service.MySMSBroadcastReceiver
import ir.elrira.finesdetail.ui.base.BaseFragment
import ir.elrira.pishkhansdk.helper.PishkhanSDK
import ir.elrira.pushsdk.core.AyanNotification
import unnamed.StringResources

class ConfirmOtpCodeFragment : BaseFragment<FragmentConfirmOtpCodeBinding>() {
    /**
     * Must be set before onCreate runs; when it is null, no timer, listeners or SMS receiver are
     * set up.
     */
    var userInfo: DeviceRegistrationConfirmScreenData? = null
    private var mySMSBroadcastReceiver: MySMSBroadcastReceiver? = null
    /**
     * Holds the most recently started timer, because startTimer overwrites it each time, so
     * onDestroy cancels only the latest one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        userInfo?.let { userInfo ->
            accessViews {
                startTimer(userInfo.countDown).start()
                init()
                initiateSMSRetriever()
                changePhoneNumber()
            }
        }
    }

    private fun init() {
        userInfo?.let { userInfo ->
            accessViews {
                tvConfirmOtpDescription.text =
                    resources.getString(StringResources.tv_confirm_otp_description, userInfo.mobileNumber)
                etOtp.textChanges {
                    // The button is enabled only at exactly 4 characters; 3 or 5 characters
                    // disable it again.
                    btnConfirmOtp.isEnabled = it.length == 4
                }
                btnConfirmOtp.setOnClickListener {
                    confirmOtpCode()
                }

            }
        }
    }


    /**
     * Sends the mobile number and the field's current text to PishkhanSDK.login; the trailing
     * lambda records the number, marks the subscription as active, reports the number to
     * AyanNotification and reruns the activity's app-info initialization.
     */
    private fun confirmOtpCode() {
        accessViews {
            userInfo?.let { userInfo ->
                mainActivity().hideKeyboard()
                PishkhanSDK.login(
                    mobileNumber = userInfo.mobileNumber,
                    otpCode = etOtp.text.toString()
                ) {
                    requireActivity().hideKeyboard()
                    General.userPhoneNumber = userInfo.mobileNumber
                    General.userSubscriptionStatus = true
                    AyanNotification.reportDeviceMobileNumber(userInfo.mobileNumber)
                    mainActivity().generalAppInfoInitialization()
                }
            }
        }
    }

    /**
     * Ticks every 1000 ms from countDownTime down to zero; onFinish swaps the remaining-time label
     * for the retry controls.
     */
    private fun startTimer(countDownTime: Long): CountDownTimer = object : CountDownTimer(countDownTime, 1000) {
        override fun onFinish() {
            try {
                handleRetryOtpLogic()
            } catch (e: Exception) {
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                // For example, 125000 ms gives 125000 / 60000 = 2 minutes and 125000 % 60000 /
                // 1000 = 5 seconds, which is padded to "02:05".
                val minute = millisUntilFinished / 60000
                val second = millisUntilFinished % 60000 / 1000
                val minuteText = if (minute > 9) minute.toString() else "0$minute"
                val secondText = if (second > 9) second.toString() else "0$second"
                handleRemainingTime("$minuteText:$secondText")
            } catch (e: Exception) {
            }
        }
    }.also { countDownTimer = it }


    @SuppressLint("VisibleForTests")
    private fun initiateSMSRetriever() {
        // The received code is delivered through the broadcast receiver below
        SmsRetriever.getClient(requireActivity())
            .startSmsRetriever()
            .addOnSuccessListener {

            }.addOnFailureListener {

            }
        // The listener receives the code, writes it into the field and submits it directly, so
        // this path does not go through the 4-character button check.
        mySMSBroadcastReceiver = MySMSBroadcastReceiver().apply {
            listener = {
                accessViews {
                    etOtp.setText(it)
                    confirmOtpCode()
                }
            }
        }
        // From API 33 a runtime-registered receiver must declare whether it is exported; it is
        // exported because the broadcast comes from Play services, and SEND_PERMISSION limits who
        // may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ContextCompat.registerReceiver(
                requireActivity(),
                mySMSBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        else
            requireActivity().registerReceiver(
                mySMSBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfirmOtpCodeBinding =
        FragmentConfirmOtpCodeBinding::inflate

    private fun changePhoneNumber() {
        accessViews {
            // Tapping the change-number text only calls pop(); nothing else on this screen is
            // reset here.
            tvChangeMobileNumber.setOnClickListener {
                pop()
            }
        }
    }


    override fun toolbarVisibility() = View.GONE
    private fun handleRemainingTime(remainingTime: String) {
        accessViews {
            tvRetryOtpRequest.isVisible = false
            imgRetry.isVisible = false
            tvOtpRemainingTime.isVisible = true
            tvOtpRemainingTime.text =
                resources.getString(StringResources.tv_otp_remaining_time, remainingTime)
        }
    }

    /**
     * Both retry controls make the same request: login with a null otpCode asks for a new code. A
     * non-null response starts a fresh timer from OTP.timer, and that timer replaces
     * countDownTimer.
     */
    private fun handleRetryOtpLogic() {
        accessViews {
            tvRetryOtpRequest.isVisible = true
            imgRetry.isVisible = true
            tvOtpRemainingTime.isVisible = false
            tvRetryOtpRequest.setOnClickListener {
                PishkhanSDK.login(
                    mobileNumber = userInfo?.mobileNumber.toString(),
                    otpCode = null,
                    {
                        it?.let {
                            startTimer(it.OTP.timer.toLong()).start()
                        }
                    }
                )
            }
            imgRetry.setOnClickListener {
                PishkhanSDK.login(
                    mobileNumber = userInfo?.mobileNumber.toString(),
                    otpCode = null,
                    {
                        it?.let {
                            startTimer(it.OTP.timer.toLong()).start()
                        }
                    }
                )
            }
        }

    }

    /**
     * The timer is cancelled before super.onDestroy so it stops updating views after the fragment
     * is gone; the receiver is unregistered only if it was created.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        mySMSBroadcastReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        super.onDestroy()
    }

}
