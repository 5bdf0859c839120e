/*
 * A Gson TypeToken for InquiryGetRecentListOutput; the subclass keeps the generic argument
 * available at runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.InquiryGetRecentListOutput

class AyanInquiryHistoryGetInquiryHistoryListInlinedAyanCallDefault2Nested1 : TypeToken<InquiryGetRecentListOutput>() {
}
