/*
 * A second Gson TypeToken subclass that captures the same inquiry output type as
 * InquiryOutputTypeToken2.
 */
package ir.elrira.finesdetail.marginal_park

import com.google.gson.reflect.TypeToken

import ir.elrira.finesdetail.marginal_park.domain.InquiryMunicipalityVehicleParkTollBillsOutput

class InquiryOutputTypeToken3 : TypeToken<InquiryMunicipalityVehicleParkTollBillsOutput>() {}
