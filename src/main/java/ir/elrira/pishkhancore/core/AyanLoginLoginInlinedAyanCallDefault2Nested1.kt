/*
 * A Gson TypeToken for LoginOutput; the subclass keeps the type argument at runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.LoginOutput

class AyanLoginLoginInlinedAyanCallDefault2Nested1 : TypeToken<LoginOutput>() {

}
