/*
 * Gson TypeToken subclass that fixes InquiryHistory as its type argument.
 */
package ir.elrira.pishkhancore.ui.dialog

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhancore.model.InquiryHistory

class InquiryHistoryTypeToken3 : TypeToken<InquiryHistory>()
