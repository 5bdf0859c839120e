/*
 * Gson TypeToken subclass that captures V3BankIbanInfo.Output as its generic type at runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo

class SimpleCallV3BankIbanInfoToken3_1 : TypeToken<V3BankIbanInfo.Output>()
