/*
 * Parcelable holder of a class name, extra text and an optional OcrSdkTextBlock. It writes the two
 * strings first and then the flagged nested block, and its CREATOR comes from the shared
 * dispatcher built with 6.
 */
package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable
import ir.elrira.ocr_sdk.model.OcrSdkParcelCreator as ParcelableDispatcher

internal data class OcrSdkCaptureConfig(
    val className: String? = null,
    val extraInfo: String? = null,
    val textBlock: OcrSdkTextBlock? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableDispatcher(6)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(className)
        parcel.writeString(extraInfo)
        // presence flag precedes the optional text block
        if (textBlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The block's own five strings follow the 1 directly, so a reader must consume them
            // before anything else.
            textBlock.writeToParcel(parcel, flags)
        }
    }
}
