/*
 * Subclassing Gson's TypeToken keeps V3BankIbanInfo.Output as the runtime type to deserialize.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo

class SimpleCallV3BankIbanInfoToken2 : TypeToken<V3BankIbanInfo.Output>()
