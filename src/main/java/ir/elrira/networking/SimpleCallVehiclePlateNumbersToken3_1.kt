/*
 * Gson TypeToken subclass that captures VehiclePlateNumbers.Output as its generic type at runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehiclePlateNumbers

class SimpleCallVehiclePlateNumbersToken3_1 : TypeToken<VehiclePlateNumbers.Output>()
