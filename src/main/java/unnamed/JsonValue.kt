/*
 * A sealed JSON tree of objects, arrays and primitives; size() counts an object's entries or an
 * array's items and returns 0 for a primitive.
 */
package unnamed

import com.peltador.android.eventtracker.devsettings.logviewer.ui.json.JsonKind

sealed interface JsonValue {
    fun size(): Int = when (this) {
        is Obj -> entries.size
        is Arr -> items.size
        is Primitive -> 0
    }

    data class Obj(val entries: List<JsonProperty>) : JsonValue
    data class Arr(val items: List<JsonValue>) : JsonValue
    data class Primitive(val text: String, val kind: JsonKind) : JsonValue
}
