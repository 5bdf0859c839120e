/*
 * Wraps a list of Category values, with value equality and copy from the data class.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class FrequentlyAskedQuestions(
    val Categories: List<Category>
)
