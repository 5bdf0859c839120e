/*
 * Gson TypeToken subclass that captures VehicleThirdPartyInsuranceStatus.Output as its generic
 * type, which stays available at runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus

class SimpleCallVehicleThirdPartyInsuranceStatusToken3_1 : TypeToken<VehicleThirdPartyInsuranceStatus.Output>()
