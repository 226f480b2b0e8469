/*
 * Turns one saved item's published fields into a SavedPublishedProperties and back. fromJson scans
 * the object once, putting each key into its slot by its position in RESPONSE_NAMES. It then
 * builds the value and throws for any required field left unset. toJson writes all six names in a
 * fixed order. Only the two modification times may be null, and both go through the DateTime
 * scalar adapter taken from customScalarAdapters rather than a built-in adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.time.Instant
import type.DateTime

/**
 * Reads and writes [unnamed.SavedPublishedProperties]; the two modification times are the
 * DateTime scalar, read through the client's scalar adapter.
 */
object SavedPublishedPropertiesImpl_ResponseAdapter {
    object SavedPublishedProperties : Adapter<unnamed.SavedPublishedProperties> {
        /**
         * Each name's index is the branch number in fromJson's when. Reordering this list without
         * renumbering the branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("uri", "url", "lastModified", "lastMajorModification", "sourceId", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedPublishedProperties {
            var _uri: String? = null
            var _url: String? = null
            var _lastModified: Instant? = null
            var _lastMajorModification: Instant? = null
            var _sourceId: String? = null
            var _type: String? = null
            while (true) {
                // Key order in the JSON does not matter. For {"url":"a","uri":"b"}, selectName
                // returns 1, then 0, then -1 at the object's end, which breaks the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null without calling the DateTime adapter.
                    // Any other value is converted to an Instant by the adapter registered for
                    // DateTime in customScalarAdapters.
                    2 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so a response without uri, url, sourceId or type fails the
            // whole read. If a key appears twice, the value read last is kept.
            return unnamed.SavedPublishedProperties(
                uri = _uri ?: missingField(reader, "uri"),
                url = _url ?: missingField(reader, "url"),
                lastModified = _lastModified,
                lastMajorModification = _lastMajorModification,
                sourceId = _sourceId ?: missingField(reader, "sourceId"),
                type = _type ?: missingField(reader, "type"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedPublishedProperties) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("lastModified")
            // The same DateTime adapter formats the Instant on the way out, so reading and writing
            // share one conversion.
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
            writer.name("lastMajorModification")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastMajorModification)
            writer.name("sourceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
}
