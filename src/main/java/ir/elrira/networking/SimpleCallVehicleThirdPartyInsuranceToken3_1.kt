/*
 * Gson TypeToken subclass that captures VehicleThirdPartyInsurance.Output as its generic type,
 * available at runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance

class SimpleCallVehicleThirdPartyInsuranceToken3_1 : TypeToken<VehicleThirdPartyInsurance.Output>()
