/*
 * Describes one GraphQL query that fetches a feed by URL: it supplies the operation name, the
 * query text, variable writing, the response adapter and the compiled root field. It also declares
 * the Data, Feed, AdConfig, Child and Event classes the response is read into. Writing the url
 * variable is handed to FeedQueryVariables, reading the response to FeedQueryAdapter, and field
 * selection to FeedQuerySelections.
 */
package unnamed

import com.peltador.android.apolloschema.util.JSON
import type.ComponentViewLifecycle
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

/**
 * url is the only variable and is non-null, matching the required $url argument in the query text.
 */
data class FeedQuery(
  val url: String,
) : Query<FeedQuery.Data> {
  override fun id() = "58b03007a5fd3fe4e1ba60abed8757eea9bd872fb55f03f511968996de7ab362"

  override fun name() = "FeedQuery"

  /**
   * Returns the companion's fixed text, so every instance sends the same document whatever its
   * url.
   */
  override fun document() = FeedQuery.Companion.queryText()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    FeedQueryVariables.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * FeedQueryAdapter is wrapped with obj() so it is applied to the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> {
    var responseAdapter: Adapter<Data> = FeedQueryAdapter
    return responseAdapter.obj()
  }

  /**
   * The root field is named data, typed as the schema's Query type, and takes its selections from
   * FeedQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(FeedQuerySelections.__root)
    .build()

  data class Data(
    val feed: FeedQuery.Feed,
  ) : Query.Data

  /**
   * children is always a list but may hold null entries, while events may itself be null.
   */
  data class Feed(
    val id: String,
    val adConfig: FeedQuery.AdConfig?,
    val children: List<FeedQuery.Child?>,
    val events: List<FeedQuery.Event?>?,
    val __typename: String,
  )

  data class AdConfig(
    val __typename: String,
    val unitPath: String,
    val contentType: String,
  )

  /**
   * Only leafProps is non-null; the action, carousel and list props are present only when the
   * child matches those fragments.
   */
  data class Child(
    val __typename: String,
    val actionProps: ActionProps?,
    val leafProps: LeafProps,
    val carouselProps: CarouselProps?,
    val listProps: ListProps?,
  )

  /**
   * moment is typed as ComponentViewLifecycle and payload as the JSON scalar type.
   */
  data class Event(
    val __typename: String,
    val id: String,
    val eventName: String,
    val moment: ComponentViewLifecycle?,
    val payload: JSON,
  )

  companion object {
      fun queryText(): String {
        // The text declares every fragment that the selection reaches, including those nested
        // through ActionProps, CarouselProps, ListProps and SectionProps. A fragment that is used
        // but not declared here would make the document invalid.
        return "query FeedQuery(\$url: String!) { feed(url: \$url) { id adConfig { __typename unitPath contentType } children { __typename ...ActionProps ...LeafProps ...CarouselProps ...ListProps } events { __typename id eventName moment payload } __typename } }  fragment AdProps on ComponentAd { id position __typename }  fragment MediaBlobProps on ComponentMediaBlob { src width height aspectRatio __typename }  fragment PictureProps on ComponentPicture { id caption credit altText src(pixelDensity: 2) { __typename ...MediaBlobProps } __typename }  fragment TextProps on ComponentText { id inlineText typographyToken contentColor __typename }  fragment TitleProps on ComponentTitle { id title { __typename ...TextProps } subtitle { __typename ...TextProps } __typename }  fragment Trackable on ComponentTrackable { events { __typename id eventName moment payload } }  fragment EmbeddedInteractiveProps on ComponentEmbeddedInteractive { __typename id html ...Trackable }  fragment ListItemProps on ComponentListItem { __typename id headline { __typename id ...TextProps } summary { __typename ...TextProps } media { __typename ...PictureProps ...EmbeddedInteractiveProps } mediaPosition topLabel { __typename id ...TextProps } bottomLabel { __typename id ...TextProps } byline { __typename id ...TextProps } ...Trackable }  fragment LeafProps on Component { __typename ...AdProps ...PictureProps ...TextProps ...TitleProps ...ListItemProps ...EmbeddedInteractiveProps }  fragment ActionProps on ComponentAction { __typename id url uri assetType children { __typename ... on Component { __typename } ...LeafProps } ...Trackable }  fragment CarouselProps on ComponentCarousel { id size children { __typename ...ActionProps ...LeafProps } __typename }  fragment SectionProps on ComponentListSection { id __typename packageTitle { __typename ...LeafProps } children { __typename ...ActionProps ...CarouselProps ...LeafProps } }  fragment ListProps on ComponentList { __typename id children { __typename id ...SectionProps } ...Trackable }"
      }
    }
}
