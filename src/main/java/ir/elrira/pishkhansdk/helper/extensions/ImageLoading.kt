package ir.elrira.pishkhansdk.helper.extensions

import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows an image given as a link (loaded with Glide) or as Base64 data (with or without a
 * "data:image/...;base64," prefix). Text that is neither leaves the view as it is.
 */
fun ImageView.loadFromString(source: String) {
    if (source.isBlank()) return
    if (source.startsWith("http://") || source.startsWith("https://")) {
        Glide.with(this).load(source).into(this)
        return
    }
    val data = source.substringAfter("base64,", source)
    val bytes = runCatching { Base64.decode(data, Base64.DEFAULT) }.getOrNull() ?: return
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { setImageBitmap(it) }
}
