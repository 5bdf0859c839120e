/*
 * Captures GetLastVersionOutput as a Gson TypeToken, so Gson can build that type from a JSON
 * response.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.GetLastVersionOutput

class VersionControlCompanionShareAppInlinedAyanCallDefault1 : TypeToken<GetLastVersionOutput>() {

}
