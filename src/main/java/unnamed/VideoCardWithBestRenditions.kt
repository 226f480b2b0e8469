/*
 * Groups a card key, an optional summary, a VideoAssetWithBestRendition, and optional thumbnail
 * and action assets.
 */
package unnamed

data class VideoCardWithBestRenditions(
    val key: String,
    val summary: String?,
    val videoAssetWithBestRendition: VideoAssetWithBestRendition,
    val thumbnailAsset: ImageAsset3?,
    val actionAsset: ActionAsset?
)
