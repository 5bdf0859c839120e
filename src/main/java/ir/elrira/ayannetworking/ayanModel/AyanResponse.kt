package ir.elrira.ayannetworking.ayanModel

import com.google.gson.annotations.SerializedName

/**
 * The answer envelope: {"Status": {"Code", "Description"}, "Parameters": ...}. parameters is
 * already parsed into the type the call asked for, and is null when the answer has none.
 */
class AyanResponse<T>(
    @SerializedName("Status")
    val status: Status?,
    @SerializedName("Parameters")
    val parameters: T?
) {
    class Status(
        @SerializedName("Code")
        val code: String?,
        @SerializedName("Description")
        val description: String?
    )
}
