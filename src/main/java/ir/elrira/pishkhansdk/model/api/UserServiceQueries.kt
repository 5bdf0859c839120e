package ir.elrira.pishkhansdk.model.api

import com.google.gson.annotations.SerializedName
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel

/**
 * The user's recent inquiries of one service, shown under its input form.
 */
class UserServiceQueries {
    class Input(
        val Product: String,
        id: String? = null,
        token: String? = null
    ) : BaseInputModel(id, token)

    data class Output(
        @SerializedName("Queries") val queries: List<InquiryHistory>?
    )

    /**
     * index is the inquired value as shown (a plate, a national code, ...); note is the user's
     * label for it; favorite pins it.
     */
    data class InquiryHistory(
        @SerializedName("Note") val note: String?,
        @SerializedName("Index") val index: String,
        @SerializedName("Favorite") val favorite: Boolean
    )
}
