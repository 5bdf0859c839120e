package ir.elrira.pishkhansdk.model.app_logic

import com.google.gson.annotations.SerializedName

/**
 * The Parameters of every inquiry answer: {Query, Result, Description, Prerequisites, Messages,
 * WarningMessage}. Outputs extend it with their own Result type; callers that only show the
 * common parts take it as BaseResultModel<*>. A null result means nothing was found, and
 * messages.noContent then says so.
 */
open class BaseResultModel<T>(
    @SerializedName("Query") val query: Query,
    @SerializedName("Result") val result: T?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Prerequisites") val prerequisites: Prerequisites?,
    @SerializedName("Messages") val messages: Messages?,
    /**
     * A non-empty warning has to be confirmed by the user before the bills are paid.
     */
    @SerializedName("WarningMessage") val warningMessage: String? = null
)
