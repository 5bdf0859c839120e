package ir.elrira.pishkhancore.model

import com.google.gson.annotations.SerializedName

/** Pinned entries first, then the newest. */
data class InquiryGetRecentListOutput(
    @SerializedName("Recent") val recent: List<InquiryHistory>?
)
