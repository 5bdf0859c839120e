/*
 * Reformats a plate: null becomes empty, and anything that does not split into four non-blank
 * sections is returned trimmed but otherwise unchanged. Otherwise the second section is
 * reverse-transliterated, then all four sections are rejoined with hyphens and
 * forward-transliterated together.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.tax

import unnamed.TransliterationModes
import unnamed.Transliterator

object IranianCarPlateMapper {

    /**
     * Matches a hyphen, en dash or em dash with any surrounding spaces, so "12 – 345" splits the
     * same way as "12-345".
     */
    private val sectionSeparator = "\\s*[-–—]\\s*".toRegex()

    fun map(value: String?): String {
        val plate = value?.trim().orEmpty()
        val sections = plate.split(sectionSeparator)

        if (sections.size != 4) {
            return plate
        }
        if (sections.any { it.isBlank() }) {
            return plate
        }

        // the second section is converted on its own before the whole plate is converted
        val convertedSecondPart = Transliterator.REVERSE
            .convert(sections[1], TransliterationModes.REVERSE)
            .toString()

        return Transliterator.FORWARD
            .convert(
                listOf(sections[0], convertedSecondPart, sections[2], sections[3])
                    .joinToString("-"),
                TransliterationModes.FORWARD
            )
            .toString()
    }

}
