/*
 * Controls the app locale in two ways. fixedLocaleContext wraps a context in the policy's default
 * language when language choice is not allowed. initialize and apply push the stored language code
 * as the application locales.
 */
package ir.elrira.finesdetail.ui.base

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import ir.elrira.finesdetail.core.data.General
import ir.elrira.finesdetail.core.domain.AppLanguagePolicy
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

internal object AppLanguage {
    fun fixedLocaleContext(context: Context): Context {
        val policy = AppLanguagePolicy("myket")

        // When a language may be chosen, the context is returned unchanged, and the locale is left
        // to the application-locale calls below.
        if (policy.canChooseLanguage) return context

        val configuration = Configuration(context.resources.configuration)

        val locale = Locale.forLanguageTag(policy.defaultLanguage)

        configuration.setLocale(locale)

        // Layout direction is taken from the same locale, so a right-to-left default language also
        // mirrors layouts.
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    fun initialize(context: Context) {
        val languageCode = General.appLanguageCode

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            val locales = LocaleList.forLanguageTags(languageCode)

            // The locales are assigned only when they differ, so calling initialize again with the
            // same code leaves them untouched.
            if (localeManager.applicationLocales != locales) {
                localeManager.applicationLocales = locales
            }
        } else {
            // Below Android 13 the platform LocaleManager is not used, and the AppCompat per-app
            // locale API applies the code instead.
            apply(languageCode)
        }
    }

    fun apply(language: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))
    }
}
