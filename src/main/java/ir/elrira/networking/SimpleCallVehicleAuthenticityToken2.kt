/*
 * Subclassing Gson's TypeToken keeps VehicleAuthenticity.Output as the runtime type to
 * deserialize.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticity

class SimpleCallVehicleAuthenticityToken2 : TypeToken<VehicleAuthenticity.Output>()
