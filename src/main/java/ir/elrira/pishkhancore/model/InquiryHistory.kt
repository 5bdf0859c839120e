package ir.elrira.pishkhancore.model

import com.google.gson.annotations.SerializedName
import ir.elrira.finesdetail.model.DateTime
import ir.elrira.finesdetail.model.KeyValue
import ir.elrira.finesdetail.model.Type

/**
 * One entry of the user's recent inquiries of a service (InquiryGetRecentList). queryValue is the
 * inquired value as shown (a plate, a national code, ...), parameters the inquiry's input fields
 * by JSON name (PlateNumber, NationalCode, MobileNumber, ...), which refill the form when the
 * entry is picked. type is the service (Name = its product name). note is the user's label,
 * favorite pins the entry.
 */
data class InquiryHistory(
    @SerializedName("UniqueID") val uniqueID: String,
    @SerializedName("Type") val type: Type,
    @SerializedName("QueryValue") val queryValue: String,
    @SerializedName("Parameters") val parameters: List<KeyValue>?,
    @SerializedName("Note") var note: String?,
    @SerializedName("Favorite") var favorite: Boolean,
    @SerializedName("NotificationPermission") val notificationPermission: Boolean,
    @SerializedName("DateTime") val dateTime: DateTime?,
)
