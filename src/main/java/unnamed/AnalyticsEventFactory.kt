package unnamed

import com.peltador.android.watch.ui.state.ActionUiItem
import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem

/**
 * The tap on a watch-feed video's link, as the detail navigator takes it: which video, at which
 * place of the feed, through which link.
 */
object AnalyticsEventFactory {
    data class VideoClick(
        val index: Int,
        val videoId: String,
        val uri: String,
        val url: String,
        val title: String,
        val actionLabel: String,
    )

    fun create(index: Int, videoData: VideoFeedUiItem, actionUiItem: ActionUiItem): VideoClick =
        VideoClick(
            index = index,
            videoId = videoData.id,
            uri = videoData.uri,
            url = videoData.url,
            title = videoData.title,
            actionLabel = actionUiItem.label,
        )
}
