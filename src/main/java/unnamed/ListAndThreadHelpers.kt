/*
 * Small view and thread helpers the home screen, the rules and the payment history call under
 * these names (R8 had inlined them into their callers).
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/** Lays the list out as one vertical column; the manager is returned as well. */
fun RecyclerView.setupVertical(): LinearLayoutManager {
    val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    layoutManager = manager
    return manager
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs block on the main thread after delayMillis. */
fun postOnMainThread(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed({ block() }, delayMillis)
}

/** An amount with thousands separators and the currency after it: 1250000 → "1,250,000 ریال". */
fun Long.priceToString(currency: String): String =
    String.format(Locale.US, "%,d", this) + " " + currency

/**
 * Reports the chosen entry of a spinner (or any AdapterView) as its position and its text. It is
 * also called for the selection the spinner makes by itself when it is first laid out.
 */
class SpinnerItemSelectedListener(
    private val adapterView: AdapterView<*>,
    private val onSelected: (position: Int, item: String) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelected(position, adapterView.getItemAtPosition(position)?.toString().orEmpty())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
