package unnamed

object MediaChecks {
    @JvmStatic
    fun isVideo(item: MediaItem): Boolean {
        // Either the type tag or a "/video/" URL path counts as video.
        return item.assetType == "video" || item.url.contains("/video/")
    }
}

/** The same check as [MediaChecks.isVideo], on a history item. */
fun MediaItem.isVideo(): Boolean = MediaChecks.isVideo(this)
