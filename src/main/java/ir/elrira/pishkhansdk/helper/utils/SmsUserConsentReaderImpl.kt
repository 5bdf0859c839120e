/*
 * Waits for an SMS through the Play services user-consent flow and passes its code to the
 * callbacks. start asks SmsRetriever to wait and registers the broadcast receiver. On success, the
 * receiver launches the consent screen through the fragment's result launcher, whose result
 * carries the message text for the extractor. The registered flag, shared by start and stop, keeps
 * registration single, and the lifecycle observer calls stop on destroy.
 */
package ir.elrira.pishkhansdk.helper.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Implementation uses:
 *  - SmsRetriever User Consent API.
 *  - Lifecycle integration so it stops when the fragment is destroyed.
 */
class SmsUserConsentReaderImpl(
    private val fragment: Fragment,
    private val callbacks: SmsOtpReader.Callbacks,
    initialExtractor: (String) -> String?
) : SmsOtpReader, DefaultLifecycleObserver {

    override var extractor: (String) -> String? = initialExtractor
    private var registered = false

    // Activity Result launcher for consent intent
    private val consentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The launcher is created during construction because registerForActivityResult is only
        // allowed before the fragment is started. A refused or cancelled consent produces no
        // callback.
        try {
            if (it.resultCode == Activity.RESULT_OK) {
                val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    // An extractor that throws counts as finding nothing, so the text goes to
                    // onFullMessage. A throw from the callbacks themselves reaches onError.
                    val code = runCatching { extractor(message) }.getOrNull()
                    if (code != null) callbacks.onOtp(code) else callbacks.onFullMessage(message)
                }
            }
        } catch (t: Throwable) {
            callbacks.onError(t)
        }
    }

    // Receiver for SmsRetriever consent intents
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
            val extras = intent.extras ?: return
            val statusObj = extras.get(SmsRetriever.EXTRA_STATUS)
            // Broadcasts without extras or without a Status are dropped silently.
            val status = statusObj as? Status ?: return

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (consentIntent != null) {
                        runCatching { consentLauncher.launch(consentIntent) }
                            .onFailure { callbacks.onError(it) }
                    }
                }
                // A timeout is reported, and every other status code is ignored.
                CommonStatusCodes.TIMEOUT -> callbacks.onTimeout()
                else -> {
                    // ignore
                }
            }
        }
    }

    /**
     * Adding the observer here ties stop to the fragment's onDestroy without any call from the
     * caller.
     */
    init {
        // Auto stop with lifecycle
        fragment.lifecycle.addObserver(this)
    }

    override fun start(senderPhone: String?) {
        // Pass senderPhone if you want to filter.
        runCatching {
            // A failure here is reported, but the receiver is still registered below.
            SmsRetriever.getClient(fragment.requireActivity()).startSmsUserConsent(senderPhone)
        }.onFailure { callbacks.onError(it) }

        // Repeated start calls restart the wait but reuse the one receiver. registered becomes
        // true only after registration succeeds.
        if (!registered) {
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            runCatching {
                // The receiver is exported so the broadcast can arrive from outside
                // the app. SEND_PERMISSION limits it to senders holding that permission.
                ContextCompat.registerReceiver(
                    fragment.requireContext(),
                    receiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }.onFailure { callbacks.onError(it) }
                .onSuccess { registered = true }
        }
    }

    override fun stop() {
        if (!registered) return
        // An IllegalArgumentException for an unknown receiver is swallowed, so the flag is still
        // reset.
        try {
            fragment.requireContext().unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
        }
        registered = false
    }

    // Lifecycle
    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}
