/*
 * Subclassing Gson's TypeToken keeps VehicleAuthenticityV3.Output as the runtime type to
 * deserialize.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3

class SimpleCallVehicleAuthenticityV3Token2 : TypeToken<VehicleAuthenticityV3.Output>()
