/*
 * Moves a saved asset's creative-work fields between JSON and SavedCreativeWorkProperties. There
 * is one adapter for the group and one for each nested object. The group adapter hands headline,
 * section and subsection to the nested adapters wrapped in obj() and nullable(). obj() opens and
 * closes the nested object, and nullable() maps a JSON null to Kotlin null. The group adapter
 * never opens an object of its own. The fragment adapters call it on an object that is already
 * open and rewound, and its toJson writes its fields beside theirs.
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
 * Reads and writes [unnamed.SavedCreativeWorkProperties]: headline, section and subsection are
 * nullable objects, tone is the Tone enum.
 */
object SavedCreativeWorkPropertiesImpl_ResponseAdapter {
    object SavedCreativeWorkProperties : Adapter<unnamed.SavedCreativeWorkProperties> {
        /**
         * The position of a name in this list is the index the when below matches on. A new field
         * needs its name here and a branch with that same index.
         */
        val RESPONSE_NAMES: List<String> = listOf("headline", "tone", "summary", "kicker", "section", "subsection")

        /**
         * A name that never appears leaves its local null. That is a valid result for headline,
         * section and subsection. Tone, summary and kicker instead end in missingField, which
         * raises an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedCreativeWorkProperties {
            var _headline: unnamed.SavedCreativeWorkProperties.Headline? = null
            var _tone: Tone? = null
            var _summary: String? = null
            var _kicker: String? = null
            var _section: unnamed.SavedCreativeWorkProperties.Section? = null
            var _subsection: unnamed.SavedCreativeWorkProperties.Subsection? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the braces of the nested object around the Headline adapter.
                    // nullable() returns null for a JSON null without calling Headline at all.
                    0 -> _headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
                    // tone has no nullable() wrapper, so when the name is present its value must
                    // be one that Tone_ResponseAdapter can turn into a Tone.
                    1 -> _tone = Tone_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // summary and kicker use StringAdapter rather than a nullable adapter, so each
                    // must be a JSON string whenever its name appears.
                    2 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _kicker = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _section = Section.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _subsection = Subsection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.SavedCreativeWorkProperties(
                headline = _headline,
                tone = _tone ?: missingField(reader, "tone"),
                summary = _summary ?: missingField(reader, "summary"),
                kicker = _kicker ?: missingField(reader, "kicker"),
                section = _section,
                subsection = _subsection,
            )
        }

        /**
         * Writes all six names every time, including null for an absent headline, section or
         * subsection. Reading the output back therefore gives an equal value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedCreativeWorkProperties) {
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
     * __typename, default and seo are all required strings. The headline as a whole may be null,
     * but a headline object that lacks any of the three still fails.
     */
    object Headline : Adapter<unnamed.SavedCreativeWorkProperties.Headline> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "default", "seo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedCreativeWorkProperties.Headline {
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
            return unnamed.SavedCreativeWorkProperties.Headline(
                __typename = __typename ?: missingField(reader, "__typename"),
                default = _default ?: missingField(reader, "default"),
                seo = _seo ?: missingField(reader, "seo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedCreativeWorkProperties.Headline) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("default")
            StringAdapter.toJson(writer, customScalarAdapters, value.default)
            writer.name("seo")
            StringAdapter.toJson(writer, customScalarAdapters, value.seo)
        }
    }

    /**
     * Section and Subsection have the same shape, one required displayName, but they build
     * different classes, so each needs its own adapter.
     */
    object Section : Adapter<unnamed.SavedCreativeWorkProperties.Section> {
        val RESPONSE_NAMES: List<String> = listOf("displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedCreativeWorkProperties.Section {
            var _displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object with no displayName raises through missingField, even though the section
            // itself is optional in the group.
            return unnamed.SavedCreativeWorkProperties.Section(displayName = _displayName ?: missingField(reader, "displayName"))
        }

        /**
         * Writes only displayName and no braces; the obj() wrapper in the group adapter adds them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedCreativeWorkProperties.Section) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }

    object Subsection : Adapter<unnamed.SavedCreativeWorkProperties.Subsection> {
        val RESPONSE_NAMES: List<String> = listOf("displayName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.SavedCreativeWorkProperties.Subsection {
            var _displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return unnamed.SavedCreativeWorkProperties.Subsection(displayName = _displayName ?: missingField(reader, "displayName"))
        }

        /**
         * Like Section, it writes only displayName into the object that obj() has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.SavedCreativeWorkProperties.Subsection) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }
}
