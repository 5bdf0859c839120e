/*
 * Subclassing Gson's TypeToken keeps VehicleThirdPartyInsuranceStatus.Output as the runtime type
 * that Gson deserializes into.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleThirdPartyInsuranceStatus

class SimpleCallVehicleThirdPartyInsuranceStatusToken2 : TypeToken<VehicleThirdPartyInsuranceStatus.Output>()
