/*
 * A Gson TypeToken for CheckVersionOutput; the subclass keeps the type argument readable at
 * runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.CheckVersionOutput

class VersionControlCheckForNewVersionInlinedAyanCallDefault2Nested1 : TypeToken<CheckVersionOutput>() {

}
