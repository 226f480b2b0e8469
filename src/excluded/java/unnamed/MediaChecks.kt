package unnamed

object MediaChecks {
    @JvmStatic
    fun isVideo(item: MediaItem): Boolean {
        // Either the type tag or a "/video/" URL path counts as video.
        return item.type() == "video" || item.url().contains("/video/")
    }
}
