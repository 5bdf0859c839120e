package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * Texts the server supplies for the result screen; noContent is shown when the result is empty.
 */
data class Messages(
    @SerializedName("NoContent") val noContent: String?
)
