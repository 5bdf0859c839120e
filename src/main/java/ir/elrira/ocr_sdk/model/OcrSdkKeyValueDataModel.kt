/*
 * Parcelable key/value pair of nullable strings, with its CREATOR from the shared dispatcher built
 * with 9.
 */
package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableDispatcher

internal data class OcrSdkKeyValueDataModel(
    val key: String?,
    val value: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableDispatcher(9)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The key goes out before the value; writeString accepts null, so no presence flags are
     * needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
