/*
 * Captures AppConfigBasicInformationOutput as a Gson TypeToken, so the type survives erasure and
 * Gson can deserialize JSON into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.AppConfigBasicInformationOutput

class AyanAppConfigBasicInformationGetAppConfigBasicInformationInlinedAyanCallDefault1 : TypeToken<AppConfigBasicInformationOutput>() {
}
