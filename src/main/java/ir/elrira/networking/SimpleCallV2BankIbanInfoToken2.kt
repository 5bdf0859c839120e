/*
 * Subclassing Gson's TypeToken keeps Void as the runtime type argument for deserialization.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken

class SimpleCallV2BankIbanInfoToken2 : TypeToken<Void>()
