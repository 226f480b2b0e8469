/*
 * Converts the SearchProperties fragment, whose only field is the polymorphic promotionalMedia
 * object. PromotionalMedia first reads the media's __typename. When that type is Image, it rewinds
 * and reads the same object again with SearchImage's adapter, so the image fields sit beside
 * __typename rather than in a nested object. toJson writes them back the same way.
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
 * Reads and writes the fragment SearchProperties on HasPromotionalProperties: promotionalMedia {
 * __typename, and the SearchImage fragment when the media is an Image }.
 */
object SearchPropertiesImpl_ResponseAdapter {
    object SearchProperties : Adapter<unnamed.SearchProperties> {
        val RESPONSE_NAMES: List<String> = listOf("promotionalMedia")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchProperties {
            var _promotionalMedia: unnamed.SearchProperties.PromotionalMedia? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole media object, which lets PromotionalMedia call
                    // reader.rewind() and read the object twice. A JSON null media gives null.
                    0 -> _promotionalMedia = PromotionalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.SearchProperties(promotionalMedia = _promotionalMedia)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchProperties) {
            writer.name("promotionalMedia")
            PromotionalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
        }
    }

    object PromotionalMedia : Adapter<unnamed.SearchProperties.PromotionalMedia> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SearchProperties.PromotionalMedia {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws here, so __typename is non-null from this point on.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            // The Image fragment applies only when __typename is Image.
            // {"__typename":"Image","crops":[]} yields a searchImage; any other type name yields
            // null and the object is not read again.
            val _searchImage = if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() goes back to the start of the buffered object. SearchImage's loop then
                // finds crops and skips __typename, which is not among its names.
                reader.rewind()
                SearchImageImpl_ResponseAdapter.SearchImage.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return unnamed.SearchProperties.PromotionalMedia(__typename = __typename, searchImage = _searchImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SearchProperties.PromotionalMedia) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The image's fields go into the same JSON object right after __typename; for media of
            // another type, only __typename is written.
            value.searchImage?.let {
                SearchImageImpl_ResponseAdapter.SearchImage.toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
