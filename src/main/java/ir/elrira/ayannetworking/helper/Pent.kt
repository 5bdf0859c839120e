/*
 * Turns a list of ints into a string, one char per int; with a feed, element i is first divided by
 * feed[i % feed.size].
 */
package ir.elrira.ayannetworking.helper

fun List<Int>.dePent(feed: Array<Int>?): String {
    return if (feed == null) {
        this.map { it.toChar() }.toCharArray().concatToString()
    } else {
        this.mapIndexed { i, e ->
            (e / feed[i % feed.size]).toChar()
        }.toCharArray().concatToString()
    }
}
