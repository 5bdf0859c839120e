package ir.alrilin.naja_services.util

import com.google.gson.JsonParser
import ir.elrira.pishkhancore.model.KeyValue
import java.util.ArrayList

/**
 * Turns a JSON object string into one KeyValue per top-level key, in key-set order. An empty
 * string yields an empty list.
 */
internal fun String.getKeyValueExtraInfo(): List<KeyValue> {
    if (this.isEmpty())
        return ArrayList()
    val result: MutableList<KeyValue> = mutableListOf()
    val json = JsonParser.parseString(this).asJsonObject
    json.keySet().forEach { key ->
        var value =
            json.get(key).toString()
        // toString returns JSON text, so string values arrive quoted. Every double quote is
        // stripped, including any inside the value.
        value = value.replace("\"", "");
        result.add(KeyValue(key, value))
    }
    return result
}
