/*
 * Defines the GetOverrides query and its response model: the query fetches one legacy collection
 * by id and walks its groupings, containers and relations down to each related asset's uri, copy
 * and promotional image. GetOverridesQuery gives Apollo the operation's id, name and document,
 * writes its two variables, and hands back GetOverridesQueryDataAdapter for the response. That
 * adapter has one nested object per level of the model; each reads its members by name, in any
 * order, and then builds the data class. GetOverridesQuerySelections holds the same field tree as
 * compiled selections and must stay in step with the document text and the adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.GraphQLString
import type.LegacyCollection
import type.LegacyCollectionContainer
import type.LegacyCollectionGrouping
import type.LegacyCollectionRelation
import type.PromotionalPropertiesMedia
import type.PublishedAsset

/**
 * The Shows tab's per-item overrides: a curated collection whose related assets carry the copy
 * (headline, summary, kicker) and imagery that replace an item's own, keyed by the asset's uri.
 * The document is the one the callers' fields call for; its id is the SHA-256 of the document.
 */
data class GetOverridesQuery(
    val collectionID: String,
    val renditionNames: Optional<List<String>> = Optional.Absent,
) : Query<GetOverridesQuery.Data> {
    /**
     * Must be recomputed whenever OPERATION_DOCUMENT changes by even one character, or the id no
     * longer names this document.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the data adapter so the response's data object is opened and closed around its
     * fields; the nested adapters below never begin or end objects themselves.
     */
    override fun adapter(): Adapter<Data> = GetOverridesQueryDataAdapter.obj()

    /**
     * Writes collectionID always and renditionNames only when Present; when it is Absent, the
     * document's default list of five rendition names applies.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("collectionID")
        StringAdapter.toJson(writer, customScalarAdapters, collectionID)
        if (renditionNames is Optional.Present) {
            writer.name("renditionNames")
            // present() unwraps the Optional, and list() writes each name as an element of a JSON
            // string array.
            StringAdapter.list().present().toJson(writer, customScalarAdapters, renditionNames)
        }
    }

    /**
     * The root type is fully qualified because Query already names Apollo's Query interface in
     * this file; the root field's selections are the compiled tree in GetOverridesQuerySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(GetOverridesQuerySelections.__root)
        .build()

    /**
     * legacyCollection is nullable, so a null collection parses to a Data with nothing in it
     * rather than failing.
     */
    data class Data(
        val legacyCollection: LegacyCollection?,
    ) : Query.Data

    /**
     * groupings, containers and relations are non-null lists of non-null items, matching the
     * notNull().list().notNull() types in the selections; an empty list is still valid.
     */
    data class LegacyCollection(
        val __typename: String,
        val groupings: List<Grouping>,
    )

    data class Grouping(
        val __typename: String,
        val containers: List<Container>,
    )

    data class Container(
        val __typename: String,
        val relations: List<Relation>,
    )

    /**
     * asset is the only nullable link in this chain, so a relation can exist without an asset.
     */
    data class Relation(
        val __typename: String,
        val asset: Asset?,
    )

    /** The overridden asset: its uri is the override's key, the rest its replacement content. */
    data class Asset(
        val __typename: String,
        val uri: String?,
        val kicker: String?,
        val promotionalHeadline: String?,
        val promotionalSummary: String?,
        val promotionalMedia: ShowInformation.PromotionalMedia?,
    )

    companion object {
        const val OPERATION_ID: String = "97a3f193cb6668e2fe5a5ec0b6a2dc672e8a326e1bf8dc37be60711ce5d0511c"

        const val OPERATION_NAME: String = "GetOverrides"

        /**
         * A getter, so the string is rebuilt on each read; the dollar signs are escaped so Kotlin
         * does not treat them as templates. In the document text, $renditionNames is used only by
         * the crops argument inside the OnImage fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetOverrides(\$collectionID: String!, \$renditionNames: [String!] = [\"square640\",\"square320\",\"videoSixteenByNine1050\",\"mediumThreeByTwo440\",\"verticalTwoByThree735\"] ) { legacyCollection(id: \$collectionID) { __typename groupings { __typename containers { __typename relations { __typename asset { __typename uri kicker promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } } } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }"
    }
}

/** Response adapter of [GetOverridesQuery], as Apollo's generator writes it. */
object GetOverridesQueryDataAdapter : Adapter<GetOverridesQuery.Data> {
    /**
     * Member names in the order of the when branches below: selectName returns an index into this
     * list, so reordering it without reordering the branches reads values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("legacyCollection")

    /**
     * Loops over the object's members, filling one local per known name, and leaves the loop once
     * selectName returns an index no branch handles; a member that never appears leaves its local
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOverridesQuery.Data {
        var legacyCollection: GetOverridesQuery.LegacyCollection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper turns a JSON null into a Kotlin null instead of handing it
                // to the LegacyCollection adapter.
                0 -> legacyCollection = LegacyCollection.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetOverridesQuery.Data(legacyCollection = legacyCollection)
    }

    /**
     * Writes the members under the names fromJson reads, including an explicit null for a missing
     * collection.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOverridesQuery.Data) {
        writer.name("legacyCollection")
        LegacyCollection.obj().nullable().toJson(writer, customScalarAdapters, value.legacyCollection)
    }

    /**
     * Each nested adapter follows the same pattern: a RESPONSE_NAMES list indexed by the when
     * branches, locals that start null, and a check after the loop for members the schema marks
     * non-null.
     */
    object LegacyCollection : Adapter<GetOverridesQuery.LegacyCollection> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "groupings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOverridesQuery.LegacyCollection {
            var __typename: String? = null
            var groupings: List<GetOverridesQuery.Grouping>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> groupings = Grouping.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField raises an error naming the member when __typename or groupings never
            // appeared, so a response lacking either fails to parse rather than yielding a partial
            // collection.
            return GetOverridesQuery.LegacyCollection(
                __typename = __typename ?: missingField(reader, "__typename"),
                groupings = groupings ?: missingField(reader, "groupings"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOverridesQuery.LegacyCollection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("groupings")
            // list() writes the groupings as a JSON array, each one through Grouping's object
            // adapter.
            Grouping.obj().list().toJson(writer, customScalarAdapters, value.groupings)
        }
    }

    /**
     * One grouping of the collection; containers is required, and a grouping whose containers
     * array is empty still parses.
     */
    object Grouping : Adapter<GetOverridesQuery.Grouping> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "containers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOverridesQuery.Grouping {
            var __typename: String? = null
            var containers: List<GetOverridesQuery.Container>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> containers = Container.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOverridesQuery.Grouping(
                __typename = __typename ?: missingField(reader, "__typename"),
                containers = containers ?: missingField(reader, "containers"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOverridesQuery.Grouping) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("containers")
            Container.obj().list().toJson(writer, customScalarAdapters, value.containers)
        }
    }

    /**
     * One container of a grouping; relations is required in the same way.
     */
    object Container : Adapter<GetOverridesQuery.Container> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "relations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOverridesQuery.Container {
            var __typename: String? = null
            var relations: List<GetOverridesQuery.Relation>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> relations = Relation.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOverridesQuery.Container(
                __typename = __typename ?: missingField(reader, "__typename"),
                relations = relations ?: missingField(reader, "relations"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOverridesQuery.Container) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("relations")
            Relation.obj().list().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    object Relation : Adapter<GetOverridesQuery.Relation> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOverridesQuery.Relation {
            var __typename: String? = null
            var asset: GetOverridesQuery.Asset? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> asset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // asset is passed through without missingField, so a relation whose asset is absent or
            // null parses with asset set to null.
            return GetOverridesQuery.Relation(
                __typename = __typename ?: missingField(reader, "__typename"),
                asset = asset,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOverridesQuery.Relation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("asset")
            Asset.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /**
     * Reads the asset's uri and replacement content; only __typename is required, and every other
     * member may be absent or null.
     */
    object Asset : Adapter<GetOverridesQuery.Asset> {
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "uri", "kicker", "promotionalHeadline", "promotionalSummary", "promotionalMedia")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOverridesQuery.Asset {
            var __typename: String? = null
            var uri: String? = null
            var kicker: String? = null
            var promotionalHeadline: String? = null
            var promotionalSummary: String? = null
            var promotionalMedia: ShowInformation.PromotionalMedia? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null, where the StringAdapter in branch
                    // 0 would fail on one.
                    1 -> uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> kicker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> promotionalHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> promotionalSummary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the whole promotionalMedia object into a buffer first, so
                    // the nested adapter sees it complete whatever order its members arrive in.
                    5 -> promotionalMedia = ShowInformationAdapter.PromotionalMedia.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The five optional members are copied as read, so an asset may carry a uri with no
            // replacement copy or imagery at all.
            return GetOverridesQuery.Asset(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri,
                kicker = kicker,
                promotionalHeadline = promotionalHeadline,
                promotionalSummary = promotionalSummary,
                promotionalMedia = promotionalMedia,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOverridesQuery.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("kicker")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.kicker)
            writer.name("promotionalHeadline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalHeadline)
            writer.name("promotionalSummary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.promotionalSummary)
            writer.name("promotionalMedia")
            // Uses the same obj(true).nullable() wrapping as fromJson, so both directions treat
            // the media object alike.
            ShowInformationAdapter.PromotionalMedia.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.promotionalMedia)
        }
    }
}

/** The selections of [GetOverridesQuery]. */
object GetOverridesQuerySelections {
    /**
     * Defines the id argument of legacyCollection locally; __root binds it to the $collectionID
     * variable.
     */
    private val __legacyCollection_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /**
     * Only __typename plus the Image fragment, whose selections come from ImageDataSelections;
     * media of any other type reads only __typename.
     */
    private val __promotionalMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
    )

    /**
     * Mirrors the asset fields in the document; only __typename carries notNull(), matching the
     * nullable members of GetOverridesQuery.Asset.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type).build(),
        CompiledField.Builder("kicker", GraphQLString.type).build(),
        CompiledField.Builder("promotionalHeadline", GraphQLString.type).build(),
        CompiledField.Builder("promotionalSummary", GraphQLString.type).build(),
        CompiledField.Builder("promotionalMedia", PromotionalPropertiesMedia.type).selections(__promotionalMedia).build(),
    )

    /**
     * asset is not marked notNull(), matching the nullable Relation.asset.
     */
    private val __relations: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("asset", PublishedAsset.type).selections(__asset).build(),
    )

    /**
     * notNull().list().notNull() makes both the relations array and each of its items non-null, as
     * the Container adapter assumes.
     */
    private val __containers: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("relations", LegacyCollectionRelation.type.notNull().list().notNull())
            .selections(__relations).build(),
    )

    private val __groupings: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("containers", LegacyCollectionContainer.type.notNull().list().notNull())
            .selections(__containers).build(),
    )

    /**
     * Each list here is referenced by the one declared after it, so the order must stay bottom-up:
     * an object's properties initialize top to bottom, and a list read before its declaration is
     * still null.
     */
    private val __legacyCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("groupings", LegacyCollectionGrouping.type.notNull().list().notNull())
            .selections(__groupings).build(),
    )

    /**
     * The single root field; its id argument takes the value of $collectionID, the one variable
     * that serializeVariables always writes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("legacyCollection", LegacyCollection.type).arguments(listOf(
            CompiledArgument.Builder(__legacyCollection_id).value(CompiledVariable("collectionID")).build()))
            .selections(__legacyCollection).build(),
    )
}
