/*
 * Converts an Interactive's JSON object to and from SavedInteractiveAsset. The first pass reads
 * __typename, slug and desk and passes over everything else. Each rewind then lets one property
 * group read the same object from its first field. Writing puts the three own fields and then
 * every group's fields into one flat object that the caller has opened. The reader must be able to
 * rewind to the start of the object, because four passes go over it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the fragment SavedInteractiveAsset on Interactive: __typename, then slug and desk, then (rewinding the buffered
 * object for each) the SavedPublishedProperties, SavedCreativeWorkProperties and
 * SavedPromotionalProperties fragments, which Interactive always satisfies.
 */
object SavedInteractiveAssetAdapter : Adapter<unnamed.SavedInteractiveAsset> {
    /**
     * These are only the names this adapter reads itself. Each group adapter has its own list and
     * picks up its fields after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "slug", "desk")

    /**
     * For an object like {"__typename":"Interactive","slug":"s","desk":"d","tone":…}, the loop
     * sets the three locals, passes over tone and the rest, and stops at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedInteractiveAsset {
        var __typename: String? = null
        var _slug: String? = null
        var _desk: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _desk = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, the reader would sit at the end of the object after the loop, and
        // the first group would find none of its required fields.
        reader.rewind()
        val _savedPublishedProperties =
            SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedCreativeWorkProperties =
            SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val _savedPromotionalProperties =
            SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.fromJson(reader, customScalarAdapters)
        // slug and desk are required as well as __typename; a missing one raises through
        // missingField only after all three groups have been read.
        return unnamed.SavedInteractiveAsset(
            __typename = __typename ?: missingField(reader, "__typename"),
            slug = _slug ?: missingField(reader, "slug"),
            desk = _desk ?: missingField(reader, "desk"),
            savedPublishedProperties = _savedPublishedProperties,
            savedCreativeWorkProperties = _savedCreativeWorkProperties,
            savedPromotionalProperties = _savedPromotionalProperties,
        )
    }

    /**
     * No beginObject or endObject here. slug and desk go next to __typename, and the groups append
     * their own names, so the output matches the single object that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedInteractiveAsset) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("desk")
        StringAdapter.toJson(writer, customScalarAdapters, value.desk)
        SavedPublishedPropertiesImpl_ResponseAdapter.SavedPublishedProperties.toJson(writer, customScalarAdapters, value.savedPublishedProperties)
        SavedCreativeWorkPropertiesImpl_ResponseAdapter.SavedCreativeWorkProperties.toJson(writer, customScalarAdapters, value.savedCreativeWorkProperties)
        SavedPromotionalPropertiesImpl_ResponseAdapter.SavedPromotionalProperties.toJson(writer, customScalarAdapters, value.savedPromotionalProperties)
    }

    /** The fragment's fields, written into the object its caller has opened. */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedInteractiveAsset) =
        toJson(writer, customScalarAdapters, value)
}
