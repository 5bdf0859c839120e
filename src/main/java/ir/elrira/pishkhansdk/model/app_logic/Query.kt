package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * The request as the server recorded it: one Key/Value pair per input field, keyed by the
 * field's JSON name (PlateNumber, NationalCode, MobileNumber, Identifier, ...).
 */
data class Query(
    @SerializedName("Parameters") val parameters: List<Parameter>
) {
    data class Parameter(
        @SerializedName("Key") val key: String,
        @SerializedName("Value") val value: String?
    )
}
