package unnamed

/**
 * The direction of a plate-text conversion: FORWARD writes Persian script (Persian digits,
 * Persian plate letters), REVERSE writes Latin script (Latin digits, Latin letter codes).
 */
enum class TransliterationModes { FORWARD, REVERSE }

/**
 * Converts the text of an Iranian plate between Latin and Persian script, section by section
 * ("12-B-345-67" <-> "۱۲-ب-۳۴۵-۶۷"). Digits are converted one by one; a section that is a whole
 * plate letter (or its Latin code) is converted as a letter; anything else is kept.
 */
enum class Transliterator {
    FORWARD, REVERSE;

    fun convert(text: CharSequence, mode: TransliterationModes): CharSequence =
        text.split("-").joinToString("-") { section ->
            when (mode) {
                TransliterationModes.FORWARD -> toPersian(section)
                TransliterationModes.REVERSE -> toLatin(section)
            }
        }

    private companion object {
        const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"
        const val ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"

        /** Persian plate letters and their Latin codes. */
        val LETTERS = listOf(
            "الف" to "A", "ب" to "B", "پ" to "P", "ت" to "T", "ث" to "Se", "ج" to "J",
            "د" to "D", "ز" to "Z", "ژ" to "Zh", "س" to "S", "ش" to "Sh", "ص" to "Sad",
            "ط" to "Ta", "ع" to "Ein", "ف" to "F", "ق" to "Q", "ک" to "K", "گ" to "G",
            "ل" to "L", "م" to "M", "ن" to "N", "و" to "V", "ه" to "H", "ی" to "Y"
        )

        /** Arabic spellings of the same letters. */
        fun normalize(section: String): String = when (val s = section.trim().replace('ي', 'ی').replace('ك', 'ک')) {
            "ا", "آ" -> "الف"
            else -> s
        }

        fun toPersian(section: String): String {
            LETTERS.firstOrNull { it.second.equals(section.trim(), ignoreCase = true) }?.let { return it.first }
            val letter = normalize(section)
            if (LETTERS.any { it.first == letter }) return letter
            return section.map { c ->
                when (c) {
                    in '0'..'9' -> PERSIAN_DIGITS[c - '0']
                    in ARABIC_DIGITS -> PERSIAN_DIGITS[ARABIC_DIGITS.indexOf(c)]
                    else -> c
                }
            }.joinToString("")
        }

        fun toLatin(section: String): String {
            val letter = normalize(section)
            LETTERS.firstOrNull { it.first == letter }?.let { return it.second }
            return section.map { c ->
                when (c) {
                    in PERSIAN_DIGITS -> '0' + PERSIAN_DIGITS.indexOf(c)
                    in ARABIC_DIGITS -> '0' + ARABIC_DIGITS.indexOf(c)
                    else -> c
                }
            }.joinToString("")
        }
    }
}
