/*
 * Parcelable bundle of five optional UI strings, also written inline by OcrSdkCaptureConfig and
 * OcrSdkOcrConfig after their presence flag.
 */
package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable
import ir.elrira.ocr_sdk.model.OcrSdkParcelCreator as ParcelableDispatcher

data class OcrSdkTextBlock(
    val title: String? = null,
    val firstImageHolderText: String? = null,
    val secondImageHolderText: String? = null,
    val buttonText: String? = null,
    val secondTitle: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableDispatcher(12)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five writeString calls run in a fixed order, and the matching reader must use the same
     * order or the fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(firstImageHolderText)
        parcel.writeString(secondImageHolderText)
        parcel.writeString(buttonText)
        parcel.writeString(secondTitle)
    }
}
