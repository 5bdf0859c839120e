/*
 * Key-value pair with optional styles; only value is mutable and nullable.
 */
package ir.elrira.finesdetail.core.domain

data class CustomKeyValue(
    val key: String,
    var value: String?,
    val keyStyle: TextGeneralStyle? = null,
    val valueStyle: TextGeneralStyle? = null,
    )
