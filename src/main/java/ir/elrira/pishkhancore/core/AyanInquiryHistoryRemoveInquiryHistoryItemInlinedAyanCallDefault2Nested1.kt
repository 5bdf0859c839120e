/*
 * A Gson TypeToken fixed to Void, used where no response value is read.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

class AyanInquiryHistoryRemoveInquiryHistoryItemInlinedAyanCallDefault2Nested1 : TypeToken<Void>() {
}
