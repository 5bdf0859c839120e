package ir.elrira.finesdetail.marginal_park.domain

/**
 * The bills of a marginal-park inquiry; the property name follows the response key.
 */
data class Result(
    val Bills: List<MarginalParkBill>
)
