/*
 * Holds the parsed result of a GraphQL fragment as immutable Kotlin data classes, with one nested
 * class per selection set. The root object exposes collections and featured audio directly. The
 * on-prefixed fields carry selections that apply only to certain concrete types, so they are null
 * when the item's __typename doesn't match. Each object owns its nested objects, and the classes
 * have no logic beyond the equality, hashing and copying that data classes generate.
 */
package unnamed

import java.time.Instant
import com.apollographql.apollo.api.Fragment
import type.CollectionType

/**
 * Implements Fragment.Data so Apollo can return it as fragment data; onHasPromotionalProperties
 * uses the separate HasPromotionalProperties type rather than a nested class.
 */
public data class ShowsCompositionItem(
  public val __typename: String,
  public val collections: List<Collection?>,
  public val featuredAudio: FeaturedAudio?,
  public val onPublished: OnPublished?,
  public val onAudioContainer: OnAudioContainer?,
  public val onHasPromotions: OnHasPromotions?,
  public val onArticle: OnArticle?,
  public val onHasPromotionalProperties: HasPromotionalProperties?,
) : Fragment.Data {
  /**
   * Every text field is non-null, so each collection must carry them all; only promotionalMedia
   * may be absent.
   */
  public data class Collection(
    public val collectionType: CollectionType,
    public val slug: String,
    public val name: String,
    public val url: String,
    public val uri: String,
    public val mobileHeader: String,
    public val longDescription: String,
    public val promotionalMedia: PromotionalMedia?,
  )

  public data class PromotionalMedia(
    public val __typename: String,
    public val onImage: ImageData?,
  )

  public data class FeaturedAudio(
    public val asset: Asset?,
  )

  /**
   * onAudio is non-null, so each asset always carries the AudioFragment fields, while the promo
   * properties and the series may be missing.
   */
  public data class Asset(
    public val __typename: String,
    public val homePersonalizationPromoProperties: ShowsCompositionItem.HomePersonalizationPromoProperties?,
    public val podcastSeries: PodcastSeries?,
    public val onAudio: AudioFragment,
  )

  public data class HomePersonalizationPromoProperties(
    public val __typename: String,
    public val showsCuratorOverride: ShowsCuratorOverride,
  )

  public data class PodcastSeries(
    public val name: String,
    public val schedule: String,
    public val image: Image?,
  )

  public data class Image(
    public val __typename: String,
    public val onImage: ImageData,
  )

  public data class OnPublished(
    public val firstPublished: Instant?,
  )

  public data class OnAudioContainer(
    public val audio: Audio?,
    public val homePersonalizationPromoProperties: HomePersonalizationPromoProperties2?,
  )

  public data class Audio(
    public val __typename: String,
    public val homePersonalizationPromoProperties: HomePersonalizationPromoProperties1?,
    public val podcastSeries: PodcastSeries1?,
    public val onAudio: AudioFragment,
  )

  /**
   * Has the same shape as HomePersonalizationPromoProperties, 1 and 3, but each is a distinct
   * type, so one can't be passed where another is expected without copying its fields.
   */
  public data class HomePersonalizationPromoProperties2(
    public val __typename: String,
    public val showsCuratorOverride: ShowsCuratorOverride,
  )

  /**
   * Unlike PodcastSeries, it has no image.
   */
  public data class PodcastSeries1(
    public val name: String,
    public val schedule: String,
  )

  public data class HomePersonalizationPromoProperties1(
    public val __typename: String,
    public val showsCuratorOverride: ShowsCuratorOverride,
  )

  /**
   * Elements may be null, so callers must skip null entries before reading them.
   */
  public data class OnHasPromotions(
    public val promotions: List<Promotion?>,
  )

  public data class Promotion(
    public val name: String,
    public val promotionalProperties: PromotionalProperties?,
  )

  public data class PromotionalProperties(
    public val headline: String,
    public val summary: String,
    public val media: Media?,
  )

  /**
   * onVideo and onImage follow the media's concrete type, and both are null for any other type.
   */
  public data class Media(
    public val __typename: String,
    public val onVideo: OnVideo?,
    public val onImage: ImageData?,
  )

  public data class OnVideo(
    public val __typename: String,
    public val uri: String,
    public val renditions: List<Rendition?>,
  )

  public data class Rendition(
    public val type: String,
    public val url: String,
  )

  public data class OnArticle(
    public val homePersonalizationPromoProperties: HomePersonalizationPromoProperties3?,
  )

  public data class HomePersonalizationPromoProperties3(
    public val __typename: String,
    public val showsCuratorOverride: ShowsCuratorOverride,
  )
}
