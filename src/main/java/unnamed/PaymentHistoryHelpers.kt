/*
 * Helpers the payment history calls under these names (R8 had inlined them into it): the total
 * amount's text and the service spinner's listener.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import java.util.Locale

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
