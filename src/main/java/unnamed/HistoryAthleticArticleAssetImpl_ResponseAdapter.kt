/*
 * Maps an AthleticArticle's JSON object to HistoryAthleticArticleAsset and back, like the Article
 * adapter but with __typename as its only own field. The first pass picks out __typename. Each of
 * the three property fragments is then read from the start of the same object after a rewind.
 * Writing puts __typename and every fragment's fields into one flat object that the caller opens
 * and closes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the fragment HistoryAthleticArticleAsset on AthleticArticle: __typename, then (rewinding the buffered
 * object for each) the HistoryPublishedProperties, HistoryCreativeWorkProperties and
 * HistoryPromotionalProperties fragments, which AthleticArticle always satisfies.
 */
object HistoryAthleticArticleAssetImpl_ResponseAdapter {
    object HistoryAthleticArticleAsset : Adapter<unnamed.HistoryAthleticArticleAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryAthleticArticleAsset {
            var __typename: String? = null
            // Any selectName result other than 0 ends the loop; the remaining fields belong to the
            // fragment passes.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds before each fragment so it reads the object from its first field rather than
            // from where the previous pass stopped.
            reader.rewind()
            val _historyPublishedProperties =
                HistoryPublishedPropertiesImpl_ResponseAdapter.HistoryPublishedProperties.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val _historyCreativeWorkProperties =
                HistoryCreativeWorkPropertiesImpl_ResponseAdapter.HistoryCreativeWorkProperties.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val _historyPromotionalProperties =
                HistoryPromotionalPropertiesImpl_ResponseAdapter.HistoryPromotionalProperties.fromJson(reader, customScalarAdapters)
            // __typename is validated after the three passes; at this level only it can raise
            // missingField.
            return unnamed.HistoryAthleticArticleAsset(
                __typename = __typename ?: missingField(reader, "__typename"),
                historyPublishedProperties = _historyPublishedProperties,
                historyCreativeWorkProperties = _historyCreativeWorkProperties,
                historyPromotionalProperties = _historyPromotionalProperties,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryAthleticArticleAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename in the same object, so a reader of this output
            // again finds every field on one level.
            HistoryPublishedPropertiesImpl_ResponseAdapter.HistoryPublishedProperties.toJson(writer, customScalarAdapters, value.historyPublishedProperties)
            HistoryCreativeWorkPropertiesImpl_ResponseAdapter.HistoryCreativeWorkProperties.toJson(writer, customScalarAdapters, value.historyCreativeWorkProperties)
            HistoryPromotionalPropertiesImpl_ResponseAdapter.HistoryPromotionalProperties.toJson(writer, customScalarAdapters, value.historyPromotionalProperties)
        }
    }
}
