/*
 * Decodes the promotional-image part of a saved item into nested objects and encodes it back.
 * SavedPromotionalProperties reads promotionalImage through PromotionalImage, which reads image
 * through Image. Image reads __typename, rewinds and hands the same object to OnImage, and OnImage
 * rewinds again for SavedPromoImageFragmentImpl_ResponseAdapter. Only the image level is buffered,
 * by obj(true) in PromotionalImage; the two outer levels are streamed. Each toJson writes only
 * names and values, leaving the braces to the obj() wrapper that calls it.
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
 * Reads and writes [unnamed.SavedPromotionalProperties]: promotionalImage { image { ... on Image
 * { ...SavedPromoImageFragment } } }. The image object is read twice (its __typename, then the
 * inline fragment), so it is buffered.
 */
object SavedPromotionalPropertiesImpl_ResponseAdapter {
    object SavedPromotionalProperties : Adapter<unnamed.SavedPromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("promotionalImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedPromotionalProperties {
            var _promotionalImage: unnamed.SavedPromotionalProperties.PromotionalImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // selectName skips keys not in RESPONSE_NAMES and returns -1 at the object's
                    // end, which breaks the loop. A JSON null gives a null promotionalImage
                    // through nullable(), and an absent key leaves it null as well, with no
                    // missingField check.
                    0 -> _promotionalImage = PromotionalImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.SavedPromotionalProperties(promotionalImage = _promotionalImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedPromotionalProperties) {
            writer.name("promotionalImage")
            // obj() opens and closes the nested object around PromotionalImage.toJson, and
            // nullable() writes a JSON null when promotionalImage is null.
            PromotionalImage.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalImage)
        }
    }

    object PromotionalImage : Adapter<unnamed.SavedPromotionalProperties.PromotionalImage> {
        val RESPONSE_NAMES: List<String> = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedPromotionalProperties.PromotionalImage {
            var _image: unnamed.SavedPromotionalProperties.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) reads the whole image object into memory before Image.fromJson
                    // runs. Without it, the rewind calls in Image and OnImage would have nothing
                    // to go back to.
                    0 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.SavedPromotionalProperties.PromotionalImage(image = _image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedPromotionalProperties.PromotionalImage) {
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    object Image : Adapter<unnamed.SavedPromotionalProperties.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedPromotionalProperties.Image {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws here, before OnImage or the fragment is read.
            val typename = __typename ?: missingField(reader, "__typename")
            // The loop above consumed the object up to its end. rewind goes back to its first key
            // so that OnImage can scan it again from the start.
            reader.rewind()
            // OnImage is read for whatever typename value was found, without comparing it.
            val _onImage = OnImage.fromJson(reader, customScalarAdapters)
            return unnamed.SavedPromotionalProperties.Image(__typename = typename, onImage = _onImage)
        }

        /**
         * __typename and then OnImage's fields are written into the one object that the caller's
         * obj wrapper has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedPromotionalProperties.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OnImage.toJson(writer, customScalarAdapters, value.onImage)
        }
    }

    object OnImage : Adapter<unnamed.SavedPromotionalProperties.OnImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedPromotionalProperties.OnImage {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            // This is the second rewind of the same object. The fragment adapter must see every
            // key, including those that OnImage's loop has already passed.
            reader.rewind()
            val _savedPromoImageFragment =
                SavedPromoImageFragmentImpl_ResponseAdapter.SavedPromoImageFragment.fromJson(reader, customScalarAdapters)
            return unnamed.SavedPromotionalProperties.OnImage(
                __typename = typename,
                savedPromoImageFragment = _savedPromoImageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedPromotionalProperties.OnImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields land in the object that is already open, at the same level as
            // __typename, not in a nested object.
            SavedPromoImageFragmentImpl_ResponseAdapter.SavedPromoImageFragment.toJson(writer, customScalarAdapters, value.savedPromoImageFragment)
        }
    }
}
