/*
 * Typed output for the plate-number inquiry: passes its result, optional advertisement, history,
 * queue flag, show-advertisement-first flag, message and message title unchanged, in that order,
 * to BaseNajiResultModel's constructor.
 */
package ir.alrilin.naja_services.domain

import ir.elrira.pishkhancore.model.InquiryHistory

class NajaServicesInquiryPlateNumbersOutput(
    Result: NajaServicesInquiryPlateNumbersResult,
    advertisement: Advertisement?,
    history: InquiryHistory?,
    fromQueue: Boolean?,
    showAdvertisementFirst: Boolean?,
    message: String?,
    messageTitle: Long?
) :
    BaseNajiResultModel<NajaServicesInquiryPlateNumbersResult>(
        Result,
        advertisement,
        history,
        fromQueue,
        showAdvertisementFirst,
        message,
        messageTitle
    )
