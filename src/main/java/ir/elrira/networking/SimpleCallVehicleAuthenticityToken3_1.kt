/*
 * Gson TypeToken subclass that captures VehicleAuthenticity.Output as its generic type at runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticity

class SimpleCallVehicleAuthenticityToken3_1 : TypeToken<VehicleAuthenticity.Output>()
