/*
 * Subclassing Gson's TypeToken keeps CheckVersionOutput available at runtime, so JSON can be
 * deserialized into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.CheckVersionOutput

class VersionControlCheckForNewVersionInlinedAyanCallDefault1 : TypeToken<CheckVersionOutput>() {

}
