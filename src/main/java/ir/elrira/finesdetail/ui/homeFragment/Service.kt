/*
 * Describes one home screen service: icon and title resources, optional screen texts, a ready-made
 * history title and its product key string.
 */
package ir.elrira.finesdetail.ui.homeFragment

data class Service(
    val serviceIcon: Int,
    val serviceTitle: Int,
    val serviceToolbarTitle: Int? = null,
    val serviceDescription: Int? = null,
    val btnInquiryTitle: Int? = null,
    val transactionHistoryTitle: String = "",
    val productItemDetail: String? = null,
    val secondaryKey: String? = null
)
