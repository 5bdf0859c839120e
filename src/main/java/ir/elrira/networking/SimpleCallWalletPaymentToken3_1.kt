/*
 * Gson TypeToken subclass that holds Void as its captured generic type at runtime.
 */
package ir.elrira.networking

import com.google.gson.reflect.TypeToken

class SimpleCallWalletPaymentToken3_1 : TypeToken<Void>()
