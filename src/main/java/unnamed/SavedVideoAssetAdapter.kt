/*
 * Decodes a video's saved-item data from a single JSON object in four passes. The first pass reads
 * the video's own keys; each of the other three belongs to one shared fragment, whose adapter
 * picks its own keys from the same object. Every pass after the first starts with rewind, so the
 * reader passed in must be one that can rewind. toJson writes the four own fields and then each
 * fragment's fields into one object, so the output is flat rather than nested.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the fragment SavedVideoAsset on Video: __typename, slug, desk and duration, then
 * (rewinding the buffered object for each) the SavedPublishedProperties,
 * SavedCreativeWorkProperties and SavedPromotionalProperties fragments, which Video always
 * satisfies.
 */
object SavedVideoAssetAdapter : Adapter<unnamed.SavedVideoAsset> {
    /**
     * These are only the video's own keys. The fragments' keys are skipped in this pass and read
     * in their own passes.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "slug", "desk", "duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedVideoAsset {
        var __typename: String? = null
        var _slug: String? = null
        var _desk: String? = null
        var _duration: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _desk = StringAdapter.fromJson(reader, customScalarAdapters)
                // duration may be absent or null. NullableIntAdapter maps a JSON null to null, and
                // the field is never checked with missingField.
                3 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop stopped at the object's end, so this goes back to its first key. Each fragment
        // read also leaves the reader at the end, which is why a rewind comes before each one.
        reader.rewind()
        val _savedPublishedProperties =
            SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedCreativeWorkProperties =
            SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedPromotionalProperties =
            SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.fromJson(reader, customScalarAdapters)
        // The required own fields are checked only here, after all three fragments have been read.
        // An error thrown by a fragment adapter therefore comes before a missing __typename, slug
        // or desk is reported.
        return unnamed.SavedVideoAsset(
            __typename = __typename ?: missingField(reader, "__typename"),
            slug = _slug ?: missingField(reader, "slug"),
            desk = _desk ?: missingField(reader, "desk"),
            duration = _duration,
            savedPublishedProperties = _savedPublishedProperties,
            savedCreativeWorkProperties = _savedCreativeWorkProperties,
            savedPromotionalProperties = _savedPromotionalProperties,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedVideoAsset) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("desk")
        StringAdapter.toJson(writer, customScalarAdapters, value.desk)
        writer.name("duration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
        // The fragment adapters write without opening an object. Their fields join __typename,
        // slug, desk and duration at the same level.
        SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.toJson(writer, customScalarAdapters, value.savedPublishedProperties)
        SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.toJson(writer, customScalarAdapters, value.savedCreativeWorkProperties)
        SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.toJson(writer, customScalarAdapters, value.savedPromotionalProperties)
    }

    /** The fragment's fields, written into the object its caller has opened. */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedVideoAsset) =
        toJson(writer, customScalarAdapters, value)
}
