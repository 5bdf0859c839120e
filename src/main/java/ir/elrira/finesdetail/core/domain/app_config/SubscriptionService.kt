/*
 * Holds an active flag together with a message and a redirect link.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class SubscriptionService(
    val Active: Boolean,
    val Message: String,
    val RedirectLink: String
)
