/*
 * Bundles an Advertisement, a mutable list of image strings and an InquiryHistory into one value.
 */
package ir.elrira.finesdetail.traffic_fines.domain

import ir.elrira.pishkhancore.model.InquiryHistory
import ir.alrilin.naja_services.domain.Advertisement

data class InquiryTrafficFinesBillGetDetailOutput(
        val Advertisement: Advertisement,
        val Images: ArrayList<String>,
        val Inquiry: InquiryHistory
)
