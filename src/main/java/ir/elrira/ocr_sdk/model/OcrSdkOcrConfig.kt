/*
 * Parcelable set of OCR capture options: two Double bounds, class and card names, two Boolean
 * switches, extra text, a text block and an Int night mode. Every option is nullable and defaults
 * to null. Only textBlock is mutable, so it can be replaced after construction.
 */
package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableDispatcher

data class OcrSdkOcrConfig(
    val maxBase64Mb: Double? = null,
    val minBase64Mb: Double? = null,
    val className: String? = null,
    val cardType: String? = null,
    val singlePhoto: Boolean? = null,
    val extraInfo: String? = null,
    var textBlock: OcrSdkTextBlock? = null,
    val testApp: Boolean? = null,
    val nightMode: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableDispatcher(10)
    }

    override fun describeContents(): Int {
        return 0
    }

    // each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (maxBase64Mb == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxBase64Mb)
        }
        if (minBase64Mb == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(minBase64Mb)
        }
        // Strings skip the flag because Parcel.writeString already encodes null.
        parcel.writeString(className)
        parcel.writeString(cardType)
        if (singlePhoto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A present Boolean costs two ints. With singlePhoto = false the method writes 1 then
            // 0, while null writes just 0.
            parcel.writeInt(if (singlePhoto) 1 else 0)
        }
        parcel.writeString(extraInfo)
        if (textBlock == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // textBlock is a var, so Kotlin cannot smart-cast it after the null check, and it
            // needs !! here.
            textBlock!!.writeToParcel(parcel, flags)
        }
        if (testApp == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (testApp) 1 else 0)
        }
        if (nightMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // nightMode follows its flag as a raw int. For example, 2 writes 1, 2.
            parcel.writeInt(nightMode)
        }
    }
}
