/*
 * Subclassing Gson's TypeToken keeps VehicleThirdPartyInsurance.Output as the runtime type that
 * Gson deserializes into.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsurance

class SimpleCallVehicleThirdPartyInsuranceToken2 : TypeToken<VehicleThirdPartyInsurance.Output>()
