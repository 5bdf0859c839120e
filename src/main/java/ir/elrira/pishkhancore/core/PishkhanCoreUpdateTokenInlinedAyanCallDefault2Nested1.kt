/*
 * A Gson TypeToken for o_2; the subclass keeps the generic argument available at runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ed.o_2

class PishkhanCoreUpdateTokenInlinedAyanCallDefault2Nested1 : TypeToken<o_2>() {
}
