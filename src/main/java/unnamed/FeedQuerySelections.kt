/*
 * Describes, as Apollo compiled selections, which fields FeedQuery asks for, down to the nested
 * component fragments. Each fragment body is a private list built once when the object is first
 * used. Larger bodies embed smaller ones, so the lists are declared bottom-up: events before
 * trackable, textProps before titleProps, leafProps before actionProps, and so on up to feed and
 * __root. Components nest to a fixed depth, because every level is written out: lists hold
 * sections, sections and carousels hold actions and leaves, and actions hold leaves.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.AdConfig
import type.CarouselSize
import type.ColorContentType
import type.Component
import type.ComponentListSection
import type.ComponentMediaBlob
import type.ComponentText
import type.ComponentTrackingPayload
import type.ComponentViewLifecycle
import type.Feed
import type.InlineText
import type.MediaPosition
import type.TrackingEventPayload
import type.TypographyToken

/**
 * The selections of FeedQuery: the feed's id, ad config, children and events, with the fragments
 * its document defines (ActionProps, LeafProps, CarouselProps, ListProps and the ones they spread).
 */
object FeedQuerySelections {
    /**
     * aspectRatio is a Float in the schema, read as a Kotlin Double; since no shared Float type is
     * imported, one is declared here.
     */
    private val graphQLFloat = CustomScalarType("Float", "kotlin.Double")

    /**
     * One instance is reused by every list that selects __typename. It is declared first because
     * the lists below read it while they are built.
     */
    private val __typename: CompiledSelection = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

    /** A spread of the named fragment on [typeCondition]. */
    private fun fragment(
        @Suppress("UNUSED_PARAMETER") name: String,
        typeCondition: String,
        selections: List<CompiledSelection>,
    ): CompiledSelection = CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections).build()

    /** A title, subtitle or summary: its __typename and the TextProps fields. */
    private fun text(): List<CompiledSelection> = listOf(__typename, fragment("TextProps", "ComponentText", textProps))

    /**
     * The fields of a tracking event, matching what FeedQueryAdapter.Event reads: payload is the
     * required custom scalar and moment the optional enum.
     */
    private val events: List<CompiledSelection> = listOf(
        __typename,
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("eventName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("moment", ComponentViewLifecycle.type).build(),
        CompiledField.Builder("payload", TrackingEventPayload.type.notNull()).build(),
    )

    /**
     * Trackable's body is a nullable list of non-null events, unlike the feed's own events list,
     * whose entries may be null.
     */
    private val trackable: List<CompiledSelection> = listOf(
        CompiledField.Builder("events", ComponentTrackingPayload.type.notNull().list()).selections(events).build(),
    )

    /**
     * This must stay above titleProps and every list that spreads TextProps. Kotlin initializes an
     * object's properties in declaration order, and a list read before its initializer has run is
     * still null.
     */
    private val textProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("inlineText", InlineText.type).build(),
        CompiledField.Builder("typographyToken", TypographyToken.type.notNull()).build(),
        CompiledField.Builder("contentColor", ColorContentType.type.notNull()).build(),
        __typename,
    )

    /**
     * src is required; width, height and aspectRatio are optional.
     */
    private val mediaBlobProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("src", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("width", GraphQLInt.type).build(),
        CompiledField.Builder("height", GraphQLInt.type).build(),
        CompiledField.Builder("aspectRatio", graphQLFloat).build(),
        __typename,
    )

    /**
     * The nested src takes a pixelDensity argument fixed in the selection rather than drawn from a
     * variable, so changing it changes the query document itself.
     */
    private val pictureProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("caption", GraphQLString.type).build(),
        CompiledField.Builder("credit", GraphQLString.type).build(),
        CompiledField.Builder("altText", GraphQLString.type).build(),
        CompiledField.Builder("src", ComponentMediaBlob.type)
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("pixelDensity").build()).value(2).build()))
            .selections(listOf(__typename, fragment("MediaBlobProps", "ComponentMediaBlob", mediaBlobProps))).build(),
        __typename,
    )

    private val adProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("position", GraphQLString.type).build(),
        __typename,
    )

    /**
     * title and subtitle each get TextProps fields only when the nested component is a
     * ComponentText.
     */
    private val titleProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("title", ComponentText.type).selections(text()).build(),
        CompiledField.Builder("subtitle", ComponentText.type).selections(text()).build(),
        __typename,
    )

    private val embeddedInteractiveProps: List<CompiledSelection> = listOf(
        __typename,
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("html", GraphQLString.type.notNull()).build(),
        fragment("Trackable", "ComponentTrackable", trackable),
    )

    /**
     * id is selected both directly and through TextProps; GraphQL merges the repeated field into
     * one value in the response.
     */
    private val labelled: List<CompiledSelection> = listOf(
        __typename,
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        fragment("TextProps", "ComponentText", textProps),
    )

    /**
     * summary is typed as a generic Component, so its text fields come back only for ComponentText
     * values. media yields picture or embedded-interactive fields depending on its concrete type.
     */
    private val listItemProps: List<CompiledSelection> = listOf(
        __typename,
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("headline", ComponentText.type).selections(labelled).build(),
        CompiledField.Builder("summary", Component.type).selections(text()).build(),
        CompiledField.Builder("media", Component.type).selections(listOf(
            __typename,
            fragment("PictureProps", "ComponentPicture", pictureProps),
            fragment("EmbeddedInteractiveProps", "ComponentEmbeddedInteractive", embeddedInteractiveProps),
        )).build(),
        CompiledField.Builder("mediaPosition", MediaPosition.type).build(),
        CompiledField.Builder("topLabel", ComponentText.type).selections(labelled).build(),
        CompiledField.Builder("bottomLabel", ComponentText.type).selections(labelled).build(),
        CompiledField.Builder("byline", ComponentText.type).selections(labelled).build(),
        fragment("Trackable", "ComponentTrackable", trackable),
    )

    /**
     * Spread on Component, so it applies to any child. Each inner fragment adds fields only when
     * the child's concrete type matches its condition; otherwise just __typename comes back.
     */
    private val leafProps: List<CompiledSelection> = listOf(
        __typename,
        fragment("AdProps", "ComponentAd", adProps),
        fragment("PictureProps", "ComponentPicture", pictureProps),
        fragment("TextProps", "ComponentText", textProps),
        fragment("TitleProps", "ComponentTitle", titleProps),
        fragment("ListItemProps", "ComponentListItem", listItemProps),
        fragment("EmbeddedInteractiveProps", "ComponentEmbeddedInteractive", embeddedInteractiveProps),
    )

    /**
     * An action's children select only __typename and LeafProps, so actions hold no carousels,
     * lists or other actions, and the nesting ends here.
     */
    private val actionProps: List<CompiledSelection> = listOf(
        __typename,
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("assetType", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("children", Component.type.notNull().list().notNull()).selections(listOf(
            __typename,
            fragment("Component", "Component", listOf(__typename)),
            fragment("LeafProps", "Component", leafProps),
        )).build(),
        fragment("Trackable", "ComponentTrackable", trackable),
    )

    /**
     * Carousel children may be actions or leaves, never carousels or lists.
     */
    private val carouselProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("size", CarouselSize.type).build(),
        CompiledField.Builder("children", Component.type.notNull().list().notNull()).selections(listOf(
            __typename,
            fragment("ActionProps", "ComponentAction", actionProps),
            fragment("LeafProps", "Component", leafProps),
        )).build(),
        __typename,
    )

    /**
     * packageTitle is optional and selected as a leaf. Below the top level, sections are the only
     * place carousels appear.
     */
    private val sectionProps: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        __typename,
        CompiledField.Builder("packageTitle", Component.type).selections(listOf(
            __typename,
            fragment("LeafProps", "Component", leafProps),
        )).build(),
        CompiledField.Builder("children", Component.type.notNull().list().notNull()).selections(listOf(
            __typename,
            fragment("ActionProps", "ComponentAction", actionProps),
            fragment("CarouselProps", "ComponentCarousel", carouselProps),
            fragment("LeafProps", "Component", leafProps),
        )).build(),
    )

    /**
     * A list's children are all sections, each selecting its id directly and again through
     * SectionProps.
     */
    private val listProps: List<CompiledSelection> = listOf(
        __typename,
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("children", ComponentListSection.type.notNull().list().notNull()).selections(listOf(
            __typename,
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            fragment("SectionProps", "ComponentListSection", sectionProps),
        )).build(),
        fragment("Trackable", "ComponentTrackable", trackable),
    )

    /**
     * children is a non-null list whose entries may be null, which FeedQueryAdapter mirrors with
     * nullable().list() and a missingField check. events here allows both a null list and null
     * entries.
     */
    private val feed: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("adConfig", AdConfig.type).selections(listOf(
            __typename,
            CompiledField.Builder("unitPath", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("contentType", GraphQLString.type.notNull()).build(),
        )).build(),
        CompiledField.Builder("children", Component.type.list().notNull()).selections(listOf(
            __typename,
            fragment("ActionProps", "ComponentAction", actionProps),
            fragment("LeafProps", "Component", leafProps),
            fragment("CarouselProps", "ComponentCarousel", carouselProps),
            fragment("ListProps", "ComponentList", listProps),
        )).build(),
        CompiledField.Builder("events", ComponentTrackingPayload.type.list()).selections(events).build(),
        __typename,
    )

    /**
     * feed is non-null and takes its url argument from the url variable that FeedQueryVariables
     * writes, so the two names must be changed together.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("feed", Feed.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("url").build()).value(CompiledVariable("url")).build()))
            .selections(feed).build(),
    )
}
