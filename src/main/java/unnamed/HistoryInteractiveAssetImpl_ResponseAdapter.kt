/*
 * Reads and writes the Interactive asset. It collects the three fields that belong to this level
 * and then runs the three shared property-fragment adapters over the same object, going back to
 * its start before each one. That means the reader must be able to rewind the object, which is
 * only possible when it has been buffered. On output, everything is written as names into one
 * object that the caller opens, so the fragment fields end up beside slug and desk. The required
 * checks for this level's own fields run only after all the fragment passes have finished.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the fragment HistoryInteractiveAsset on Interactive: __typename, then slug and desk, then (rewinding the buffered
 * object for each) the HistoryPublishedProperties, HistoryCreativeWorkProperties and
 * HistoryPromotionalProperties fragments, which Interactive always satisfies.
 */
object HistoryInteractiveAssetImpl_ResponseAdapter {
    object HistoryInteractiveAsset : Adapter<unnamed.HistoryInteractiveAsset> {
        /**
         * slug and desk are required and exist only on this asset type; they are not part of any
         * of the three fragments.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "slug", "desk")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryInteractiveAsset {
            var __typename: String? = null
            var _slug: String? = null
            var _desk: String? = null
            // This loop only records the three names it knows, and it stops when selectName gives
            // an index that no branch handles.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _desk = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the object's first field; each of the three fragment adapters needs a
            // pass over the full object.
            reader.rewind()
            val _historyPublishedProperties =
                HistoryPublishedPropertiesImpl_ResponseAdapter.HistoryPublishedProperties.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val _historyCreativeWorkProperties =
                HistoryCreativeWorkPropertiesImpl_ResponseAdapter.HistoryCreativeWorkProperties.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val _historyPromotionalProperties =
                HistoryPromotionalPropertiesImpl_ResponseAdapter.HistoryPromotionalProperties.fromJson(reader, customScalarAdapters)
            // An object that has slug but no desk still goes through all three fragment passes and
            // only then fails at the desk check.
            return unnamed.HistoryInteractiveAsset(
                __typename = __typename ?: missingField(reader, "__typename"),
                slug = _slug ?: missingField(reader, "slug"),
                desk = _desk ?: missingField(reader, "desk"),
                historyPublishedProperties = _historyPublishedProperties,
                historyCreativeWorkProperties = _historyCreativeWorkProperties,
                historyPromotionalProperties = _historyPromotionalProperties,
            )
        }

        /**
         * Writes names only, with no object boundaries, so the output merges into whatever object
         * the caller has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryInteractiveAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("desk")
            StringAdapter.toJson(writer, customScalarAdapters, value.desk)
            HistoryPublishedPropertiesImpl_ResponseAdapter.HistoryPublishedProperties.toJson(writer, customScalarAdapters, value.historyPublishedProperties)
            HistoryCreativeWorkPropertiesImpl_ResponseAdapter.HistoryCreativeWorkProperties.toJson(writer, customScalarAdapters, value.historyCreativeWorkProperties)
            HistoryPromotionalPropertiesImpl_ResponseAdapter.HistoryPromotionalProperties.toJson(writer, customScalarAdapters, value.historyPromotionalProperties)
        }
    }
}
