/*
 * Parses the amount and enables its binding only when it is at or above the threshold. The
 * callback receives the parsed value, or null when it falls below.
 */
package unnamed

import ir.elrira.pishkhansdk.helper.extensions.changeEnable

class ProgressThresholdCallback(
    @JvmField val amount: AmountInput,
    @JvmField val thresholdMillis: Int,
    @JvmField val callback: ResultCallback
) : ValueCallback {

    override fun invoke(str: Any?): Any? {
        val millis = AppHelpers.parseAmount(amount)
        amount.binding.changeEnable(millis >= thresholdMillis)
        // With a threshold of 1000, a parsed 999 disables the binding and passes null, while 1000
        // enables it and passes 1000.
        if (millis < thresholdMillis) {
            callback.invoke(null)
        } else {
            callback.invoke(millis)
        }
        return UnitValue.INSTANCE
    }
}
