/*
 * Converts a live blog response object to and from AthleticLiveBlogAsset. Reading takes __typename
 * in one pass, then rewinds the same object three times so that each fragment adapter reads it
 * whole. Writing puts __typename and then each fragment's fields into a single object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Response adapter of the AthleticLiveBlogAsset fragment ([AthleticLiveBlogAsset]) on AthleticLiveBlog,
 * as Apollo generates it: __typename, then (rewinding the buffered object for each) the
 * PublishedProperties, CreativeWorkProperties and PromotionalProperties fragments, which an
 * AthleticLiveBlog always satisfies.
 */
object AthleticLiveBlogAssetAdapter : Adapter<AthleticLiveBlogAsset> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AthleticLiveBlogAsset {
        var __typename: String? = null
        // selectName skips every other field and returns -1 at the object's end, which lands in
        // else and breaks the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding needs a buffered reader; each fragment adapter then sees the full object,
        // including the fields this loop skipped.
        reader.rewind()
        val _publishedProperties = PublishedPropertiesJsonAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _creativeWorkProperties = CreativeWorkPropertiesAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _promotionalProperties = PromotionalPropertiesJsonAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when the object carried no __typename.
        return AthleticLiveBlogAsset(
            __typename = __typename ?: missingField(reader, "__typename"),
            publishedProperties = _publishedProperties,
            creativeWorkProperties = _creativeWorkProperties,
            promotionalProperties = _promotionalProperties,
        )
    }

    /**
     * Writes no object start or end; the caller has opened the object these fields go into.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AthleticLiveBlogAsset) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PublishedPropertiesJsonAdapter.toJson(writer, customScalarAdapters, value.publishedProperties)
        CreativeWorkPropertiesAdapter.toJson(writer, customScalarAdapters, value.creativeWorkProperties)
        PromotionalPropertiesJsonAdapter.toJson(writer, customScalarAdapters, value.promotionalProperties)
    }
}
