/*
 * A Gson TypeToken subclass fixing AppConfigBasicInformationOutput as its type argument, so Gson
 * can read JSON into that type at runtime.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.AppConfigBasicInformationOutput

class AyanAppConfigBasicInformationGetAppConfigBasicInformationInlinedAyanCallDefault2Nested1 : TypeToken<AppConfigBasicInformationOutput>() {
}
