/*
 * Subclasses Gson's TypeToken so the full inquiry output type survives erasure during
 * deserialization.
 */
package ir.elrira.finesdetail.marginal_park

import com.google.gson.reflect.TypeToken

import ir.elrira.finesdetail.marginal_park.domain.InquiryMunicipalityVehicleParkTollBillsOutput

class InquiryOutputTypeToken2 : TypeToken<InquiryMunicipalityVehicleParkTollBillsOutput>() {}
