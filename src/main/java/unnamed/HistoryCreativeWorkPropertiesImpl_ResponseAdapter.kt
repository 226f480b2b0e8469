/*
 * Converts the creative-work fields between JSON and the data class, one flat object at a time.
 * The top-level adapter walks the object's names, gives scalars to StringAdapter or the Tone enum
 * adapter, and gives each nested object to its own adapter wrapped in obj() and nullable(). Those
 * three nested adapters (Headline, Section and Subsection) only see the inside of their object,
 * because obj() opens and closes it. Required fields are checked only after the whole object has
 * been read, so the first missing one fails the parse. The asset adapters call this adapter after
 * rewinding a buffered object.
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
import type.Tone
import type.adapter.Tone_ResponseAdapter

/**
 * Reads and writes [unnamed.HistoryCreativeWorkProperties]: headline, section and subsection are
 * nullable objects, tone is the Tone enum.
 */
object HistoryCreativeWorkPropertiesImpl_ResponseAdapter {
    object HistoryCreativeWorkProperties : Adapter<unnamed.HistoryCreativeWorkProperties> {
        /**
         * The position of each name here is the index that selectName returns and that the when
         * branches below match on. Reordering this list without changing the branches would store
         * values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("headline", "tone", "summary", "kicker", "section", "subsection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryCreativeWorkProperties {
            // Every field starts as null so the code can tell an absent required field apart from
            // a present one once the loop ends.
            var _headline: unnamed.HistoryCreativeWorkProperties.Headline? = null
            var _tone: Tone? = null
            var _summary: String? = null
            var _kicker: String? = null
            var _section: unnamed.HistoryCreativeWorkProperties.Section? = null
            var _subsection: unnamed.HistoryCreativeWorkProperties.Subsection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested object around Headline.fromJson, and
                    // nullable() turns a JSON null into a null headline.
                    0 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Tone is a schema enum, so its string goes through the generated Tone adapter
                    // rather than StringAdapter.
                    1 -> _tone = Tone_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _subsection = Subsection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Headline, section and subsection pass through as they are, even when null. Tone,
            // summary and kicker fail through missingField when absent. For example, an object
            // holding summary and kicker but no tone stops at the tone check.
            return unnamed.HistoryCreativeWorkProperties(
                headline = _headline,
                tone = _tone ?: missingField(reader, "tone"),
                summary = _summary ?: missingField(reader, "summary"),
                kicker = _kicker ?: missingField(reader, "kicker"),
                section = _section,
                subsection = _subsection,
            )
        }

        /**
         * Always writes all six names in a fixed order; a null headline, section or subsection is
         * written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryCreativeWorkProperties) {
            writer.name("headline")
            Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
            writer.name("tone")
            Tone_ResponseAdapter.toJson(writer, customScalarAdapters, value.tone)
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("kicker")
            StringAdapter.toJson(writer, customScalarAdapters, value.kicker)
            writer.name("section")
            Section.obj().nullable().toJson(writer, customScalarAdapters, value.section)
            writer.name("subsection")
            Subsection.obj().nullable().toJson(writer, customScalarAdapters, value.subsection)
        }
    }

    /**
     * Reads the inside of a headline object. The obj() wrapper in the parent adapter has already
     * opened it, so this loop only sees the headline's own names.
     */
    object Headline : Adapter<unnamed.HistoryCreativeWorkProperties.Headline> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "default", "seo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryCreativeWorkProperties.Headline {
            var __typename: String? = null
            var _default: String? = null
            var _seo: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _default = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _seo = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three headline strings are required, so a headline object missing seo fails the
            // whole parse even though headline itself is nullable.
            return unnamed.HistoryCreativeWorkProperties.Headline(
                __typename = __typename ?: missingField(reader, "__typename"),
                default = _default ?: missingField(reader, "default"),
                seo = _seo ?: missingField(reader, "seo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryCreativeWorkProperties.Headline) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("default")
            StringAdapter.toJson(writer, customScalarAdapters, value.default)
            writer.name("seo")
            StringAdapter.toJson(writer, customScalarAdapters, value.seo)
        }
    }

    /**
     * Section and Subsection have the same single required displayName field; they are separate
     * adapters because each builds its own data class.
     */
    object Section : Adapter<unnamed.HistoryCreativeWorkProperties.Section> {
        val RESPONSE_NAMES: List<String> = listOf("displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryCreativeWorkProperties.Section {
            var _displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object that is present but has no displayName fails here, whereas a section that
            // is JSON null never reaches this adapter.
            return unnamed.HistoryCreativeWorkProperties.Section(displayName = _displayName ?: missingField(reader, "displayName"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryCreativeWorkProperties.Section) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }

    /**
     * Same shape as Section, building the Subsection class instead.
     */
    object Subsection : Adapter<unnamed.HistoryCreativeWorkProperties.Subsection> {
        val RESPONSE_NAMES: List<String> = listOf("displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HistoryCreativeWorkProperties.Subsection {
            var _displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.HistoryCreativeWorkProperties.Subsection(displayName = _displayName ?: missingField(reader, "displayName"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HistoryCreativeWorkProperties.Subsection) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }
}
