/*
 * Immutable holder for the fields of an interactive asset, exposed as a Fragment2. The headline,
 * the three timestamps and the promotional media may be absent. Promotional media wraps the promo
 * image fragment, which is imported under an alias.
 */
package unnamed

import java.time.Instant
import type.Tone
import unnamed.FilterInterestPromoImageFragment as FilterPromotionalMedia

public data class FilterInterestInteractiveAsset(
  public val __typename: String,
  public val uri: String,
  public val headline: Headline?,
  public val summary: String,
  public val url: String,
  public val kicker: String,
  public val lastModified: Instant?,
  public val firstPublished: Instant?,
  public val lastMajorModification: Instant?,
  public val sourceId: String,
  public val type: String,
  public val tone: Tone,
  public val slug: String,
  public val desk: String,
  public val promotionalMedia: PromotionalMedia?,
) : Fragment2 {
  public data class PromotionalMedia(
    public val __typename: String,
    public val filterPromotionalMedia: FilterPromotionalMedia,
  )

  /**
   * Carries two headline variants, a default one and an SEO one, both required.
   */
  public data class Headline(
    public val __typename: String,
    public val default: String,
    public val seo: String,
  )
}
