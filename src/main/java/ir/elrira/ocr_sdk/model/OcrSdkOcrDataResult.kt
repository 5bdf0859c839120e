/*
 * Parcelable OCR outcome holding a card type, a non-null list of Result pairs and extra text,
 * written in that order.
 */
package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableDispatcher

internal data class OcrSdkOcrDataResult(
    val cardType: String?,
    val items: ArrayList<OcrSdkGetCardOcrResult.Result>,
    val extraInfo: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableDispatcher(11)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        // items cannot be null, so it has no presence flag. The size comes first, then each pair
        // inline; an empty list writes just 0.
        parcel.writeInt(items.size)
        for (r in items) {
            r.writeToParcel(parcel, flags)
        }
        parcel.writeString(extraInfo)
    }
}
