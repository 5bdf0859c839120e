/*
 * Gson TypeToken subclass that captures VehicleAuthenticityV3.Output as its generic type at
 * runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3

class SimpleCallVehicleAuthenticityV3Token3_1 : TypeToken<VehicleAuthenticityV3.Output>()
