/*
 * Converts the ShowInformation fragment between its GraphQL JSON form and the Kotlin object.
 * fromJson reads the top-level fields by name into locals and builds the object when the JSON
 * object ends. For the media, the nested PromotionalMedia adapter first reads only the __typename;
 * when that type is an Image, it rewinds and reads the same object again through
 * ImageFragmentAdapter. toJson writes the same fields in the same order, and the nested adapter
 * writes the image fragment's fields into the media object after its typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Response adapter of the ShowInformation fragment (on LegacyCollection): the show's uri, url,
 * name, long description, mobile header and its promotional media, read as OnImage when that
 * media is an Image.
 */
object ShowInformationAdapter : Adapter<ShowInformation> {
    /**
     * The index of each name here is its branch number in fromJson's when, so adding, removing or
     * reordering a name means changing those branches to match.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "uri", "url", "name", "longDescription", "mobileHeader", "promotionalMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowInformation {
        var __typename: String? = null
        var uri: String? = null
        var url: String? = null
        var name: String? = null
        var longDescription: String? = null
        var mobileHeader: String? = null
        var promotionalMedia: ShowInformation.PromotionalMedia? = null
        // Fields may arrive in any order. The loop ends at the first selectName result that is not
        // an index of RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> longDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> mobileHeader = StringAdapter.fromJson(reader, customScalarAdapters)
                // The media object is read twice (its typename, then the fragment), so it is buffered.
                6 -> promotionalMedia = PromotionalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field that never arrived goes through missingField, which throws. So a
        // response without, say, mobileHeader fails here instead of building a partial object;
        // only promotionalMedia may stay null.
        return ShowInformation(
            __typename = __typename ?: missingField(reader, "__typename"),
            uri = uri ?: missingField(reader, "uri"),
            url = url ?: missingField(reader, "url"),
            name = name ?: missingField(reader, "name"),
            longDescription = longDescription ?: missingField(reader, "longDescription"),
            mobileHeader = mobileHeader ?: missingField(reader, "mobileHeader"),
            promotionalMedia = promotionalMedia,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("longDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
        writer.name("mobileHeader")
        StringAdapter.toJson(writer, customScalarAdapters, value.mobileHeader)
        writer.name("promotionalMedia")
        // The nullable wrapper writes a null promotionalMedia as JSON null.
        PromotionalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
    }

    object PromotionalMedia : Adapter<ShowInformation.PromotionalMedia> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowInformation.PromotionalMedia {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A media object without __typename fails here, because the type test below needs it.
            val typename = __typename ?: missingField(reader, "__typename")
            // Example: a typename of Image passes the possibleTypes test and fills onImage; any
            // other typename leaves onImage null, so the object keeps only its typename.
            val onImage = if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has consumed the object up to its end. rewind returns to its
                // start, so the image fragment sees every field, __typename included.
                reader.rewind()
                ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return ShowInformation.PromotionalMedia(__typename = typename, onImage = onImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowInformation.PromotionalMedia) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment, so its fields land flat in the media object
            // next to __typename, matching how fromJson read them.
            if (value.onImage != null) {
                ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.onImage)
            }
        }
    }
}
