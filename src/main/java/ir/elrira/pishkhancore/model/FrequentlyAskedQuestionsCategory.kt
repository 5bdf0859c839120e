/*
 * Immutable data class that groups a list of Service entries under one TypeX value.
 */
package ir.elrira.pishkhancore.model

data class FrequentlyAskedQuestionsCategory(
    val Services: List<Service>,
    val Type: TypeX
)
