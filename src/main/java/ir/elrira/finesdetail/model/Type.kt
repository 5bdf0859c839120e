/*
 * Pairs a Name with a ShowName and derives payment eligibility from Name.
 */
package ir.elrira.finesdetail.model

data class Type(val Name: String, val ShowName: String) {
    /**
     * Recomputed on each read; true only when Name is exactly "Unpaid", case-sensitive.
     */
    val validForPayment: Boolean
        get() = Name.equals("Unpaid")
}
