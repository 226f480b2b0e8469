/*
 * Decodes and encodes one extra entry of a user panel's analytics as three string fields:
 * __typename, key and value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads and writes one key/value entry of a panel's analytics extras, GetUserPanelsQuery.Extra. */
object PanelExtraAdapter : Adapter<GetUserPanelsQuery.Extra> {
    /**
     * selectName maps these names to indices 0, 1 and 2 in this order, and the when below relies
     * on that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPanelsQuery.Extra {
        var __typename: String? = null
        var _key: String? = null
        var _value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required: missingField throws if any was not seen. An entry such as
        // {"key":"a","value":"b"} fails for lack of __typename.
        return GetUserPanelsQuery.Extra(
            __typename = __typename ?: missingField(reader, "__typename"),
            key = _key ?: missingField(reader, "key"),
            value = _value ?: missingField(reader, "value"),
        )
    }

    /**
     * Writes the three names in a fixed order into an object the caller has opened; none of the
     * values is nullable, so every field is always written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPanelsQuery.Extra) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
