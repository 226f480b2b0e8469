/*
 * Holds the data of a list-item GraphQL fragment as immutable value classes: the item's required
 * identity and tracking data plus optional display parts, each a nested class that carries its own
 * __typename beside its text or media props.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import type.MediaPosition

data class ListItemProps(
  val __typename: String,
  val id: String,
  val headline: Headline?,
  val summary: Summary?,
  val media: Media?,
  val mediaPosition: MediaPosition?,
  val topLabel: TopLabel?,
  val bottomLabel: BottomLabel?,
  val byline: Byline?,
  val trackable: TrackableEvents
) : Fragment.Data {
  data class Headline(
    val __typename: String,
    val id: String,
    val textProps: TextProps
  )

  data class Summary(
    val __typename: String,
    val textProps: TextProps?
  )

  /**
   * Both media props are nullable, so either, both or neither may be present.
   */
  data class Media(
    val __typename: String,
    val pictureProps: PictureProps?,
    val embeddedInteractiveProps: EmbeddedInteractiveSource?
  )

  data class TopLabel(
    val __typename: String,
    val id: String,
    val textProps: TextProps
  )

  data class BottomLabel(
    val __typename: String,
    val id: String,
    val textProps: TextProps
  )

  data class Byline(
    val __typename: String,
    val id: String,
    val textProps: TextProps
  )
}
