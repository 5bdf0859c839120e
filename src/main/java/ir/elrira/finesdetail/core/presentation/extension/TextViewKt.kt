/*
 * Animates a TextView counting up to a number, and uses that to show a pay label with a formatted
 * amount. setButtonAmount shows the plain pay string for zero or negative amounts and otherwise
 * starts the count-up.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.os.CountDownTimer
import android.widget.TextView
import unnamed.StringResources
import unnamed.formatAmount

fun TextView.lazyFormattedSetNumberText(number: Int, duration: Long = 500, formatText: (number: Int) -> String) {
    var i = 0
    // The number counts up to its final value in this many steps
    val iteration = 33
    // Per-tick step by integer division: 1000 gives 30 a tick, so the ticks stop short of 1000 and
    // onFinish writes the exact value.
    val preAmount = (number - i) / iteration
    object : CountDownTimer(duration, duration / iteration) {
        override fun onFinish() {
            try {
                this@lazyFormattedSetNumberText.text = formatText(number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTick(l: Long) {
            try {
                i += preAmount
                this@lazyFormattedSetNumberText.text = formatText(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }.start()
}

fun TextView.setButtonAmount(amount: Long) {
    if (amount <= 0) {
        text = resources.getString(StringResources.tv_pay)
        return
    }
    lazyFormattedSetNumberText(amount.toInt()) { buildAmountLabel(it) }
}

/**
 * Pay string, a space, then the amount passed through formatAmount with a fixed unit suffix.
 */
private fun TextView.buildAmountLabel(number: Int): String {
    return resources.getString(StringResources.tv_pay) + " " + formatAmount(number, "\u0631\u06cc\u0627\u0644")
}
