/*
 * A Gson TypeToken for GetLastVersionOutput; the subclass keeps the type argument readable at
 * runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.GetLastVersionOutput

class VersionControlCompanionGetDownloadLinkInlinedAyanCallDefault2Nested1 : TypeToken<GetLastVersionOutput>() {

}
