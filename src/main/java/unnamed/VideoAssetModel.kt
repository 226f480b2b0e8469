package unnamed

/**
 * One card of the watch feed as the fetcher builds it: the card's key, its caption, its video,
 * its promotional image and its call to action. The repository reads the same values as a video
 * card: key, summary, videoAsset, thumbnailAsset and actionAsset.
 */
data class VideoAssetModel(
    val id: String,
    val captionText: String?,
    val video: VideoAsset3,
    val promotionalAsset: ImageAsset3?,
    val callToAction: ActionAsset?,
) {
    val key: String get() = id
    val summary: String? get() = captionText
    val videoAsset: VideoAsset3 get() = video
    val thumbnailAsset: ImageAsset3? get() = promotionalAsset
    val actionAsset: ActionAsset? get() = callToAction
}
