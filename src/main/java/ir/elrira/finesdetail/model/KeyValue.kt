package ir.elrira.finesdetail.model

/**
 * Only Key is fixed and required; other fields are mutable with null/false/zero defaults.
 */
data class KeyValue(
    val Key: String,
    var Value: String? = null,
    var CanCopy: Boolean = false,
    var TextColor: Int = 0,
    var Icon: Int? = null,
    var CallingAPiEndPoint: String? = null,
    var BillUniqueID: String? = null
)
