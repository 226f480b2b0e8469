/*
 * Maps one history timestamp to and from JSON, with both fields held as required strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes one CrossPlatformHistoryQuery.Timestamp: timestamps { __typename utc }.
 */
object TimestampJsonAdapter : Adapter<CrossPlatformHistoryQuery.Timestamp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "utc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossPlatformHistoryQuery.Timestamp {
        var __typename: String? = null
        var _utc: String? = null
        // Any index other than 0 or 1 ends the loop. If a name repeats, the later value overwrites
        // the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _utc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField fails the read and names the field, so a Timestamp is built only when both
        // fields were read.
        return CrossPlatformHistoryQuery.Timestamp(
            __typename = __typename ?: missingField(reader, "__typename"),
            utc = _utc ?: missingField(reader, "utc"),
        )
    }

    /**
     * Writes just the two name and value pairs, in RESPONSE_NAMES order, with no object start or
     * end of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossPlatformHistoryQuery.Timestamp) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("utc")
        StringAdapter.toJson(writer, customScalarAdapters, value.utc)
    }
}
