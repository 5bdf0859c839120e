/*
 * Carries one banner's data: required image URL, unique ID and group ID, plus optional link
 * fields.
 */
package ir.elrira.finesdetail.core.domain.app_config

data class AdvertisementBanner(
    val Button: String?,
    val Description: String?,
    val GroupID: Long,
    val ImageUrl: String,
    val InternalAndroidPage: String?,
    val Link: String?,
    val UniqueID: String
)
