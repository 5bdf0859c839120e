/*
 * Gson type token that keeps the V3BankIbanInfo.Output type at runtime.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo

class IbanByAccountNumberOutputType : TypeToken<V3BankIbanInfo.Output>()
