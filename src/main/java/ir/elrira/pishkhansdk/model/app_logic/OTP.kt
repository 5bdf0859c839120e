package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * A one-time code was sent. timer is how long the code stays valid, in milliseconds; the retry
 * countdown starts from it.
 */
data class OTP(
    @SerializedName("Timer") val timer: Long
)
