package unnamed

import com.apollographql.apollo.api.Fragment
import type.AudioAssetContentType

/**
 * The fragment SavedArticleAsset on Article: the three property groups plus slug, desk, the
 * featured audio (its asset's uri, content type and podcast series name) and the column.
 */
data class SavedArticleAsset(
    val __typename: String,
    val slug: String,
    val desk: String,
    val featuredAudio: AssetHolder?,
    val column: Column?,
    val savedPublishedProperties: SavedPublishedProperties,
    val savedCreativeWorkProperties: SavedCreativeWorkProperties,
    val savedPromotionalProperties: SavedPromotionalProperties,
) : Fragment.Data {
    /** featuredAudio { asset { ... } } */
    data class AssetHolder(
        val asset: Asset?,
    )

    data class Asset(
        val uri: String,
        val audioContentType: AudioAssetContentType?,
        val podcastSeries: PodcastSeries?,
    )

    data class PodcastSeries(
        val name: String,
    )

    data class Column(
        val __typename: String,
        val name: String,
    )
}
