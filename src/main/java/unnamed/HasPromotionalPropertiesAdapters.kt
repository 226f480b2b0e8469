/*
 * Converts the nested parts of the promotional-properties fragment between Apollo's streaming JSON
 * and their data classes. Each fromJson loops over selectName with its RESPONSE_NAMES and stores
 * the value read for a matched index. Any other index ends the loop. After that, required fields
 * throw through missingField when absent, while nullable ones stay null. Type conditions are
 * resolved from __typename: the media adapter rewinds and rereads its object as an image only when
 * the type is Image. The toJson methods write names and values only, so callers open and close the
 * surrounding objects.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * The promotional media of the OnHasPromotionalProperties fragment: its typename, and the OnImage
 * fragment when the media is an Image.
 */
object MediaAdapter : Adapter<HasPromotionalProperties.MediaDto> {
    /**
     * Only __typename is matched here; the image's own fields are left for the rewind pass below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPromotionalProperties.MediaDto {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A media object without __typename fails here through missingField rather than yielding a
        // media with no type.
        val typename = __typename ?: missingField(reader, "__typename")
        // possibleTypes("Image") holds only for that typename: "Image" reads the image fragment,
        // while any other type, say "Video", gives onImage = null.
        val onImage = if (possibleTypes("Image").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The loop above consumed the object's fields, so the reader goes back to its start
            // for the image adapter to read the same object again.
            reader.rewind()
            ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return HasPromotionalProperties.MediaDto(typename = typename, onImage = onImage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.MediaDto) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Non-image media write only __typename; an image's fields follow in the same object, with
        // no nesting.
        if (value.onImage != null) {
            ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.onImage)
        }
    }
}

/**
 * The `... on Promo { targetUrl }` part of the OnHasPromotionalProperties fragment. Like every
 * inline-fragment adapter it reads and writes fields of an object its caller has opened.
 */
object PromoAdapter : Adapter<HasPromotionalProperties.ByLineDto> {
    val RESPONSE_NAMES: List<String> = listOf("targetUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPromotionalProperties.ByLineDto {
        var targetUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // targetUrl may be JSON null, which leaves it null just as an absent field does.
                0 -> targetUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HasPromotionalProperties.ByLineDto(targetUrl = targetUrl)
    }

    /**
     * Writes targetUrl into the object already open; toJson below does no more than call this.
     */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.ByLineDto) {
        writer.name("targetUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.targetUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.ByLineDto) {
        writeFields(writer, customScalarAdapters, value)
    }
}

/**
 * The `... on CreativeWork { bylines { renderedRepresentation } section { displayName } kicker
 * wordCount }` part of the OnHasPromotionalProperties fragment.
 */
object ArticleAdapter4 : Adapter<HasPromotionalProperties.HeaderDto> {
    val RESPONSE_NAMES: List<String> = listOf("bylines", "section", "kicker", "wordCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPromotionalProperties.HeaderDto {
        var bylines: List<HasPromotionalProperties.Byline>? = null
        var section: HasPromotionalProperties.Section? = null
        var kicker: String? = null
        var wordCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes each byline's object around Byline's field loop, and
                // list() reads the JSON array of them.
                0 -> bylines = Byline.obj().list().fromJson(reader, customScalarAdapters)
                // nullable() lets section be JSON null; it is the only field of the four that may
                // be absent without failing.
                1 -> section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> kicker = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> wordCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields are checked only after the loop has consumed the object's fields, so a
        // missing one is reported at the end of the object.
        return HasPromotionalProperties.HeaderDto(
            bylines = bylines ?: missingField(reader, "bylines"),
            section = section,
            kicker = kicker ?: missingField(reader, "kicker"),
            wordCount = wordCount ?: missingField(reader, "wordCount"),
        )
    }

    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.HeaderDto) {
        writer.name("bylines")
        Byline.obj().list().toJson(writer, customScalarAdapters, value.bylines)
        writer.name("section")
        // A null section is written as JSON null, keeping the section name present.
        Section.obj().nullable().toJson(writer, customScalarAdapters, value.section)
        writer.name("kicker")
        StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
        writer.name("wordCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.wordCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.HeaderDto) {
        writeFields(writer, customScalarAdapters, value)
    }

    /**
     * Reads one byline's fields inside the object that obj() opened; it fails when
     * renderedRepresentation is absent.
     */
    object Byline : Adapter<HasPromotionalProperties.Byline> {
        val RESPONSE_NAMES: List<String> = listOf("renderedRepresentation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPromotionalProperties.Byline {
            var renderedRepresentation: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> renderedRepresentation = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HasPromotionalProperties.Byline(
                renderedRepresentation = renderedRepresentation ?: missingField(reader, "renderedRepresentation"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.Byline) {
            writer.name("renderedRepresentation")
            StringAdapter.toJson(writer, customScalarAdapters, value.renderedRepresentation)
        }
    }

    object Section : Adapter<HasPromotionalProperties.Section> {
        val RESPONSE_NAMES: List<String> = listOf("displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasPromotionalProperties.Section {
            var displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // displayName is required, so a section object lacking it throws, though the section
            // itself may be null.
            return HasPromotionalProperties.Section(displayName = displayName ?: missingField(reader, "displayName"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasPromotionalProperties.Section) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }
}
