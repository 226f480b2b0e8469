/*
 * Turns the JSON of the OnImage fragment into an ImageData and back. fromJson matches each key
 * against RESPONSE_NAMES, keeps the value in a local and builds the ImageData once the loop ends.
 * __typename and crops are required, while credit, altText and caption stay null when absent or
 * null. Caption, Crop and Rendition read their own objects the same way, reached through obj() for
 * the braces and list() for arrays, and toJson writes every field back in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of the OnImage fragment. Like every fragment adapter it reads and writes the
 * fields of an object that its caller has opened.
 */
object ImageFragmentAdapter : Adapter<ImageData> {
    /**
     * selectName returns positions in this list and the when branches on them, so "caption" must
     * stay at index 3 to be read through Caption.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "credit", "altText", "caption", "crops")

    /**
     * The key order in the JSON does not matter, and a repeated key overwrites the earlier value;
     * any selectName result other than 0 to 4 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData {
        var __typename: String? = null
        var credit: String? = null
        var altText: String? = null
        var caption: ImageData.Caption? = null
        var crops: List<ImageData.Crop>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter turns a JSON null into a null credit instead of failing,
                // unlike StringAdapter on __typename.
                1 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> caption = Caption.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename and crops go through missingField, and an image with an empty crops
        // array builds normally.
        return ImageData(
            __typename = __typename ?: missingField(reader, "__typename"),
            credit = credit,
            altText = altText,
            caption = caption,
            crops = crops ?: missingField(reader, "crops"),
        )
    }

    /**
     * Writes into an object the caller has opened; a null credit, altText or caption is written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("credit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
        writer.name("altText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        writer.name("caption")
        Caption.obj().nullable().toJson(writer, customScalarAdapters, value.caption)
        writer.name("crops")
        Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
    }

    /**
     * Unlike the caption in ImageAssetAdapter, this one has no __typename and a nullable text, so
     * an empty caption object yields Caption(text = null) and never fails.
     */
    object Caption : Adapter<ImageData.Caption> {
        val RESPONSE_NAMES: List<String> = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData.Caption {
            var text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImageData.Caption(text = text)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData.Caption) {
            writer.name("text")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * A crop without a renditions key fails the parse, while an empty array gives a crop with no
     * renditions.
     */
    object Crop : Adapter<ImageData.Crop> {
        val RESPONSE_NAMES: List<String> = listOf("renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData.Crop {
            var renditions: List<ImageData.Rendition>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImageData.Crop(renditions = renditions ?: missingField(reader, "renditions"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData.Crop) {
            writer.name("renditions")
            Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    /**
     * Both url and name are required, so one rendition that lacks either fails the whole fragment.
     */
    object Rendition : Adapter<ImageData.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("url", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData.Rendition {
            var url: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImageData.Rendition(
                url = url ?: missingField(reader, "url"),
                name = name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData.Rendition) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
