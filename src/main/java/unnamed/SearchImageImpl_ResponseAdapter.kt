/*
 * Converts the SearchImage fragment: an image's list of crops, each crop a type name plus a list
 * of renditions with size, URL and name. The three adapters nest through obj().list(): SearchImage
 * reads the crops array with Crop, and Crop reads its renditions with Rendition. Every field is
 * required, so a missing one at any depth makes missingField throw and fails the whole image.
 * SearchProperties' PromotionalMedia adapter calls SearchImage on the same media object it read
 * __typename from.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the fragment SearchImage on Image: its crops (square320 and square640), each
 * with its renditions.
 */
object SearchImageImpl_ResponseAdapter {
    object SearchImage : Adapter<unnamed.SearchImage> {
        val RESPONSE_NAMES: List<String> = listOf("crops")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchImage {
            var _crops: List<unnamed.SearchImage.Crop>? = null
            while (true) {
                // selectName returns the index of a listed name, or -1 once none remains, which
                // ends the loop. Names not in RESPONSE_NAMES are skipped.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // crops is required, but an empty array passes. It gives an image with no crops, which
            // toResult turns into no thumbnail.
            return unnamed.SearchImage(crops = _crops ?: missingField(reader, "crops"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchImage) {
            writer.name("crops")
            Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
        }
    }

    object Crop : Adapter<unnamed.SearchImage.Crop> {
        /**
         * selectName matches by name, so the order of these two fields in the JSON does not
         * matter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchImage.Crop {
            var ___typename: String? = null
            var _renditions: List<unnamed.SearchImage.Rendition>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; a crop that lacks renditions throws even after its
            // __typename was read.
            return unnamed.SearchImage.Crop(
                __typename = ___typename ?: missingField(reader, "__typename"),
                renditions = _renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchImage.Crop) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("renditions")
            Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    object Rendition : Adapter<unnamed.SearchImage.Rendition> {
        /**
         * A name's position in this list is its branch number in fromJson below, from 0 for
         * __typename to 4 for height.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "width", "url", "name", "height")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchImage.Rendition {
            var ___typename: String? = null
            var _width: Int? = null
            var _url: String? = null
            var _name: String? = null
            var _height: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter reads width as an Int. SearchRequestBuilder.toResult uses it to
                    // pick the narrowest rendition, taking a width of 320 over 640.
                    1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five fields are required. A rendition such as
            // {"url":"u","width":320,"height":320,"name":"n"} has no __typename, so missingField
            // throws, and that failure also fails its crop and its image.
            return unnamed.SearchImage.Rendition(
                __typename = ___typename ?: missingField(reader, "__typename"),
                width = _width ?: missingField(reader, "width"),
                url = _url ?: missingField(reader, "url"),
                name = _name ?: missingField(reader, "name"),
                height = _height ?: missingField(reader, "height"),
            )
        }

        /**
         * Writes the five fields in RESPONSE_NAMES order; the obj() wrapper around this adapter
         * adds the enclosing braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchImage.Rendition) {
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
