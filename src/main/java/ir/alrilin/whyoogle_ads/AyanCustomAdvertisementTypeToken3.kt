/*
 * Captures the generic advertisement model type for Gson's type-token mechanism.
 */
package ir.alrilin.whyoogle_ads

import com.google.gson.reflect.TypeToken
import ir.alrilin.whyoogle_ads.ayan_ads.domain.AyanCustomAdvertisementModel

class AyanCustomAdvertisementTypeToken3 : TypeToken<AyanCustomAdvertisementModel>() {
}
