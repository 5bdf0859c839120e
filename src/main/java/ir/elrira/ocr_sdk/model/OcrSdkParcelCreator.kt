package ir.elrira.ocr_sdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator of the OCR SDK's capture models, chosen by type: 6 reads an
 * OcrSdkCaptureConfig, 12 an OcrSdkTextBlock, in the order their writeToParcel wrote them.
 */
class OcrSdkParcelCreator(private val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? = when (type) {
        6 -> OcrSdkCaptureConfig(
            source.readString(),
            source.readString(),
            // A presence int precedes the nested block: 0 means null and nothing more is read.
            if (source.readInt() == 0) null else OcrSdkTextBlock.CREATOR.createFromParcel(source) as OcrSdkTextBlock
        )

        12 -> OcrSdkTextBlock(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        else -> throw IllegalArgumentException("No OCR model is parcelled as type $type")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        6 -> arrayOfNulls<OcrSdkCaptureConfig>(size)
        12 -> arrayOfNulls<OcrSdkTextBlock>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<Any?>
}
