package unnamed

import com.peltador.android.media.audio.podcast.Source

/** Maps the podcast query's series items to the podcast models. */
object SeriesItems {
    @JvmStatic
    fun toModel(item: PodcastQuery.SeriesItem): Source = Source(item.name, item.url)
}
