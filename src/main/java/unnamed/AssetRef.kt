package unnamed

import java.time.Instant

/**
 * The fragment a promo points at (`fragment PromoAsset on Promo`): its id (uri), version (sourceId), publication and
 * update times, address and the image it shows. The three texts keep the names the promo mapper reads them by, which
 * put them in the asset's slots in this order: [title] is the promo's type (the asset type), [summary] its promotional
 * headline (the asset's title) and [slug] its promotional summary (the asset's summary).
 */
data class AssetRef(
    val __typename: String,
    val id: String,
    val version: String,
    val title: String?,
    val summary: String?,
    val publishedAt: Instant?,
    val updatedAt: Instant?,
    val slug: String?,
    val url: String,
    val media: Media?,
) : Fragment2 {
    data class Media(
        val __typename: String,
        val imageAsset: ImageAsset2?,
    )
}
