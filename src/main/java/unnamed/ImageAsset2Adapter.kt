/*
 * Turns the ImageAsset fragment's JSON into an ImageAsset2 and back, with one adapter for each
 * nested object. The top adapter reads the caption through CaptionAdapter and the crops through
 * CropAdapter, which reads each crop's renditions through RenditionAdapter. Each fromJson loops
 * over the reader's names and matches each one against its own RESPONSE_NAMES. It keeps the last
 * value seen for each field, then builds the object and fails on any missing required field. Each
 * toJson writes every field in list order, nulls included. The adapters handle only an object's
 * members; the obj() wrapper, or the caller at the top level, opens and closes the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.Instant
import type.DateTime

/**
 * Reads the ImageAsset fragment (`fragment ImageAsset on Image { __typename uri credit caption {
 * __typename text } type crops(...) { __typename renditions { __typename width url name height } }
 * sourceId url lastModified lastMajorModification }`).
 */
object ImageAsset2Adapter : Adapter<ImageAsset2> {
    /**
     * A name's index in this list is what selectName returns and what the when branches in
     * fromJson match. Reordering the list therefore means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "uri",
        "credit",
        "caption",
        "type",
        "crops",
        "sourceId",
        "url",
        "lastModified",
        "lastMajorModification",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2 {
        var __typename: String? = null
        var uri: String? = null
        var credit: String? = null
        var caption: ImageAsset2.Caption? = null
        var type: String? = null
        var crops: List<ImageAsset2.Crop>? = null
        var sourceId: String? = null
        var url: String? = null
        var lastModified: Instant? = null
        var lastMajorModification: Instant? = null
        // Each pass asks selectName for the index of the next name, and any result outside 0..9
        // ends the read. A name that appears twice keeps its later value. For example, members uri
        // then __typename give indexes 1 then 0, so uri is filled before __typename.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                // credit is nullable in the fragment, so an explicit JSON null is accepted and
                // stored as null.
                2 -> credit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() has CaptionAdapter read inside the caption's braces. nullable() turns a
                // JSON null into a null caption without calling CaptionAdapter.
                3 -> caption = CaptionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and runs CropAdapter on each element in order; an
                // empty array gives an empty list.
                5 -> crops = CropAdapter.obj().list().fromJson(reader, customScalarAdapters)
                6 -> sourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // DateTime is a custom scalar, so the Instant comes from whatever adapter is
                // registered for DateTime in customScalarAdapters. A null value is kept as null.
                8 -> lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                9 -> lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Required fields that never arrived go to missingField, which throws instead of
        // returning. A response that lacks uri therefore fails here rather than yielding a partial
        // image. credit, caption and both timestamps may stay null.
        return ImageAsset2(
            __typename = __typename ?: missingField(reader, "__typename"),
            uri = uri ?: missingField(reader, "uri"),
            credit = credit,
            caption = caption,
            type = type ?: missingField(reader, "type"),
            crops = crops ?: missingField(reader, "crops"),
            sourceId = sourceId ?: missingField(reader, "sourceId"),
            url = url ?: missingField(reader, "url"),
            lastModified = lastModified,
            lastMajorModification = lastMajorModification,
        )
    }

    /**
     * Writes all ten members in RESPONSE_NAMES order, each name followed by its value. Null
     * optional fields are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageAsset2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("credit")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.credit)
        writer.name("caption")
        CaptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.caption)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("crops")
        CropAdapter.obj().list().toJson(writer, customScalarAdapters, value.crops)
        writer.name("sourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("lastModified")
        // Written through the same registered DateTime adapter that fromJson reads with.
        customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
        writer.name("lastMajorModification")
        customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastMajorModification)
    }

    /**
     * Reads and writes a caption's two members. Both are required, so a caption object without
     * text fails, even though the caption itself may be null.
     */
    object CaptionAdapter : Adapter<ImageAsset2.Caption> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2.Caption {
            var __typename: String? = null
            var text: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ImageAsset2.Caption(
                __typename = __typename ?: missingField(reader, "__typename"),
                text = text ?: missingField(reader, "text"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageAsset2.Caption) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads and writes a crop, whose renditions arrive as an array of objects handed to
     * RenditionAdapter one by one.
     */
    object CropAdapter : Adapter<ImageAsset2.Crop> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2.Crop {
            var __typename: String? = null
            var renditions: List<ImageAsset2.Rendition>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> renditions = RenditionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ImageAsset2.Crop(
                __typename = __typename ?: missingField(reader, "__typename"),
                renditions = renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageAsset2.Crop) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("renditions")
            RenditionAdapter.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    /**
     * Reads and writes one rendition. IntAdapter reads width and height as Ints, and all five
     * members are required.
     */
    object RenditionAdapter : Adapter<ImageAsset2.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "width", "url", "name", "height")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAsset2.Rendition {
            var __typename: String? = null
            var width: Int? = null
            var url: String? = null
            var name: String? = null
            var height: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // width and height are held as Int? while reading, so 0 stays a valid value and only a
            // missing member reaches missingField. For example, a rendition with width 600 and no
            // height throws for height.
            return ImageAsset2.Rendition(
                __typename = __typename ?: missingField(reader, "__typename"),
                width = width ?: missingField(reader, "width"),
                url = url ?: missingField(reader, "url"),
                name = name ?: missingField(reader, "name"),
                height = height ?: missingField(reader, "height"),
            )
        }

        /**
         * Emits the members in RESPONSE_NAMES order; the enclosing obj() wrapper supplies the
         * braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageAsset2.Rendition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
        }
    }
}
