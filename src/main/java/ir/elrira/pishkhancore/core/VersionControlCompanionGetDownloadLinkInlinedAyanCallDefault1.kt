/*
 * Subclassing Gson's TypeToken keeps GetLastVersionOutput available at runtime, so JSON can be
 * deserialized into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.GetLastVersionOutput

class VersionControlCompanionGetDownloadLinkInlinedAyanCallDefault1 : TypeToken<GetLastVersionOutput>() {

}
