/*
 * Groups the Parcelable types of a card OCR response. Output carries a nullable list of Result
 * key/value pairs, a card id, a status, a Long call interval and a retry flag. Output writes each
 * Result inline through Result.writeToParcel, so the two layouts must stay in step with the
 * readers that the dispatcher supplies for 7 and 8.
 */
package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableDispatcher

internal class OcrSdkGetCardOcrResult {
    internal data class Result(
        val Key: String?,
        val Value: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = ParcelableDispatcher(8)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fields go out as key then value; writeString accepts null, so Result needs no flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(Key)
            parcel.writeString(Value)
        }
    }

    internal data class Output(
        val Result: List<Result>?,
        val CardID: String,
        val Status: String,
        val NextCallInterval: Long,
        val Retryable: Boolean
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = ParcelableDispatcher(7)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list writes only 0. Otherwise the output is 1, the size, then each item: two
            // results give 1, 2, Key1, Value1, Key2, Value2.
            val count = this.Result?.size
            if (count != null) {
                parcel.writeInt(1)
                parcel.writeInt(count)
                this.Result?.forEach { o -> o.writeToParcel(parcel, flags) }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(CardID)
            parcel.writeString(Status)
            parcel.writeLong(NextCallInterval)
            // Retryable is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (Retryable) 1 else 0)
        }
    }
}
