/*
 * Small helpers the traffic fines, freeway toll, traffic plan and annual toll screens call under
 * these names (R8 had inlined them into their callers).
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The Boolean property delegates the result screens declare isPaidService with: a plain backing
 * field that starts at the given value and keeps whatever is assigned later.
 */
open class InitialBoolean(private var value: Boolean) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        this.value = value
    }
}

class BooleanDelegate(initial: Boolean) : InitialBoolean(initial)

class ObservableDelegate(initial: Boolean) : InitialBoolean(initial)

class PaidServiceDelegate(initial: Boolean) : InitialBoolean(initial)

/** Whether the device has a network that reaches the internet. */
fun Context.isConnectedToInternet(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** The first element; throws NoSuchElementException on an empty list, as first() does. */
fun <T> List<T>.firstItem(): T = first()

/** Digits in groups of groupSize from the right, joined by commas: (3, "1250000") → "1,250,000". */
private fun groupDigits(digits: String, groupSize: Int): String {
    val negative = digits.startsWith("-")
    val plain = digits.removePrefix("-")
    if (groupSize <= 0 || plain.isEmpty() || !plain.all { it.isDigit() }) return digits
    val grouped = plain.reversed().chunked(groupSize).joinToString(",").reversed()
    return if (negative) "-$grouped" else grouped
}

/**
 * The number text with its digits grouped and the unit after it: (3, "250000", "ریال") →
 * "250,000 ریال"; a null unit leaves the unit out. Text that is no whole number is returned as is.
 */
fun addConcurrencyText(groupSize: Int, digits: String, unit: String?): String {
    val grouped = groupDigits(digits.trim(), groupSize)
    return if (unit.isNullOrEmpty()) grouped else "$grouped $unit"
}

/** An amount with thousands separators and the unit after it: 1250000 → "1,250,000 ریال". */
fun Long.getAmount(unit: String): String = addConcurrencyText(3, toString(), unit)

fun Long.currency(unit: String): String = addConcurrencyText(3, toString(), unit)

fun Long.toAmountFormat(unit: String): String = addConcurrencyText(3, toString(), unit)

/** The amount formatting the freeway and annual toll rows call: 1250000, "ریال" → "1,250,000 ریال". */
object AmountFormatter {
    fun format(amount: Long, currency: String): String =
        String.format(Locale.US, "%,d", amount) + if (currency.isEmpty()) "" else " $currency"

    fun formatAmount(amount: Long, currency: String): String = format(amount, currency)
}

/** Lays the list out as one vertical column; the manager is returned as well. */
fun RecyclerView.initRecyclerView(): LinearLayoutManager {
    val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    layoutManager = manager
    return manager
}

/** Opens link in the browser, or the app that handles it. A null context opens nothing. */
fun Context?.openLink(link: String) {
    this?.let { CommonFunctions.openLinkInBrowser(it, link) }
}

/** The link and clipboard actions of the key/value rows' buttons. */
object ViewFinder {
    fun openLink(context: Context?, link: String) = context.openLink(link)

    /** Puts text on the clipboard as plain text. */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}

/** Tells the media store about a new picture so that the gallery lists it. */
object MediaScanner {
    fun scanFile(context: Context, uri: Uri) {
        val path = if (uri.scheme == "file") uri.path else null
        if (path != null) {
            MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("image/jpeg"), null)
        } else {
            // A content:// picture is in the media store already; scanning is only for files.
            context.contentResolver.notifyChange(uri, null)
        }
    }
}

/** The styled text of the string resource id. */
fun getText(context: Context, id: Int): CharSequence = context.getText(id)

/** A row inflater of a MultiViewTypeAdapter (HighlightedEvenRowsAdapter's view types). */
typealias ViewInflater = (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
