/*
 * Subclassing Gson's TypeToken keeps AppConfigAdvertisementOutput available at runtime for
 * deserializing JSON into it.
 */
package ir.elrira.pishkhancore.core

import com.google.gson.reflect.TypeToken

import ir.elrira.pishkhancore.model.AppConfigAdvertisementOutput

class AyanAppConfigAdvertisementGetAppConfigAdvertisementInlinedAyanCallDefault1 : TypeToken<AppConfigAdvertisementOutput>() {
}
