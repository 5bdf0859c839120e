/*
 * Pairs a TypeX value with the list of Service entries under it.
 */
package ir.elrira.finesdetail.model

data class FrequentlyAskedQuestionsCategory(
    val Services: List<Service>,
    val Type: TypeX
)
