package ir.elrira.finesdetail.technical_examination.presentation.adapter

import com.google.gson.JsonParser
import ir.elrira.pishkhancore.model.KeyValue

/**
 * One technical-examination history entry as rows: the entry is a JSON object, each of its
 * fields one key/value row in the order received. An empty entry gives no rows.
 */
fun String.asMutableKeyValues(): MutableList<KeyValue> {
    if (isBlank()) return mutableListOf()
    val json = JsonParser.parseString(this).asJsonObject
    return json.keySet().mapTo(mutableListOf()) { key ->
        val value = json.get(key)
        KeyValue(key, if (value.isJsonPrimitive) value.asString else value.toString())
    }
}
