/*
 * Groups shared SDK string constants with one process-wide Android context.
 */
package ir.elrira.pishkhansdk.model.constants

import android.content.Context

object Constant {
    internal const val callBackDataModel = "callBackDataModel"
    internal const val unpaid = "Unpaid"
    internal const val paid = "Paid"
    internal const val Settle = "Settle"

    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
