/*
 * Converts the SearchPublished fragment: the item's uri and url, both required strings, and three
 * optional times. The times go through whatever adapter the client registered for the DateTime
 * custom scalar. That adapter is fetched from customScalarAdapters on each read and write and
 * wrapped in nullable(), so a JSON null time becomes a null Instant.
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
 * Reads and writes the fragment SearchPublished on Published; the three times are the DateTime
 * scalar, read through the client's scalar adapter.
 */
object SearchPublishedImpl_ResponseAdapter {
    object SearchPublished : Adapter<unnamed.SearchPublished> {
        /**
         * A name's position here is its branch number in fromJson; firstPublished is branch 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("uri", "url", "firstPublished", "lastMajorModification", "lastModified")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchPublished {
            var _uri: String? = null
            var _url: String? = null
            var _firstPublished: Instant? = null
            var _lastMajorModification: Instant? = null
            var _lastModified: Instant? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The adapter is looked up by DateTime.type, so the registered adapter decides
                    // the text format of the times, not this class.
                    2 -> _firstPublished = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only uri and url go through missingField. A response lacking either one throws,
            // while an absent time stays null. toResult uses uri as the result id and
            // firstPublished as its date.
            return unnamed.SearchPublished(
                uri = _uri ?: missingField(reader, "uri"),
                url = _url ?: missingField(reader, "url"),
                firstPublished = _firstPublished,
                lastMajorModification = _lastMajorModification,
                lastModified = _lastModified,
            )
        }

        /**
         * Writes all five fields in RESPONSE_NAMES order, null for absent times, through the same
         * scalar adapter that reading uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchPublished) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("firstPublished")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.firstPublished)
            writer.name("lastMajorModification")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastMajorModification)
            writer.name("lastModified")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
        }
    }
}
