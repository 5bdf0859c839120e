/*
 * Subclassing Gson's TypeToken keeps LoginOutput available at runtime for deserialization.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.LoginOutput

class AyanLoginLoginInlinedAyanCallDefault1 : TypeToken<LoginOutput>() {

}
