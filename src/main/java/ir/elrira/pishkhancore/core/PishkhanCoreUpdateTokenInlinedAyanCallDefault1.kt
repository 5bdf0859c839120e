/*
 * Subclassing Gson's TypeToken keeps o_2 available at runtime, so Gson can parse JSON into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ed.o_2

class PishkhanCoreUpdateTokenInlinedAyanCallDefault1 : TypeToken<o_2>() {

}
