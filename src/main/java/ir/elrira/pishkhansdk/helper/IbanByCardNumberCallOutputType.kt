/*
 * Gson type token for V3BankIbanInfo.Output, handed to callSite by IbanByCardNumberCallAction.
 */
package ir.elrira.pishkhansdk.helper

import com.google.gson.reflect.TypeToken
import ir.elrira.pishkhansdk.model.api.V3BankIbanInfo

class IbanByCardNumberCallOutputType : TypeToken<V3BankIbanInfo.Output>()
