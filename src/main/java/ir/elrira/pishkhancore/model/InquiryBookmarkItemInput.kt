package ir.elrira.pishkhancore.model

import com.google.gson.annotations.SerializedName

/** InquiryBookmarkItem: pins (Favorite = true) or unpins an entry and stores its note. */
data class InquiryBookmarkItemInput(
    @SerializedName("Favorite") val favorite: Boolean,
    @SerializedName("NotificationPermission") val notificationPermission: Boolean,
    @SerializedName("InquiryTypeName") val inquiryTypeName: String,
    @SerializedName("Note") val note: String?,
    @SerializedName("UniqueID") val uniqueID: String,
)
