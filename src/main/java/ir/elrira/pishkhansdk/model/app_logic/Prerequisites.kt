package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * Every prerequisite may be null, and only fileRegistration can be replaced after construction.
 */
data class Prerequisites(
    val OTP: OTP?,
    val TaxGroups: List<ExtraInfo>?,
    @SerializedName("FileRegistration") var fileRegistration: FileRegistration?
)
