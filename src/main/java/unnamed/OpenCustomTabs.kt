package unnamed

import android.content.Context

/** Opens url for reading (the certificate download links); the browser shows it. */
fun Context.openCustomTabs(url: String) {
    CommonFunctions.openLinkInBrowser(this, url)
}
