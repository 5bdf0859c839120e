/*
 * Holds a service icon and optional status icon, a required description and a header title.
 */
package ir.elrira.finesdetail.core.domain

data class ResultGeneralInfo(
    val serviceIcon: Int?,
    val statusIcon: Int? = null,
    val serviceDescription: String,
    val headerTitle: Int

)
