package unnamed

import com.peltador.android.listen.domain.model.Episode

/**
 * Podcast episodes of reading-history rows, fetched through the episode store in one call.
 */
class PodcastEpisodeRepository(
    private val episodeRepository: EpisodeRepository,
) {
    /**
     * One entry per item, in order: the episode of a podcast item (its url holds "/podcasts/"),
     * or null for other items and for episodes the fetch did not return.
     */
    suspend fun prefetchByUris(items: List<MediaItem>): List<Episode?> {
        val podcastUris = items.filter { it.url.contains(PODCAST_PATH) }.map { it.uri }.distinct()
        if (podcastUris.isEmpty()) return items.map { null }
        val episodesByUri = episodeRepository.getEpisodes(podcastUris).associateBy { it.uri }
        return items.map { episodesByUri[it.uri] }
    }

    private companion object {
        const val PODCAST_PATH = "/podcasts/"
    }
}
