/*
 * Generic holder pairing a result with an optional advertisement and inquiry history.
 */
package ir.alrilin.naja_services.domain

import ir.elrira.pishkhancore.model.InquiryHistory

internal open class BaseResultModel<T>(
    val Result: T,
    val Advertisement: Advertisement?,
    val Inquiry: InquiryHistory?,

    )
