/*
 * Bundles four non-null strings; data-class equality compares all four fields.
 */
package ir.elrira.pishkhancore.model

data class DeviceReportInput
    (
        val DeviceType: String,
        val DeviceVersion: String,
        val ReferenceToken: String,
        val ReferenceTokenTypeName: String
)
