package unnamed

import android.support.v4.media.MediaBrowserCompat
import com.peltador.android.media.common.AudioType
import com.peltador.android.media.common.NYTMediaItem
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Answers the media browser's searches and play-by-id requests from the podcast episodes the
 * [source] lists.
 */
class PodcastSearchResolver(private val source: PagedSource) {

    /** The listed items whose title or subtitle holds [query], ignoring case; a blank query matches all. */
    fun search(query: String): Single<List<MediaBrowserCompat.MediaItem>> =
        items().map { items -> items.filter { matches(it, query.trim()) } }

    /** The listed item with [mediaId] as a media item the player can load, or nothing. */
    fun resolve(mediaId: String): Maybe<NYTMediaItem> =
        items().flatMapMaybe { items ->
            items.firstOrNull { it.mediaId == mediaId }?.let { Maybe.just(toMediaItem(it)) } ?: Maybe.empty()
        }

    private fun items(): Single<List<MediaBrowserCompat.MediaItem>> =
        @Suppress("UNCHECKED_CAST")
        (source.loadInitial() as Single<Any>).map { (it as List<*>).filterIsInstance<MediaBrowserCompat.MediaItem>() }

    private fun matches(item: MediaBrowserCompat.MediaItem, query: String): Boolean {
        if (query.isEmpty()) return true
        val description = item.description
        return description.title?.contains(query, ignoreCase = true) == true ||
            description.subtitle?.contains(query, ignoreCase = true) == true
    }

    private fun toMediaItem(item: MediaBrowserCompat.MediaItem): NYTMediaItem {
        val description = item.description
        return NYTMediaItem(
            mediaId = checkNotNull(item.mediaId) { "browsable item without a media id" },
            mediaUrl = description.mediaUri?.toString().orEmpty(),
            displayTitle = description.title?.toString().orEmpty(),
            displayDescription = description.description?.toString(),
            iconUrl = description.iconUri?.toString(),
            audioType = AudioType.PODCAST,
        )
    }
}
