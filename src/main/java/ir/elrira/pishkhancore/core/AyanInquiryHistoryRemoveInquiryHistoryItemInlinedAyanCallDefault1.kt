/*
 * Captures java.lang.Void as a Gson TypeToken, so a parse yields no usable value.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

class AyanInquiryHistoryRemoveInquiryHistoryItemInlinedAyanCallDefault1 : TypeToken<Void>() {
}
