/*
 * Captures InquiryPostPackageTrackingOutput as a Gson TypeToken, so the type survives erasure and
 * Gson can deserialize JSON into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.post_package.InquiryPostPackageTrackingOutput

class PostInquiryHistoryGetPassportStatusFromPostInlinedSimpleCall2 : TypeToken<InquiryPostPackageTrackingOutput>() {

}
