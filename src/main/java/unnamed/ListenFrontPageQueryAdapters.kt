/*
 * Converts the listen front-page query's JSON response to its Kotlin model and back, writes the
 * query's variables, and describes the selection tree the query asks for. Reading goes from
 * legacyCollection to groupings, then containers, then relations, then asset. When an asset's
 * __typename is LegacyCollection, the reader is rewound and GroupingsJsonAdapter reads that nested
 * collection. Each fragment part is read by rewinding to the start of the same JSON object, so any
 * adapter that rewinds is reached through obj(true), which buffers the object first. Writing walks
 * the same tree in the same key order, and the selections object mirrors the nesting the adapters
 * expect.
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
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.present
import com.peltador.android.comments.data.type.GraphQLString
import type.LegacyCollection
import type.LegacyCollectionContainer
import type.LegacyCollectionGrouping
import type.LegacyCollectionRelation
import type.PromotionalProperties
import type.PromotionalPropertiesMedia
import type.PublishedAsset

/** The CreativeWork implementers, for the OnListenCreativeWork spread on a relation's asset. */
private val listenCreativeWorkTypes = possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
    "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch",
    "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant",
    "Image", "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist",
    "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow",
    "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle")

/**
 * Response adapter of ListenFrontPageQuery (GetListenFrontPage): legacyCollection, its groupings,
 * their labelled containers and the relations whose asset may be a LegacyCollection; that inner
 * collection is read by GroupingsJsonAdapter.
 */
object ListenFrontPageDataAdapter : Adapter<ListenFrontPageQuery.ListenFrontPageData> {
    // These are the keys this adapter reads, matched by position: selectName returns 0 for
    // "legacyCollection".
    val RESPONSE_NAMES: List<String> = listOf("legacyCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.ListenFrontPageData {
        var _legacyCollection: ListenFrontPageQuery.LegacyCollection? = null
        // selectName returns the index of the next key found in RESPONSE_NAMES and skips other
        // keys. It returns -1 at the end of the object, which is the else branch. Keys may
        // therefore come in any order, and a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around the adapter. nullable()
                // maps a JSON null to null, so a null collection gives data with a null
                // legacyCollection rather than an error.
                0 -> _legacyCollection = LegacyCollectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // legacyCollection is optional, so an absent key also yields null here, unlike the
        // required fields below that go through missingField.
        return ListenFrontPageQuery.ListenFrontPageData(_legacyCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.ListenFrontPageData) {
        // Only the name/value pair is written; the enclosing object is opened and closed by the
        // caller.
        writer.name("legacyCollection")
        LegacyCollectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.legacyCollection)
    }

    object LegacyCollectionAdapter : Adapter<ListenFrontPageQuery.LegacyCollection> {
        val RESPONSE_NAMES: List<String> = listOf("groupings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.LegacyCollection {
            var _groupings: List<ListenFrontPageQuery.Grouping>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the wrapped element adapter to each
                    // item. The list is not wrapped in nullable(), so it must be an array.
                    0 -> _groupings = GroupingAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when the key never appeared. An empty array is accepted:
            // {"groupings":[]} gives a collection with no groupings.
            return ListenFrontPageQuery.LegacyCollection(_groupings ?: missingField(reader, "groupings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.LegacyCollection) {
            writer.name("groupings")
            GroupingAdapter.obj().list().toJson(writer, customScalarAdapters, value.groupings)
        }
    }

    object GroupingAdapter : Adapter<ListenFrontPageQuery.Grouping> {
        val RESPONSE_NAMES: List<String> = listOf("containers")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.Grouping {
            var _containers: List<ListenFrontPageQuery.Container>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _containers = ContainerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The same rule applies as for groupings: containers must be present, but it may be
            // empty.
            return ListenFrontPageQuery.Grouping(_containers ?: missingField(reader, "containers"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.Grouping) {
            writer.name("containers")
            ContainerAdapter.obj().list().toJson(writer, customScalarAdapters, value.containers)
        }
    }

    object ContainerAdapter : Adapter<ListenFrontPageQuery.Container> {
        val RESPONSE_NAMES: List<String> = listOf("label", "relations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.Container {
            var _label: String? = null
            var _relations: List<ListenFrontPageQuery.RelationWithAsset>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The label is a required string, read with no nullable() wrapper.
                    0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _relations = RelationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"label":"Top","relations":[]} yields selectName 0, then 1, then -1,
            // giving Container("Top", []). Without "label", missingField throws before the
            // container is built.
            return ListenFrontPageQuery.Container(
                label = _label ?: missingField(reader, "label"),
                relations = _relations ?: missingField(reader, "relations"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.Container) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("relations")
            RelationAdapter.obj().list().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    object RelationAdapter : Adapter<ListenFrontPageQuery.RelationWithAsset> {
        val RESPONSE_NAMES: List<String> = listOf("asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.RelationWithAsset {
            var _asset: ListenFrontPageQuery.LegacyCollectionAsset2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the asset object so that AssetAdapter can call rewind on
                    // it. The first pass reads only __typename, and the fragment needs a second
                    // pass over the same object.
                    0 -> _asset = AssetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The asset is nullable: {"asset":null} or a missing key both give a relation with a
            // null asset.
            return ListenFrontPageQuery.RelationWithAsset(_asset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.RelationWithAsset) {
            writer.name("asset")
            // The write side uses the same buffered, nullable wrapper as the read side, so both
            // directions handle null the same way.
            AssetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /** The relation's asset: its LegacyCollection part is reread from the object's start. */
    object AssetAdapter : Adapter<ListenFrontPageQuery.LegacyCollectionAsset2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.LegacyCollectionAsset2 {
            // The first pass keeps only __typename; every other key of the asset is skipped here
            // and read after the rewind.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, because it decides whether the LegacyCollection fragment is
            // read.
            val typename = __typename ?: missingField(reader, "__typename")
            var _onLegacyCollection: ListenFrontPageQuery.OnLegacyCollection? = null
            // evaluate is true when typename is one of the possible types (here only
            // "LegacyCollection") and no false variable or deferred fragment turns it off. For
            // example, "Article" gives false: onLegacyCollection stays null and only the typename
            // is kept.
            if (possibleTypes("LegacyCollection").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The loop above has already read to the end of the object, so rewind returns to
                // its start for GroupingsJsonAdapter to read the groupings.
                reader.rewind()
                _onLegacyCollection = GroupingsJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            }
            return ListenFrontPageQuery.LegacyCollectionAsset2(typename, _onLegacyCollection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.LegacyCollectionAsset2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields go into the same asset object after __typename, with no key of
            // their own, and only when the fragment was read.
            value.onLegacyCollection?.let { GroupingsJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/**
 * Response adapter of an inner relation of ListenFrontPageQuery: __typename and asset (its
 * OnListenCreativeWork part), then the LegacyCollectionRelation part (promotionalProperties),
 * reread from the object's start; relations are always LegacyCollectionRelations, so that part is
 * always read.
 */
object ListenRelationAdapter : Adapter<ListenFrontPageQuery.RelationNode> {
    /**
     * Index 0 is "__typename" and index 1 is "asset"; promotionalProperties is read only after the
     * rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.RelationNode {
        var __typename: String? = null
        var _asset: ListenFrontPageQuery.CreativeWorkAsset? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The asset is buffered because CreativeWorkAssetAdapter rewinds into it to read
                // its CreativeWork fragment.
                1 -> _asset = CreativeWorkAssetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val typename = __typename ?: missingField(reader, "__typename")
        // The rewind is unconditional, with no evaluate check, because this fragment's only type
        // is LegacyCollectionRelation. The reader passed in must support rewind.
        reader.rewind()
        // When promotionalProperties is absent, missingField throws and the whole relation fails
        // to read.
        val _onLegacyCollectionRelation = OnLegacyCollectionRelationAdapter.fromJson(reader, customScalarAdapters)
        return ListenFrontPageQuery.RelationNode(typename, _asset, _onLegacyCollectionRelation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.RelationNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("asset")
        CreativeWorkAssetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        // No key is written here: the fragment's promotionalProperties is merged into the relation
        // object itself.
        OnLegacyCollectionRelationAdapter.toJson(writer, customScalarAdapters, value.onLegacyCollectionRelation)
    }

    object CreativeWorkAssetAdapter : Adapter<ListenFrontPageQuery.CreativeWorkAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.CreativeWorkAsset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, because it decides whether the CreativeWork fragment
            // applies.
            val typename = __typename ?: missingField(reader, "__typename")
            var _onListenCreativeWork: OnListenCreativeWork? = null
            // The check runs against the same type list as the CreativeWork fragment in the
            // selections. An asset whose typename is not on that list keeps onListenCreativeWork
            // null.
            if (listenCreativeWorkTypes.evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The rewind returns to the asset object's start so that
                // OnListenCreativeWorkAdapter can read the fragment's fields from the beginning.
                reader.rewind()
                _onListenCreativeWork = OnListenCreativeWorkAdapter.fromJson(reader, customScalarAdapters)
            }
            return ListenFrontPageQuery.CreativeWorkAsset(typename, _onListenCreativeWork)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.CreativeWorkAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields go into the asset object with no key of their own, and only
            // when they were read.
            value.onListenCreativeWork?.let { OnListenCreativeWorkAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnLegacyCollectionRelationAdapter : Adapter<ListenFrontPageQuery.RelationPromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("promotionalProperties")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.RelationPromotionalProperties {
            var _promotionalProperties: List<ListenFrontPageQuery.PromotionalProperty>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each item is wrapped in obj(); the list itself is required but may be empty.
                    0 -> _promotionalProperties = PromotionalPropertyAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ListenFrontPageQuery.RelationPromotionalProperties(
                _promotionalProperties ?: missingField(reader, "promotionalProperties"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.RelationPromotionalProperties) {
            writer.name("promotionalProperties")
            PromotionalPropertyAdapter.obj().list().toJson(writer, customScalarAdapters, value.promotionalProperties)
        }
    }

    object PromotionalPropertyAdapter : Adapter<ListenFrontPageQuery.PromotionalProperty> {
        val RESPONSE_NAMES: List<String> = listOf("headline", "summary", "media")

        /**
         * The cast is unchecked and made once, when the field is set. The instance must therefore
         * produce ListenFrontPageQuery.Media values.
         */
        @Suppress("UNCHECKED_CAST")
        private val mediaAdapter = TypenameAdapter3.INSTANCE as Adapter<ListenFrontPageQuery.Media>

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenFrontPageQuery.PromotionalProperty {
            var _headline: String? = null
            var _summary: String? = null
            var _media: ListenFrontPageQuery.Media? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _headline = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    // media is optional, with no missingField check. It is buffered so that its
                    // adapter receives a reader it can rewind.
                    2 -> _media = mediaAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // headline and summary are required strings; a missing one throws before the property
            // is built.
            return ListenFrontPageQuery.PromotionalProperty(
                headline = _headline ?: missingField(reader, "headline"),
                summary = _summary ?: missingField(reader, "summary"),
                media = _media,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListenFrontPageQuery.PromotionalProperty) {
            writer.name("headline")
            StringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("media")
            mediaAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }
}

/**
 * Writes the variables of ListenFrontPageQuery: collectionID always; renditionNames when present,
 * or, when asked for default values, the document's default ["square640","square320"].
 */
object ListenFrontPageVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ListenFrontPageQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key follows the query document's spelling "collectionID", not the Kotlin property
        // name collectionId, and it is always written.
        writer.name("collectionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
        // present() unwraps the Present value before writing the list. When the value is Absent
        // and withDefaultValues is false, the key is left out and the GraphQL server applies the
        // variable's declared default.
        if (value.renditionNames is Optional.Present) {
            writer.name("renditionNames")
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.renditionNames)
        } else if (withDefaultValues) {
            writer.name("renditionNames")
            // The default is written as a plain list, so no present() wrapper is needed. For
            // example, an Absent value with withDefaultValues true writes
            // ["square640","square320"].
            StringAdapter.list().toJson(writer, customScalarAdapters, listOf("square640", "square320"))
        }
    }
}

/**
 * The selections of ListenFrontPageQuery.
 */
object ListenFrontPageQuerySelections {
    /**
     * This defines the "id" argument of legacyCollection; __root binds its value to the
     * collectionID variable.
     */
    private val __legacyCollection_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /**
     * An object's vals are initialized in declaration order, so each list is declared before the
     * lists that nest it. This one holds the media selections: __typename plus the Image
     * fragment's fields.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
    )

    /**
     * headline and summary are non-null strings, matching the missingField checks in
     * PromotionalPropertyAdapter; media is nullable.
     */
    private val __promotionalProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("headline", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("media", PromotionalPropertiesMedia.type).selections(__media).build(),
    )

    /**
     * The inner asset selects its typename plus the CreativeWork fragment. The type list matches
     * the one CreativeWorkAssetAdapter checks before rewinding.
     */
    private val __innerAsset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CreativeWork", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
            "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
            "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle")).selections(OnListenCreativeWorkSelections.__root).build(),
    )

    /**
     * Selection order does not bind read order. ListenRelationAdapter reads __typename and asset
     * first, then rewinds for the LegacyCollectionRelation fragment's promotionalProperties.
     */
    private val __innerRelations: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LegacyCollectionRelation", listOf("LegacyCollectionRelation")).selections(listOf(
            CompiledField.Builder("promotionalProperties", PromotionalProperties.type.notNull().list().notNull())
                .selections(__promotionalProperties).build(),
        )).build(),
        CompiledField.Builder("asset", PublishedAsset.type).selections(__innerAsset).build(),
    )

    /**
     * The relations are a non-null list of non-null items, matching the required list in the inner
     * containers.
     */
    private val __innerContainers: List<CompiledSelection> = listOf(
        CompiledField.Builder("relations", LegacyCollectionRelation.type.notNull().list().notNull())
            .selections(__innerRelations).build(),
    )

    private val __innerGroupings: List<CompiledSelection> = listOf(
        CompiledField.Builder("containers", LegacyCollectionContainer.type.notNull().list().notNull())
            .selections(__innerContainers).build(),
    )

    /**
     * The outer asset's LegacyCollection fragment selects the nested groupings tree. That tree is
     * what AssetAdapter hands to GroupingsJsonAdapter after rewinding.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LegacyCollection", listOf("LegacyCollection")).selections(listOf(
            CompiledField.Builder("groupings", LegacyCollectionGrouping.type.notNull().list().notNull())
                .selections(__innerGroupings).build(),
        )).build(),
    )

    /**
     * The outer relations select only asset, matching RelationAdapter's single key.
     */
    private val __relations: List<CompiledSelection> = listOf(
        CompiledField.Builder("asset", PublishedAsset.type).selections(__asset).build(),
    )

    /**
     * label and relations are non-null here, matching the two missingField checks in
     * ContainerAdapter.
     */
    private val __containers: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("relations", LegacyCollectionRelation.type.notNull().list().notNull())
            .selections(__relations).build(),
    )

    private val __groupings: List<CompiledSelection> = listOf(
        CompiledField.Builder("containers", LegacyCollectionContainer.type.notNull().list().notNull())
            .selections(__containers).build(),
    )

    private val __legacyCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder("groupings", LegacyCollectionGrouping.type.notNull().list().notNull())
            .selections(__groupings).build(),
    )

    /**
     * This is the query's root: legacyCollection is nullable, and its id argument takes the value
     * of the collectionID variable written by ListenFrontPageVariablesAdapter.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("legacyCollection", LegacyCollection.type).arguments(listOf(
            CompiledArgument.Builder(__legacyCollection_id).value(CompiledVariable("collectionID")).build()))
            .selections(__legacyCollection).build(),
    )
}
