package unnamed

import com.peltador.android.statsig.override.OverrideType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A developer override for one "store.parameter" key: the value as text (null while none is set)
 * and the type the parameter declares, which decides how the text is parsed.
 */
data class LocalOverride(
    val value: String?,
    val type: OverrideType,
) {
    fun stringValue(): String? = value
}

/**
 * Registers a key with its type. An override already stored for the key (loaded from disk or set
 * through a link) is kept.
 */
fun putOverride(overrides: MutableMap<String, LocalOverride>, key: String, override: LocalOverride) {
    overrides.putIfAbsent(key, override)
}

/**
 * The override's text as a value of its type; null when no value is set. OBJECT and ARRAY text
 * that is not that JSON shape throws JSONException.
 */
@Throws(JSONException::class)
fun LocalOverride.parseOverrideValue(): Any? {
    val text = value ?: return null
    return when (type) {
        OverrideType.BOOLEAN -> text.toBooleanStrictOrNull()
        OverrideType.NUMBER -> text.toDoubleOrNull()
        OverrideType.OBJECT -> JSONObject(text).toMap()
        OverrideType.ARRAY -> JSONArray(text).toList()
        OverrideType.STRING, OverrideType.UNKNOWN -> text
    }
}

/** Only overrides with a value are written; null when there is none to write. */
fun Map<String, LocalOverride>.toJson(): JSONObject? {
    val set = filterValues { it.value != null }
    if (set.isEmpty()) return null
    val json = JSONObject()
    set.forEach { (key, override) ->
        json.put(key, JSONObject().put("value", override.value).put("type", override.type.name))
    }
    return json
}

/** Reads back what [toJson] wrote; entries that are not of that shape are skipped. */
fun JSONObject.toOverridesMap(): Map<String, LocalOverride> {
    val result = mutableMapOf<String, LocalOverride>()
    keys().forEach { key ->
        val entry = optJSONObject(key) ?: return@forEach
        val value = if (entry.isNull("value")) null else entry.optString("value")
        val type = OverrideType.parse(entry.optString("type"), OverrideType.UNKNOWN)
        result[key] = LocalOverride(value, type)
    }
    return result
}

private fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associateWith { key -> unwrap(get(key)) }

private fun JSONArray.toList(): List<Any?> = (0 until length()).map { unwrap(get(it)) }

private fun unwrap(item: Any?): Any? = when (item) {
    JSONObject.NULL -> null
    is JSONObject -> item.toMap()
    is JSONArray -> item.toList()
    else -> item
}
