/*
 * Describes one GraphQL query for the discover data. It sends its required and optional variables
 * as JSON and parses the response through a chain of adapters: DataAdapter, then DiscoverAdapter,
 * then SectionAdapter. SectionAdapter first reads a section's __typename and id. It then rewinds
 * the reader to hand the same object to the fragment adapter chosen by that type name. The rewind
 * depends on DiscoverAdapter reading each section through a buffered object adapter, so these two
 * adapters must change together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.present
import type.PersonalizationAppType
import type.PersonalizationDeviceType
import type.adapter.PersonalizationAppType_ResponseAdapter
import type.adapter.PersonalizationDeviceType_ResponseAdapter

/**
 * The discover tab's sections [sectionIds], each with at most [first] assets, for the app and
 * device type and the reader's region, country, app version and device ([headerImpressions] names
 * the surface the impressions are counted for).
 */
class DiscoverQuery(
    val headerImpressions: String,
    val sectionIds: List<String>,
    val first: Int,
    val personalizationAppType: Optional<PersonalizationAppType?> = Optional.Absent,
    val personalizationDeviceType: Optional<PersonalizationDeviceType?> = Optional.Absent,
    val stateCode: Optional<String?> = Optional.Absent,
    val userCountry: Optional<String?> = Optional.Absent,
    val appVersion: Optional<String?> = Optional.Absent,
    val userId: Optional<String?> = Optional.Absent,
) : Query<DiscoverQuery.Data> {

    /**
     * Every instance returns the same id whatever its variables; the variables travel separately
     * through serializeVariables.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps DataAdapter so that the response's top-level object is opened and closed around
     * its field loop.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * The three required variables are written unconditionally, and each optional one only when it
     * is Optional.Present. Absent leaves its key out, while Present(null) writes the key with a
     * JSON null. For example, userCountry = Optional.Present("US") writes "userCountry": "US", and
     * the default Absent writes nothing. The withDefaultValues flag is not consulted here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("headerImpressions")
        StringAdapter.toJson(writer, customScalarAdapters, headerImpressions)
        writer.name("sectionIds")
        // An empty sectionIds writes an empty array; each element goes through StringAdapter, so
        // the list carries no nulls.
        StringAdapter.list().toJson(writer, customScalarAdapters, sectionIds)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // The is-check smart-casts the property. present() then unwraps the Present value, and
        // nullable() passes a null through as JSON null; the enum itself is written by its
        // response adapter.
        if (personalizationAppType is Optional.Present) {
            writer.name("personalizationAppType")
            PersonalizationAppType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, personalizationAppType)
        }
        if (personalizationDeviceType is Optional.Present) {
            writer.name("personalizationDeviceType")
            PersonalizationDeviceType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, personalizationDeviceType)
        }
        if (stateCode is Optional.Present) {
            writer.name("stateCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, stateCode)
        }
        if (userCountry is Optional.Present) {
            writer.name("userCountry")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, userCountry)
        }
        if (appVersion is Optional.Present) {
            writer.name("appVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, appVersion)
        }
        if (userId is Optional.Present) {
            writer.name("userId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, userId)
        }
    }

    /**
     * discover is null both when the response lacks that key and when its value is JSON null.
     */
    data class Data(val discover: Discover?) : Query.Data

    /**
     * The whole list or single entries may be null, matching the nullable adapters that
     * DiscoverAdapter reads it with.
     */
    data class Discover(val sections: List<Section?>?)

    /** A section, by its [id]; the fragment that matches its type name is set, the other is null. */
    data class Section(
        val __typename: String,
        val id: String,
        val asFirstPageSection: FirstPageSection?,
        val asSecondPageSection: SecondPageSection?,
    )

    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("discover")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var discover: Discover? = null
            while (true) {
                // selectName gives the key's index in RESPONSE_NAMES, and any other result ends
                // the loop, so a response without discover yields Data(null).
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> discover = DiscoverAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(discover)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("discover")
            // obj() opens and closes the nested object around DiscoverAdapter.toJson, which writes
            // only the key and its value inside it.
            DiscoverAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.discover)
        }
    }

    object DiscoverAdapter : Adapter<Discover> {
        val RESPONSE_NAMES: List<String> = listOf("sections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discover {
            var sections: List<Section?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // This chain is read from the inside out. obj(true) buffers each section
                    // object, the first nullable() admits null entries, list() reads the array,
                    // and the outer nullable() admits a null array. SectionAdapter's rewind()
                    // relies on that buffering.
                    0 -> sections = SectionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Discover(sections)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discover) {
            writer.name("sections")
            SectionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    /** The section's type name, then the matching fragment read again from the section's start. */
    object SectionAdapter : Adapter<Section> {
        /**
         * The indices that selectName returns follow this order: 0 is __typename and 1 is id, as
         * the when branches below expect.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section {
            var typename: String? = null
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField raises an error, so a section object lacking either required key fails
            // the read instead of producing a partial Section.
            val type = typename ?: missingField(reader, "__typename")
            val sectionId = id ?: missingField(reader, "id")
            var first: FirstPageSection? = null
            // This is true when type is FirstPageSection. A section whose __typename is
            // SecondPageSection leaves first null and fills only second. A type name matching
            // neither leaves both fragments null, while type and id are still kept.
            if (possibleTypes("FirstPageSection").evaluate(customScalarAdapters.falseVariables, type, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already consumed __typename and id, so the reader goes back
                // to the section's start and the fragment adapter sees the full object.
                reader.rewind()
                first = FirstPageSection.Adapter.fromJson(reader, customScalarAdapters)
            }
            var second: SecondPageSection? = null
            if (possibleTypes("SecondPageSection").evaluate(customScalarAdapters.falseVariables, type, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The reader is rewound again because the first fragment's read may have advanced
                // past the keys the second one needs.
                reader.rewind()
                second = SecondPageSection.Adapter.fromJson(reader, customScalarAdapters)
            }
            return Section(type, sectionId, first, second)
        }

        /**
         * Fragment fields are written into the same object as __typename and id, not under a key
         * of their own, mirroring how fromJson reads them from one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Section) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            value.asFirstPageSection?.let { FirstPageSection.Adapter.toJson(writer, customScalarAdapters, it) }
            value.asSecondPageSection?.let { SecondPageSection.Adapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT]; it changes with it. */
        const val OPERATION_ID: String = "0deba7b26bde208797fc766f3b5ddb15ac80c249a9f4a5f808cd402378557fbd"

        /**
         * The operation and its two section fragments. The asset fragments they spread
         * (ArticleAsset, InteractiveAsset, VideoAsset, ImageAsset, SlideshowAsset, AudioAsset,
         * AthleticLiveBlogAsset, PromoAsset) are the ones the asset adapters read.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Discover(\$headerImpressions: String!, \$sectionIds: [String!]!, \$first: Int!, \$personalizationAppType: PersonalizationAppType, \$personalizationDeviceType: PersonalizationDeviceType, \$stateCode: String, \$userCountry: String, \$appVersion: String, \$userId: String) { discover(headerImpressions: \$headerImpressions, appType: \$personalizationAppType, deviceType: \$personalizationDeviceType, stateCode: \$stateCode, userCountry: \$userCountry, appVersion: \$appVersion, userId: \$userId) { sections(ids: \$sectionIds) { __typename id ...FirstPageSection ...SecondPageSection } } } fragment FirstPageSection on FirstPageSection { title subtitle groups { items(first: \$first) { node { __typename ...ArticleAsset ...InteractiveAsset ...VideoAsset ...ImageAsset ...SlideshowAsset ...AudioAsset ...AthleticLiveBlogAsset ...PromoAsset } } } } fragment SecondPageSection on SecondPageSection { title subtitle groups { items(first: \$first) { node { __typename ...ArticleAsset ...InteractiveAsset ...VideoAsset ...ImageAsset ...SlideshowAsset ...AudioAsset ...AthleticLiveBlogAsset ...PromoAsset } } } }"

        /**
         * This must equal the operation name in the "query Discover" header of OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "Discover"
    }
}
