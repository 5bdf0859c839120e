package ir.elrira.finesdetail.model

class ConfigService {

    data class Input(
        val Service: String
    )


    data class Tip(
        val Banner: String?,
        val Help: String?,
        val Thumbnail: String?
    )

    data class Parameter(
        val Bind: String,
        val Filters: List<String>
    )

    data class Message(
        val Banner: String?,
        val Content: String?,
        val Title: String?
    )

    /**
     * Only Active, Survey, TermsAndConditions and ServerTimeEpoch are non-null; callers must
     * null-check Help, Message, Parameters and Tips.
     */
    data class Output(
        val Active: Boolean,
        val Help: String?,
        val Message: Message?,
        val Parameters: List<Parameter>?,
        val Survey: Boolean,
        val TermsAndConditions: String,
        val Tips: List<Tip>?,
        val ServerTimeEpoch: Long

    )

}
