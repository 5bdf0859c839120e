/*
 * A Gson TypeToken subclass fixing InquiryPostPackageTrackingOutput as its type argument, so Gson
 * can read JSON into that type at runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.post_package.InquiryPostPackageTrackingOutput

class PostInquiryHistoryGetPassportStatusFromPostInlinedSimpleCall3Nested1 : TypeToken<InquiryPostPackageTrackingOutput>() {

}
