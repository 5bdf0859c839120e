/*
 * Captures AppConfigAdvertisementOutput as a Gson TypeToken, keeping the full type at runtime so
 * JSON can be parsed into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.AppConfigAdvertisementOutput

class AyanAppConfigAdvertisementGetAppConfigAdvertisementInlinedAyanCallDefault2Nested1 : TypeToken<AppConfigAdvertisementOutput>() {
}
