/*
 * The top-level inquiry reply: an advertisement, the inquiry history record and the Result payload
 * that the fragment's TypeTokens target.
 */
package ir.elrira.finesdetail.marginal_park.domain

import ir.alrilin.naja_services.domain.Advertisement
import ir.elrira.pishkhancore.model.InquiryHistory

data class InquiryMunicipalityVehicleParkTollBillsOutput(
    val Advertisement: Advertisement,
    val Inquiry: InquiryHistory,
    val Result: Result
)
