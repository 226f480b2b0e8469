/*
 * Reads the promotional image through three nested levels: the properties object, the
 * promotionalImage object and the image object. Only the image level is read with obj(true), which
 * buffers it so that its adapter can rewind. Image reads __typename, rewinds, and hands the same
 * object to OnImage. OnImage reads __typename again, rewinds once more, and hands the object to
 * SavedPromoImageFragmentImpl_ResponseAdapter, whose result is stored as
 * historyPromoImageFragment. At any level, a promotional image or image that is JSON null gives
 * null, and the levels below it are never read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes [unnamed.HistoryPromotionalProperties]: promotionalImage { image { ... on Image
 * { ...HistoryPromoImageFragment } } }. The image object is read twice (its __typename, then the
 * inline fragment), so it is buffered.
 */
object HistoryPromotionalPropertiesImpl_ResponseAdapter {
    object HistoryPromotionalProperties : Adapter<unnamed.HistoryPromotionalProperties> {
        /**
         * The only field at this level is nullable, so an object without promotionalImage still
         * builds, with a null image.
         */
        val RESPONSE_NAMES: List<String> = listOf("promotionalImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryPromotionalProperties {
            var _promotionalImage: unnamed.HistoryPromotionalProperties.PromotionalImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough here because PromotionalImage never
                    // rewinds.
                    0 -> _promotionalImage = PromotionalImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.HistoryPromotionalProperties(promotionalImage = _promotionalImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryPromotionalProperties) {
            writer.name("promotionalImage")
            PromotionalImage.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalImage)
        }
    }

    /**
     * Reads the object that wraps the image; a missing or null image gives an image of null.
     */
    object PromotionalImage : Adapter<unnamed.HistoryPromotionalProperties.PromotionalImage> {
        val RESPONSE_NAMES: List<String> = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryPromotionalProperties.PromotionalImage {
            var _image: unnamed.HistoryPromotionalProperties.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the image object; Image.fromJson depends on this because
                    // it calls rewind. Without buffering, that rewind would not be able to return
                    // to the start of the object.
                    0 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.HistoryPromotionalProperties.PromotionalImage(image = _image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryPromotionalProperties.PromotionalImage) {
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Splits reading into a __typename pass followed by a second pass over the same buffered
     * object for the inline fragment.
     */
    object Image : Adapter<unnamed.HistoryPromotionalProperties.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryPromotionalProperties.Image {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename is checked before rewinding, so an image without __typename fails
            // before OnImage is ever run.
            val typename = __typename ?: missingField(reader, "__typename")
            reader.rewind()
            // OnImage is built from the whole image object, starting again at its first field.
            val _onImage = OnImage.fromJson(reader, customScalarAdapters)
            // Both values come from the same JSON object: one from the first pass and one from the
            // second.
            return unnamed.HistoryPromotionalProperties.Image(__typename = typename, onImage = _onImage)
        }

        /**
         * Writes __typename and then lets OnImage write its own names into the same image object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryPromotionalProperties.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OnImage.toJson(writer, customScalarAdapters, value.onImage)
        }
    }

    /**
     * Reads the image object again, this time for the promo image fragment, using the same
     * buffered reader it receives from Image.
     */
    object OnImage : Adapter<unnamed.HistoryPromotionalProperties.OnImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryPromotionalProperties.OnImage {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            // A second rewind is needed because the __typename loop above has already moved past
            // the start of the object.
            reader.rewind()
            // The crop and rendition data that the history mapper looks at comes from this
            // fragment adapter.
            val _historyPromoImageFragment =
                SavedPromoImageFragmentImpl_ResponseAdapter.SavedPromoImageFragment.fromJson(reader, customScalarAdapters)
            return unnamed.HistoryPromotionalProperties.OnImage(
                __typename = typename,
                historyPromoImageFragment = _historyPromoImageFragment,
            )
        }

        /**
         * Writes into the image object already opened by Image's obj(true) wrapper and opens no
         * object of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryPromotionalProperties.OnImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SavedPromoImageFragmentImpl_ResponseAdapter.SavedPromoImageFragment.toJson(writer, customScalarAdapters, value.historyPromoImageFragment)
        }
    }
}
