/*
 * Subclassing TypeToken keeps InquiryGetRecentListOutput as a runtime type, so Gson can parse
 * responses into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.InquiryGetRecentListOutput

class AyanInquiryHistoryGetInquiryHistoryListInlinedAyanCallDefault1 : TypeToken<InquiryGetRecentListOutput>() {
}
