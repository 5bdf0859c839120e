/*
 * Fixes the generic base result model to traffic fine bill results, adding no members or behavior
 * of its own.
 */
package ir.alrilin.naja_services.domain.car

import ir.elrira.pishkhancore.model.InquiryHistory
import ir.alrilin.naja_services.domain.Advertisement
import ir.alrilin.naja_services.domain.BaseNajiResultModel

/**
 * All seven arguments pass to the base constructor unchanged and in order; nullable ones may be
 * null.
 */
class InquiryCarTrafficFinesBillOutput(
    result: TrafficFineBillResult,
    advertisement: Advertisement?,
    history: InquiryHistory?,
    wallet: Boolean?,
    shad: Boolean?,
    tarafdariInquiryType: String?,
    tarafdariServiceBillID: Long?,
) : BaseNajiResultModel<TrafficFineBillResult>(
    result,
    advertisement,
    history,
    wallet,
    shad,
    tarafdariInquiryType,
    tarafdariServiceBillID
)
