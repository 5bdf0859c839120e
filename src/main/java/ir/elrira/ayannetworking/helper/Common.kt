/*
 * Builds a Gson TypeToken for a reified type, so generic arguments such as List<String> survive.
 */
package ir.elrira.ayannetworking.helper

import com.google.gson.reflect.TypeToken

inline fun <reified T> getTypeOf(): TypeToken<T> = object : TypeToken<T>() {}
