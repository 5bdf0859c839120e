/*
 * Re-serializes JSON text with indented pretty printing; text that is not a JSON object throws
 * instead of returning.
 */
package ir.elrira.ayannetworking.helper

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

fun String.toPrettyFormat(): String {
    var json = this
    val jsonElement = JsonParser.parseString(json).asJsonObject
    val gson = GsonBuilder().setPrettyPrinting().create()
    json = gson.toJson(jsonElement)
    return json
}
