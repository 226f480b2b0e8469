/*
 * Describes the selection tree of GetShowsQuery as Apollo compiled selections, in three objects
 * that build on one another. The image fragment's fields feed the show fragment's
 * promotionalMedia, and the show fragment is spread on each related asset of the query's
 * collection. The query object nests legacyCollection, groupings, containers, relations and asset
 * in the same order that GetShowsQueryDataAdapter reads them. Inside each object the lists are
 * declared leaf first, since a property referenced before its declaration would still be null
 * during initialization.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Image
import com.peltador.android.comments.data.type.ImageCrop
import com.peltador.android.comments.data.type.ImageRendition
import type.LegacyCollection
import type.LegacyCollectionContainer
import type.LegacyCollectionGrouping
import type.LegacyCollectionRelation
import type.PromotionalPropertiesMedia
import type.PublishedAsset

/**
 * The selections of the OnImage fragment, as GetShowsQuery's document spreads it.
 */
object ImageDataSelections {
    /** The schema type of an image's caption, which no schema class here declares. */
    private val captionType: ObjectType = ObjectType.Builder("ImageCaption").build()

    /**
     * text is nullable, so a caption may carry no text.
     */
    private val __caption: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type).build(),
    )

    /**
     * Renditions here carry only url and name, and neither this level nor __crops selects
     * __typename.
     */
    private val __renditions: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    )

    private val __crops: List<CompiledSelection> = listOf(
        CompiledField.Builder("renditions", ImageRendition.type.notNull().list().notNull())
            .selections(__renditions).build(),
    )

    /**
     * crops takes its renditionNames from the operation's renditionNames variable, so the caller
     * decides per request which renditions come back.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("credit", GraphQLString.type).build(),
        CompiledField.Builder("altText", GraphQLString.type).build(),
        CompiledField.Builder("caption", captionType).selections(__caption).build(),
        CompiledField.Builder("crops", ImageCrop.type.notNull().list().notNull())
            .arguments(listOf(
                CompiledArgument.Builder(Image.__crops_renditionNames).value(CompiledVariable("renditionNames")).build()))
            .selections(__crops).build(),
    )
}

/**
 * The selections of the ShowInformation fragment (on LegacyCollection).
 */
object ShowInformationSelections {
    /**
     * Only a promotional medium whose __typename is Image gets the image fields. Any other type
     * yields just __typename.
     */
    private val __promotionalMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
    )

    /**
     * All six string fields are required; only promotionalMedia may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("longDescription", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("mobileHeader", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalMedia", PromotionalPropertiesMedia.type).selections(__promotionalMedia).build(),
    )
}

/**
 * The selections of GetShowsQuery: the collection's groupings, containers and relations, and the
 * ShowInformation of each related asset that is a LegacyCollection.
 */
object GetShowsQuerySelections {
    /**
     * Built here and passed as the definition of legacyCollection's id argument.
     */
    private val __legacyCollection_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    /**
     * The only possible type of this fragment is LegacyCollection, the same check the Asset
     * adapter makes with possibleTypes before reading ShowInformation.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LegacyCollection", listOf("LegacyCollection"))
            .selections(ShowInformationSelections.__root).build(),
    )

    /**
     * asset is nullable, matching the nullable() the adapter applies when reading it.
     */
    private val __relations: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("asset", PublishedAsset.type).selections(__asset).build(),
    )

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

    private val __legacyCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("groupings", LegacyCollectionGrouping.type.notNull().list().notNull())
            .selections(__groupings).build(),
    )

    /**
     * The collection is chosen by the collectionID variable, so the operation must define a
     * variable of that name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("legacyCollection", LegacyCollection.type).arguments(listOf(
            CompiledArgument.Builder(__legacyCollection_id).value(CompiledVariable("collectionID")).build()))
            .selections(__legacyCollection).build(),
    )
}
