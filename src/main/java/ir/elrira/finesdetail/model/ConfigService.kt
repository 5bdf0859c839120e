/*
 * Holds the request and response shapes for a configuration call: Input names a service, and
 * Output nests Message, Parameter and Tip objects parsed from JSON.
 */
package ir.elrira.finesdetail.model

import com.google.gson.annotations.SerializedName

class ConfigService {

    data class Input(
        val Service: String
    )


    /**
     * All three fields are nullable and may be absent.
     */
    data class Tip(
        val Banner: String?,
        val Help: String?,
        val Thumbnail: String?
    )

    /**
     * Gson reads the JSON keys Bind and Filters into these lowercase properties through
     * SerializedName.
     */
    data class Parameter(
        @SerializedName("Bind") val bind: String,
        @SerializedName("Filters") val filters: List<String>
    )

    data class Message(
        val Banner: String?,
        val Content: String?,
        val Title: String?
    )

    /**
     * Only Active, Survey, TermsAndConditions and ServerTimeEpoch are non-null; callers must
     * null-check Help, Message, parameters and Tips.
     */
    data class Output(
        val Active: Boolean,
        val Help: String?,
        val Message: Message?,
        @SerializedName("Parameters") val parameters: List<Parameter>?,
        val Survey: Boolean,
        val TermsAndConditions: String,
        val Tips: List<Tip>?,
        val ServerTimeEpoch: Long

    )

}
