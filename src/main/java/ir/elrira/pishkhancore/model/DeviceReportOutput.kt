/*
 * Holds a single Token string; equality and hashing use it alone.
 */
package ir.elrira.pishkhancore.model

data class DeviceReportOutput
    (
        val Token: String
)
