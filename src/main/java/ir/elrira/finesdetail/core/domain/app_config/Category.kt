/*
 * Names a category, with its display name and a nullable list of its services.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class Category(
    val Name: String,
    val Services: List<Service>?,
    val ShowName: String
)
