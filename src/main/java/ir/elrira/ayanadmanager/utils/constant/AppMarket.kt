/* Part of the stand-in for the maker's ad manager (see unnamed/AdClickTracker.kt). */
package ir.elrira.ayanadmanager.utils.constant

enum class AppMarket { Myket }
