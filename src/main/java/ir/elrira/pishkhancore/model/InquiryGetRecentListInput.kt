package ir.elrira.pishkhancore.model

import com.google.gson.annotations.SerializedName

/** InquiryGetRecentList: the recent inquiries of one service (its product name). */
data class InquiryGetRecentListInput(
    @SerializedName("InquiryTypeName") val inquiryTypeName: String?
)
