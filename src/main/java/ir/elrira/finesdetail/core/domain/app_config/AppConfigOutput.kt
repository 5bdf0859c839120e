/*
 * Holds the app's configuration as one immutable value: key-value lists for the about, contact,
 * terms and plate-letter mapping sections, with optional banners, pop-up message, special event
 * and subscription, plus the server time.
 */
package ir.elrira.finesdetail.core.domain.app_config

import ir.elrira.pishkhancore.model.DateTime
import ir.elrira.pishkhancore.model.KeyValue
import ir.elrira.pishkhancore.model.NameShowName

data class AppConfigOutput(
    val AboutUs: List<KeyValue>,
    val ContactUs: List<KeyValue>,
    val ForbiddenServices: List<NameShowName>?,
    val AdvertisementBanners: List<List<AdvertisementBanner>>?,
    val AdvertisementSources: List<KeyValue>,
    val Others: List<KeyValue>,
    val PopUpMessage: Message?,
    val SpecialEvent: SpecialEvent?,
    val FrequentlyAskedQuestions: FrequentlyAskedQuestions,
    val SakhaRegistration: SakhaRegistrationModel,
    val Support: String?,
    val SubscriptionService: SubscriptionService?,
    val ServerTimeEpoch: Long,
    val ServerTime: DateTime,
    val TermsAndConditions: List<KeyValue>,
    val VehiclePlateLetterMappingsVersion01: List<KeyValue>,
    val VehiclePlateLetterMappingsVersion02: List<KeyValue>,
    val VehiclePlateLetterMappingsVersion03: List<KeyValue>,
    val VehiclePlateLetterMappingsVersion04: List<KeyValue>,
    val TotalNumberOfUnreadMessages: Long
) {
    /**
     * Every mode except the exact, case-sensitive string "Disable" counts as active, so "disable"
     * or an empty mode still gives true.
     */
    val isSakhaActive: Boolean
        get() = SakhaRegistration.Mode != "Disable"
}
