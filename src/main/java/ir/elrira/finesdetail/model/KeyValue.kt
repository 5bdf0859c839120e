package ir.elrira.finesdetail.model

import com.google.gson.annotations.SerializedName

/**
 * Only key is fixed and required; other fields are mutable with null/false/zero defaults.
 */
data class KeyValue(
    @SerializedName("Key") val key: String,
    @SerializedName("Value") var value: String? = null,
    @SerializedName("CanCopy") var canCopy: Boolean = false,
    @SerializedName("TextColor") var textColor: Int = 0,
    @SerializedName("Icon") var icon: Int? = null,
    @SerializedName("CallingAPiEndPoint") var callingAPiEndPoint: String? = null,
    @SerializedName("BillUniqueID") var billUniqueID: String? = null
)
