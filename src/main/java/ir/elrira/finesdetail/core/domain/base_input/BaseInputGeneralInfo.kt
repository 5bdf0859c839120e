/*
 * Holds header icon, title, description and button title ints, plus an optional history title that
 * defaults to empty; it is Serializable for object streams.
 */
package ir.elrira.finesdetail.core.domain.base_input

import java.io.Serializable

data class BaseInputGeneralInfo(
    val headerIcon: Int,
    val serviceTitle: Int,
    val serviceDescription: Int,
    val inquiryButtonTitle: Int,
    val transactionHistoryTitle: String = "",
) : Serializable
