package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard as plain text. A null text copies nothing.
 */
fun Context.copyToClipboard(text: String?) {
    if (text == null) return
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, text: String?) = context.copyToClipboard(text)
