/*
 * Holds the ShowsCuratorOverride fragment's data and turns it to and from JSON.
 * ShowsCuratorOverrideAdapter reads the four top fields by name and hands media to the nested
 * Media adapter. That adapter reads __typename first and then, only for an Image, rewinds the same
 * object and parses it again as image data. toJson writes the same fields back in the same order,
 * nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * The ShowsCuratorOverride fragment (`fragment ShowsCuratorOverride on
 * HomePersonalizationPromoProperties { kicker headline summary media { __typename ...OnImage } }`):
 * the copy and image a curator set for a show's place on the Shows tab. Any of them may be unset.
 */
data class ShowsCuratorOverride(
    val kicker: String?,
    val headline: String?,
    val summary: String?,
    val media: Media?,
) : Fragment.Data {
    /**
     * __typename is required; onImage is set only when the media is an Image.
     */
    data class Media(
        val __typename: String,
        val onImage: ImageData?,
    )
}

/**
 * Response adapter of the ShowsCuratorOverride fragment.
 */
object ShowsCuratorOverrideAdapter : Adapter<ShowsCuratorOverride> {
    /**
     * Each name's index here is the index its when branch in fromJson expects; reordering the
     * names without the branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("kicker", "headline", "summary", "media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCuratorOverride {
        var kicker: String? = null
        var headline: String? = null
        var summary: String? = null
        var media: ShowsCuratorOverride.Media? = null
        // Keys may come in any order. A key absent from the response leaves its variable null, and
        // an index outside 0..3 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> kicker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the media object, which lets Media.fromJson rewind it;
                // nullable() maps a JSON null to null.
                3 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ShowsCuratorOverride(kicker, headline, summary, media)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCuratorOverride) {
        writer.name("kicker")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.kicker)
        writer.name("headline")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.name("summary")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
        writer.name("media")
        Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
    }

    object Media : Adapter<ShowsCuratorOverride.Media> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCuratorOverride.Media {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so a media object without __typename aborts the whole
            // read rather than yielding a Media.
            val typename = __typename ?: missingField(reader, "__typename")
            // For example, __typename "Image" reads onImage, while "Video" leaves it null.
            val onImage = if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The fields were already consumed while looking for __typename; rewinding returns
                // to the object's start so the image adapter sees all of them.
                reader.rewind()
                ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return ShowsCuratorOverride.Media(typename, onImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCuratorOverride.Media) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The image fields go into the same JSON object as __typename, with no key of their
            // own, mirroring how fromJson reads them.
            value.onImage?.let { ImageFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
