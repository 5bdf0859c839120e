package ir.elrira.finesdetail.core.domain

/**
 * Per-flavour language rules:
 * - playstore & galaxystore: en+fa, defaultLanguage = "en"; the saved language is honoured.
 * - other flavours: fa-only; defaultLanguage = "fa".
 */
class AppLanguagePolicy(flavor: String) {

    /**
     * Only these two flavour names allow choosing a language; matching is exact and
     * case-sensitive.
     */
    val canChooseLanguage: Boolean = flavor == "playstore" || flavor == "galaxystore"

    /**
     * Any saved code other than "en" or "fa", and every code on fa-only flavours, resolves to
     * this.
     */
    val defaultLanguage: String = if (canChooseLanguage) "en" else "fa"

    /** Resolve a saved language code for the current flavour build. */
    fun resolve(savedLanguage: String): String =
        if (canChooseLanguage && savedLanguage in listOf("en", "fa")) savedLanguage else defaultLanguage
}
