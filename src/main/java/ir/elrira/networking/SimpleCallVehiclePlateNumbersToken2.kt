/*
 * Subclassing Gson's TypeToken keeps VehiclePlateNumbers.Output as the runtime type to
 * deserialize.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers

class SimpleCallVehiclePlateNumbersToken2 : TypeToken<VehiclePlateNumbers.Output>()
