package com.peltador.android.media.player

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle
import unnamed.EpisodeEntity
import unnamed.PagedSource

/**
 * The podcast episodes MediaService lists to media browsers (and searches and plays by id through
 * PodcastSearchResolver): the episodes the listen database holds, as playable items, most recently
 * played first. A cursor is an episode's media id; paging moves from it to the next or previous one.
 */
class PodcastEpisodeSource(private val episodeDao: EpisodeDao) : PagedSource {

    override fun loadInitial(): Single<List<MediaBrowserCompat.MediaItem>> = fetchItems("")

    /** Every listed episode; the cursor does not narrow the list. */
    override fun fetchItems(cursor: String): Single<List<MediaBrowserCompat.MediaItem>> =
        rxSingle { episodeDao.getAllEpisodes().first().map { it.toMediaItem() } }

    override fun fetchCount(cursor: String): Single<Int> = fetchItems(cursor).map { it.size }

    /**
     * The item [indexToLoad] picks from the cursor's position and the list's size (an unknown cursor
     * stands at -1), or an error when nothing is listed.
     */
    override fun loadPaged(cursor: String, indexToLoad: Function2<Int, Int, Int>): Single<MediaBrowserCompat.MediaItem> =
        fetchItems(cursor).map { items ->
            check(items.isNotEmpty()) { "no podcast episodes" }
            items[indexToLoad(items.indexOfFirst { it.mediaId == cursor }, items.size)]
        }

    private fun EpisodeEntity.toMediaItem() = MediaBrowserCompat.MediaItem(
        MediaDescriptionCompat.Builder()
            .setMediaId(uri)
            .setMediaUri(Uri.parse(fileUrl))
            .setTitle(headline)
            .setSubtitle(bylines)
            .setDescription(summary)
            .setIconUri(promoImageLarge.takeIf { it.isNotEmpty() }?.let(Uri::parse))
            .build(),
        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
    )
}
