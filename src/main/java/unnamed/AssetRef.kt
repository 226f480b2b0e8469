package unnamed

import java.time.Instant

/**
 * The fragment a promo points at (`fragment AssetRef on Promo`): its id, version, title and summary,
 * publication and update times, slug and address, and the image it shows.
 */
data class AssetRef(
    val __typename: String,
    val id: String,
    val version: String,
    val title: String,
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
