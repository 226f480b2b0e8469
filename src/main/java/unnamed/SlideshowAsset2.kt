package unnamed

import java.time.Instant
import type.CommentStatus
import type.Sensitivity

/**
 * Immutable value implementing Fragment2; equals and hashCode stay generated from all nineteen
 * constructor properties, so two instances differing in any one, such as a single slide, compare
 * unequal.
 */
data class SlideshowAsset2(
  val uri: String,
  val headline: Headline?,
  val summary: String,
  val url: String,
  val kicker: String,
  val bylines: List<Byline2>,
  val column: Column2?,
  val commentProperties: CommentProperties,
  val lastModified: Instant?,
  val lastMajorModification: Instant?,
  val sourceId: String,
  val type: String,
  val promotionalMedia: PromotionalMedia2?,
  val advertisingProperties: AdvertisingProperties?,
  val adTargetingParams: List<AdTargetingParam>?,
  val slug: String,
  val section: Section2?,
  val slides: List<Slide>,
  val subsection: Subsection2?,
) : Fragment2 {
  /**
   * Prints the class name without its 2 suffix, so output reads SlideshowAsset(...); nullable
   * properties such as lastModified render as null, and lists render through each element's own
   * toString.
   */
  override fun toString(): String =
    "SlideshowAsset(uri=$uri, headline=$headline, summary=$summary, url=$url, kicker=$kicker" +
      ", bylines=$bylines, column=$column, commentProperties=$commentProperties, lastModified=$lastModified" +
      ", lastMajorModification=$lastMajorModification, sourceId=$sourceId, type=$type, promotionalMedia=$promotionalMedia" +
      ", advertisingProperties=$advertisingProperties, adTargetingParams=$adTargetingParams, slug=$slug, section=$section" +
      ", slides=$slides, subsection=$subsection)"

  /**
   * Both videoAsset and imageAsset are nullable, and nothing here requires exactly one of them to
   * be set.
   */
  data class PromotionalMedia2(
    val __typename: String,
    val videoAsset: VideoAsset2?,
    val imageAsset: ImageAsset2?,
  ) {
    override fun toString(): String =
      "PromotionalMedia(__typename=${__typename}, videoAsset=$videoAsset, imageAsset=$imageAsset)"
  }

  data class Headline(
    val defaultText: String,
    val seo: String,
  ) {
    /**
     * The label default differs from the property name defaultText, so Headline("Main", "Alt")
     * prints Headline(default=Main, seo=Alt).
     */
    override fun toString(): String = "Headline(default=$defaultText, seo=$seo)"
  }

  data class Byline2(
    val renderedRepresentation: String?,
  ) {
    override fun toString(): String = "Byline(renderedRepresentation=$renderedRepresentation)"
  }

  data class Section2(
    val __typename: String,
    val assetSection: AssetSection2,
  ) {
    override fun toString(): String = "Section(__typename=${__typename}, assetSection=$assetSection)"
  }

  data class Subsection2(
    val displayName: String,
    val name: String,
  ) {
    override fun toString(): String = "Subsection(displayName=$displayName, name=$name)"
  }

  /**
   * The column property's type is fully qualified because the nested name Column2 would otherwise
   * resolve to this class itself.
   */
  data class Column2(
    val __typename: String,
    val column: unnamed.Column2,
  ) {
    override fun toString(): String = "Column(__typename=${__typename}, column=$column)"
  }

  /**
   * With no toString override, the generated one prints Slide(caption=..., image=...), filling
   * those slots from the Caption2 and Image2 overrides, e.g. Caption(text=Hi).
   */
  data class Slide(
    val caption: Caption2?,
    val image: Image2?,
  )

  data class Image2(
    val __typename: String,
    val imageAsset: ImageAsset2,
  ) {
    override fun toString(): String = "Image(__typename=${__typename}, imageAsset=$imageAsset)"
  }

  data class Caption2(
    val text: String,
  ) {
    override fun toString(): String = "Caption(text=$text)"
  }

  data class AdvertisingProperties(
    val sensitivity: Sensitivity,
  )

  data class AdTargetingParam(
    val __typename: String,
    val targetingParam: TargetingParam,
  )

  /**
   * Like AdvertisingProperties and AdTargetingParam, it keeps the generated toString, so it prints
   * under its own class name.
   */
  data class CommentProperties(
    val status: CommentStatus,
  )
}
