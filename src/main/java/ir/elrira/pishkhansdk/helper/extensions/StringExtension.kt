package ir.elrira.pishkhansdk.helper.extensions

/**
 * The text in one spelling for searching: Arabic yeh, kaf, teh marbuta, heh with hamza and the
 * hamza-carrying alefs become their plain Persian letters, the zero-width non-joiner becomes a
 * space, and Arabic diacritics and the tatweel are dropped. Digits are left as they are.
 */
fun String.simpleUnify(): String {
    val unified = StringBuilder(length)
    for (char in this) {
        when (char) {
            '\u064a', '\u0649', '\u0626' -> unified.append('\u06cc')
            '\u0643' -> unified.append('\u06a9')
            '\u0629', '\u06c0' -> unified.append('\u0647')
            '\u0623', '\u0625', '\u0671' -> unified.append('\u0627')
            '\u200c' -> unified.append(' ')
            '\u0640', in '\u064b'..'\u065f', '\u0670' -> {}
            else -> unified.append(char)
        }
    }
    return unified.toString()
}
