package ir.elrira.pishkhancore.core

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.CallingState
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.pishkhancore.model.InquiryBookmarkItemInput
import ir.elrira.pishkhancore.model.InquiryDeleteRecentListItemInput
import ir.elrira.pishkhancore.model.InquiryGetRecentListInput
import ir.elrira.pishkhancore.model.InquiryGetRecentListOutput
import ir.elrira.pishkhancore.model.InquiryHistory
import ir.elrira.pishkhansdk.helper.PishkhanSDK

/**
 * The user's recent inquiries of a service on the services client: the list, delete and pin.
 * Pinned entries come first, as the server orders them.
 */
object AyanInquiryHistory {

    /** The client used; the SDK's services client unless set otherwise. */
    var api: AyanApi? = null
    private val client: AyanApi get() = api ?: PishkhanSDK.servicesApi

    fun getInquiryHistoryList(
        inquiryTypeName: String,
        callingStatus: (CallingState) -> Unit = {},
        failure: (Failure) -> Unit = {},
        success: (List<InquiryHistory>?) -> Unit
    ) {
        client.ayanCall<InquiryGetRecentListOutput>(
            AyanCallStatus {
                success { wrappedPackage -> success(wrappedPackage.response?.parameters?.recent) }
                failure { failure(it) }
                changeStatus { callingStatus(it) }
            },
            "InquiryGetRecentList",
            InquiryGetRecentListInput(inquiryTypeName)
        )
    }

    fun removeInquiryHistoryItem(item: InquiryHistory, onRemoved: () -> Unit) {
        client.simpleCall<Void>("InquiryDeleteRecentListItem", InquiryDeleteRecentListItemInput(item.uniqueID)) {
            onRemoved()
        }
    }

    /** Flips the entry's pin; onChanged gets the entry as the server now holds it. */
    fun bookmarkInquiryHistoryItem(item: InquiryHistory, onChanged: (InquiryHistory) -> Unit) {
        client.simpleCall<InquiryHistory>(
            "InquiryBookmarkItem",
            InquiryBookmarkItemInput(!item.favorite, item.notificationPermission, item.type.Name, item.note, item.uniqueID)
        ) { changed ->
            onChanged(changed ?: item.copy(favorite = !item.favorite))
        }
    }
}
