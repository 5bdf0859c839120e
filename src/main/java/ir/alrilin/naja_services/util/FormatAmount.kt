/*
 * Formats a digit string as an amount: commas between groups of three, then a unit string, with
 * negatives marked by a trailing minus. A Long overload converts the number to text and delegates
 * to the String version.
 */
package ir.alrilin.naja_services.util

import android.content.Context
import ir.elrira.finesdetail.R

internal fun String.formatAmount(isNegative: Boolean = false, context: Context): String {
    val unit = context.getString(R.string.tv_unit)
    // A minus anywhere is removed everywhere, and the digits are formatted again as negative.
    if (this.contains("-"))
        return this.replace("-", "").formatAmount(true, context)
    else {
        // For "1234567", the length is 7 and firstMod is 1, so commas go at 1 and then 5, giving
        // "1,234,567".
        var firstMod = this.length % 3
        if (firstMod == 0)
            firstMod = 3
        var finishedString = this
        var i = firstMod
        // Insert a comma after every group of three digits, counting from the right
        while (i < finishedString.length) {
            val firstStr = finishedString.substring(0, i)
            val lastStr = finishedString.substring(i, finishedString.length)
            finishedString = firstStr + "," + lastStr
            // Step 4, not 3, because each inserted comma lengthens the string by one.
            i += 4
        }
        finishedString += (if (isNegative) " -" else "") + " " + unit + " "
        // Only an input of exactly "0" takes this branch.
        if (this == "0")
            finishedString = finishedString.replace("0", "zero")
        return finishedString.trim()
    }
}

internal fun Long.formatAmount(context: Context): String {
    return this.toString().formatAmount(context = context)
}
