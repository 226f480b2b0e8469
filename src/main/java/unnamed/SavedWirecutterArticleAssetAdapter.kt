/*
 * Builds a Wirecutter article's saved-item data by reading one JSON object several times. The
 * first pass looks only at __typename, and then one pass runs for each shared fragment, each
 * rewound to the object's start. The reader must therefore be able to rewind. toJson works the
 * other way, writing __typename and the three fragments' fields side by side in the object the
 * caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the fragment SavedWirecutterArticleAsset on WirecutterArticle: __typename, then (rewinding the buffered
 * object for each) the SavedPublishedProperties, SavedCreativeWorkProperties and
 * SavedPromotionalProperties fragments, which WirecutterArticle always satisfies.
 */
object SavedWirecutterArticleAssetAdapter : Adapter<unnamed.SavedWirecutterArticleAsset> {
    /**
     * __typename is the only key this adapter reads itself. Every other key is skipped here and
     * left to the fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedWirecutterArticleAsset {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, the published-properties adapter would start at the object's end,
        // find no keys and throw for its required uri.
        reader.rewind()
        val _savedPublishedProperties =
            SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedCreativeWorkProperties =
            SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedPromotionalProperties =
            SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.fromJson(reader, customScalarAdapters)
        // A missing __typename throws only here, after all three fragments have been read.
        return unnamed.SavedWirecutterArticleAsset(
            __typename = __typename ?: missingField(reader, "__typename"),
            savedPublishedProperties = _savedPublishedProperties,
            savedCreativeWorkProperties = _savedCreativeWorkProperties,
            savedPromotionalProperties = _savedPromotionalProperties,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedWirecutterArticleAsset) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fields are written in the same order as they are read, though fromJson does not depend
        // on key order.
        SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.toJson(writer, customScalarAdapters, value.savedPublishedProperties)
        SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.toJson(writer, customScalarAdapters, value.savedCreativeWorkProperties)
        SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.toJson(writer, customScalarAdapters, value.savedPromotionalProperties)
    }

    /** The fragment's fields, written into the object its caller has opened. */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedWirecutterArticleAsset) =
        toJson(writer, customScalarAdapters, value)
}
