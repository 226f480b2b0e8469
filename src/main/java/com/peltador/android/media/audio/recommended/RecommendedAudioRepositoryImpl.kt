/*
 * Fetches recommended audio for one fixed list, stores the episodes in the local database with a
 * short TTL, records the fetch time for staleness checks, and returns domain items. Both methods
 * run on the injected dispatcher. Failures other than cancellation are logged and return null, so
 * callers can tell a failure from an empty list.
 */
package com.peltador.android.media.audio.recommended

import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.listen.data.repository.CacheTtl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ExpirationChecker
import unnamed.ExpirationKey
import unnamed.RecommendedAudio
import unnamed.RecommendedAudioRepository
import unnamed.logError
import com.peltador.android.listen.data.local.db.mapper.toEpisode
import unnamed.toEpisodeEntity
import unnamed.toExpirationTime

private const val LIST_URI = "nyt://per/personalized-list/audio-autoplay-ei-audio"

class RecommendedAudioRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: RecommendedAudioDataSource,
    private val episodeDao: EpisodeDao,
    private val expirationChecker: ExpirationChecker
) : RecommendedAudioRepository {

    override suspend fun isRecommendedAudioStale(): Boolean = withContext(dispatcher) {
        expirationChecker.isExpired(ExpirationKey(LIST_URI))
    }

    override suspend fun fetchRecommendedAudio(count: Int): List<RecommendedAudio>? = withContext(dispatcher) {
        try {
            val items = dataSource.fetchRecommendedAudio(LIST_URI, count)

            val entities = items.map { it.episode.toEpisodeEntity(CacheTtl.SHORT.toExpirationTime()) }
            episodeDao.insertAll(entities)
            entities.forEach { episodeDao.updateLastPlayed(it.uri, it.ttl) }

            // The timestamp is written only after the database writes succeed, so a failed fetch
            // leaves the previous timestamp in place.
            expirationChecker.updateTimestamp(ExpirationKey(LIST_URI))
            // zip pairs items by index, and entities were mapped one-to-one from items, so each
            // episode gets its own tags.
            entities.zip(items) { episode, item ->
                RecommendedAudio(episode.toEpisode(), item.tags)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so a cancelled coroutine is not
            // logged and turned into a null result.
            throw e
        } catch (e: Exception) {
            logError("Failed to fetch recommended audio", e)
            null
        }
    }
}
