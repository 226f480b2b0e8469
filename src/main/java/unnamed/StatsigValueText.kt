package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** A dictionary served by a parameter store, as JSON text for a parameter's decoder. */
fun Map<String, Any?>.serializeDictionary(): String = JSONObject(this).toString()

/** An array served by a parameter store, as JSON text for a parameter's decoder. */
fun Array<*>.serializeArray(): String = JSONArray(this.toList()).toString()
