/*
 * Moves an image between JSON and ImageModels. The image adapter reads the plain fields itself. It
 * hands caption to Caption, the two timestamps to the adapter registered for the DateTime scalar,
 * and each crop to Crop. Crop in turn passes every rendition to ImageJsonAdapter2's instance.
 * Nested objects go through obj(), which opens and closes them, and arrays through list(). No
 * adapter here opens the object it is given, so a caller or an obj() wrapper has to.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
 * Reads and writes the fragment SavedPromoImageFragment on Image, which stands as [ImageModels];
 * each rendition goes through
 * ImageJsonAdapter2.
 */
object SavedPromoImageFragmentImpl_ResponseAdapter {
    object SavedPromoImageFragment : Adapter<ImageModels> {
        /**
         * A name's position here is the index matched in fromJson's when. Keep the list and the
         * branches in step when fields change.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "uri", "url", "type", "caption", "lastModified", "lastMajorModification", "crops")

        /**
         * Each local starts null, so a name that never appears leaves it null. The required fields
         * are then caught when the result is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageModels {
            var __typename: String? = null
            var _uri: String? = null
            var _url: String? = null
            var _type: String? = null
            var _caption: ImageModels.Caption? = null
            var _lastModified: Instant? = null
            var _lastMajorModification: Instant? = null
            var _crops: List<ImageModels.Crop>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _caption = Caption.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Both timestamps use the adapter that customScalarAdapters holds for the
                    // DateTime scalar, which has to yield Instant. nullable() turns a JSON null
                    // into null.
                    5 -> _lastModified = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _lastMajorModification = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    // crops has no nullable() wrapper, so it must be an array when present. An
                    // empty array gives an empty list, and each element is read by Crop inside its
                    // own braces.
                    7 -> _crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // uri, url, type and crops are required and raise through missingField when absent.
            // Example: an image with no caption key and "lastModified": null gives caption = null
            // and lastModified = null.
            return ImageModels(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = _uri ?: missingField(reader, "uri"),
                url = _url ?: missingField(reader, "url"),
                type = _type ?: missingField(reader, "type"),
                caption = _caption,
                lastModified = _lastModified,
                lastMajorModification = _lastMajorModification,
                crops = _crops ?: missingField(reader, "crops"),
            )
        }

        /**
         * Writes every name in RESPONSE_NAMES order, nulls included, so fromJson can read the
         * output back into an equal ImageModels.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageModels) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("caption")
            Caption.obj().nullable().toJson(writer, customScalarAdapters, value.caption)
            writer.name("lastModified")
            // Uses the same DateTime adapter as reading, so an Instant written here comes back
            // unchanged only if that adapter reads its own output.
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastModified)
            writer.name("lastMajorModification")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.lastMajorModification)
            writer.name("crops")
            Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
        }
    }

    /**
     * Both __typename and text are required. The caption as a whole may be null, but a caption
     * object without text still fails.
     */
    object Caption : Adapter<ImageModels.Caption> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageModels.Caption {
            var __typename: String? = null
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImageModels.Caption(
                __typename = __typename ?: missingField(reader, "__typename"),
                text = _text ?: missingField(reader, "text"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageModels.Caption) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    object Crop : Adapter<ImageModels.Crop> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "renditions")

        /**
         * The adapter is looked up once per Crop object and reused for every rendition of every
         * crop. The cast is not checked at runtime, so the instance must read ImageModels.Image2.
         */
        @Suppress("UNCHECKED_CAST")
        private val renditionAdapter = ImageJsonAdapter2.INSTANCE as Adapter<ImageModels.Image2>

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageModels.Crop {
            var __typename: String? = null
            var _renditions: List<ImageModels.Image2>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each rendition is an object read by renditionAdapter inside obj(). The list
                    // may be empty but, without nullable(), not null.
                    1 -> _renditions = renditionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A crop missing renditions raises through missingField, even when __typename is
            // present.
            return ImageModels.Crop(
                __typename = __typename ?: missingField(reader, "__typename"),
                renditions = _renditions ?: missingField(reader, "renditions"),
            )
        }

        /**
         * Writes renditions with the same obj().list() wrapping as reading, so each rendition gets
         * its own braces inside the array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageModels.Crop) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("renditions")
            renditionAdapter.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }
}
