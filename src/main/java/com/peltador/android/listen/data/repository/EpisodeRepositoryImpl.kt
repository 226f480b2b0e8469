/*
 * Serves episodes from a local database and refreshes them from a remote source on demand. Four
 * ParallelStore instances each combine a check that is true when a key has no cache marker, a DAO
 * read and a remote fetch. Their remote lambdas write rows to episodeDao before putting a marker
 * into episodesCache or latestEpisodesCache. Flows and single-field updates skip the stores and go
 * straight to the DAO, with suspend calls switched to the injected dispatcher.
 */
package com.peltador.android.listen.data.repository

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.listen.data.remote.RemoteListenDataSource
import com.peltador.android.listen.domain.model.Episode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.AudioArticle
import unnamed.Cache
import unnamed.CacheKey
import unnamed.EpisodeRepository
import unnamed.DatadogTraceSpan as TraceSpan
import unnamed.logE
import unnamed.toEpisodeEntity as toEntity
import com.peltador.android.listen.data.local.db.mapper.toEpisode
import com.peltador.android.listen.data.local.db.mapper.toEpisodes
import unnamed.ttlFor as ttlMillis

/**
 * Both caches are used only through contains and put with a CacheKey, so they track which keys
 * were fetched while the episode data itself lives in episodeDao.
 */
class EpisodeRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val remoteDataSource: RemoteListenDataSource,
    private val episodeDao: EpisodeDao,
    private val episodesCache: Cache,
    private val latestEpisodesCache: Cache,
    private val logger: TraceSpan.Factory,
) : EpisodeRepository {

    // Cache checks
    private fun isLatestEpisodeCached(showUri: String) =
        latestEpisodesCache.contains(CacheKey(showUri))

    private fun isEpisodeCached(uri: String) =
        episodesCache.contains(CacheKey(uri))

    /**
     * This shares episodesCache with isEpisodeCached, so a show URI and an episode URI are told
     * apart only by their strings.
     */
    private fun areEpisodesCached(showUri: String) =
        episodesCache.contains(CacheKey(showUri))

    // Lookups by URI list are never considered cached
    private fun noCacheCheck(uris: List<String>) =
        false

    // Store 1: episodes by show
    private val episodesParallelStore = ParallelStore(
        { showUri: String -> !areEpisodesCached(showUri) },
        { showUri ->
            val entities = episodeDao.getEpisodesByShow(showUri)
            entities.toEpisodes()
        },
        { showUri ->
            val episodes = remoteDataSource.fetchEpisodes(showUri)
            // Each remote episode becomes an entity with the short TTL before it is stored.
            val entities = episodes.map { it.toEntity(ttlMillis(CacheTtl.SHORT)) }
            episodeDao.insertAll(entities)
            // The marker is put only after insertAll returns, so if the insert throws, no marker
            // is left for rows that were never stored.
            episodesCache.put(CacheKey(showUri))
            // Returns the freshly fetched entities directly rather than reading them back from the
            // DAO.
            entities.toEpisodes()
        }
    )

    // Store 2: latest episode by show
    private val latestEpisodeParallelStore = ParallelStore(
        { showUri: String -> !isLatestEpisodeCached(showUri) },
        { showUri ->
            val entities = episodeDao.getLatestEpisodesByShow(showUri)
            entities.toEpisodes()
        },
        { showUri ->
            val episodes = remoteDataSource.fetchLatestEpisode(showUri)
            val entities = episodes.map { it.toEntity(ttlMillis(CacheTtl.SHORT)) }
            episodeDao.insertAll(entities)
            // Same order as the show store: rows first, then the marker in latestEpisodesCache.
            latestEpisodesCache.put(CacheKey(showUri))
            entities.toEpisodes()
        }
    )

    // Store 3: episodes by URIs
    private val episodesByUrisStore = ParallelStore(
        ::noCacheCheck,
        { uris ->
            uris.map { uri ->
                episodeDao.getEpisodeBlocking(uri)?.toEpisode()
            }
        },
        { uris ->
            uris.map { uri ->
                val cached = episodeDao.getEpisodeBlocking(uri)?.toEpisode()
                // The remote source is asked only for URIs with no stored row, so a list of five
                // URIs with three stored makes two remote calls.
                cached ?: run {
                    // A null from fetchEpisode or toEntity yields null for that position. This
                    // call to toEntity passes no TTL, unlike the other inserts.
                    remoteDataSource.fetchEpisode(uri)?.toEntity()?.let { entity ->
                        episodeDao.insertAll(listOf(entity))
                        entity.toEpisode()
                    }
                }
            }
        }
    )

    // Store 4: single episode
    private val episodeParallelStore = ParallelStore(
        { uri: String -> !isEpisodeCached(uri) },
        { uri ->
            this@EpisodeRepositoryImpl.getEpisode(uri)
        },
        { uri ->
            val updatedEntity = remoteDataSource.fetchEpisode(uri)
                ?.toEntity(ttlMillis(CacheTtl.SHORT))
                ?.let { baseEntity ->
                    // Keep the locally stored playback position
                    val currentEpisode = this@EpisodeRepositoryImpl.getEpisode(uri)
                    // Only secondsPlayed is carried over from the stored row. It becomes 0 when
                    // nothing is stored yet.
                    baseEntity.copy(
                        secondsPlayed = currentEpisode?.secondsPlayed ?: 0L
                    )
                }
                ?: throw IllegalStateException("Episode with uri $uri not found")

            // The row is written before the marker, matching the other stores.
            episodeDao.insert(updatedEntity)
            episodesCache.put(CacheKey(uri))

            updatedEntity.toEpisode()
        }
    )

    // ===== EpisodeRepository Implementation =====

    // All stored episodes, mapped to the domain model
    override fun episodeListFlow(): Flow<List<Episode>> {
        // flowOn moves the DAO flow and the mapping onto the dispatcher. distinctUntilChanged
        // comes after it, so it runs in the collector's context and drops consecutive lists that
        // compare equal.
        return episodeDao.getAllEpisodes()
            .map { it.toEpisodes() }
            .flowOn(dispatcher)
            .distinctUntilChanged()
    }

    // Flow for a single stored episode
    override fun episodeByIdFlow(uri: String): Flow<Episode> {
        // filterNotNull skips emissions while no row exists for the URI. Without flowOn, the
        // mapping runs in the collector's context.
        return episodeDao.observeEpisode(uri)
            .filterNotNull()
            .map { it.toEpisode() }
    }

    // Get single stored episode by URI
    override suspend fun getEpisode(uri: String): Episode? = withContext(dispatcher) {
        episodeDao.getEpisodeBlocking(uri)?.toEpisode()
    }

    // Get episodes by show - uses episodesParallelStore
    override suspend fun fetchEpisodesByShowId(showId: String, forceRefresh: Boolean) =
        episodesParallelStore.fetch(
            ParallelDownloadStrategy.fromFlag(forceRefresh),
            { showId },
            emptyList(),
            logger.create("ListenEpisodeDataStore", "FetchEpisodesByShow")
        )

    // Store an audio article as an episode - delegates to DAO
    override suspend fun cacheAudioArticle(article: AudioArticle) {
        withContext(dispatcher) {
            episodeDao.insertAll(listOf(article.toEntity(ttlMillis(CacheTtl.SHORT))))
        }
    }

    // Get episodes by URIs - uses episodesByUrisStore
    override suspend fun getEpisodes(uris: List<String>): List<Episode> = withContext(dispatcher) {
        try {
            // FETCH_ALWAYS with noCacheCheck means every URI goes through the remote lambda, which
            // still reads the DAO first.
            val state = episodesByUrisStore.fetch(
                ParallelDownloadStrategy.FETCH_ALWAYS,
                { uris },
                emptyList(),
                logger.create("ListenEpisodeDataStore", "GetEpisodes")
            ).first { it is FetchState.Success }
            // The is check is needed because first does not narrow the type. filterNotNull drops
            // URIs found neither locally nor remotely.
            if (state is FetchState.Success) state.data.filterNotNull() else emptyList()
        } catch (e: Exception) {
            // This also catches the NoSuchElementException from first when the flow ends without a
            // Success, so callers get an empty list instead.
            logE("Failed to fetch episodes", e)
            emptyList()
        }
    }

    // Fetch latest episode - uses latestEpisodeParallelStore
    override suspend fun fetchShowLatestEpisode(showUri: String, forceRefresh: Boolean) =
        latestEpisodeParallelStore.fetch(
            ParallelDownloadStrategy.fromFlag(forceRefresh),
            { showUri },
            null,
            logger.create("ListenEpisodeDataStore", "FetchLatestEpisodeByShow")
        )

    // Refresh the stored episode with a long TTL - uses DAO directly
    override suspend fun touchEpisode(uri: String) {
        withContext(dispatcher) {
            // Only the last-played field is changed, using the value derived from the long TTL.
            episodeDao.updateLastPlayed(uri, ttlMillis(CacheTtl.LONG))
        }
    }

    // Fetch single episode - uses episodeParallelStore
    override suspend fun fetchEpisode(episodeUri: String, forceRefresh: Boolean) =
        episodeParallelStore.fetch(
            if (forceRefresh) {
                // fetchEpisode builds its strategy explicitly here, where the other fetches use
                // fromFlag. The getEpisode argument below is awaited before the store is called.
                ParallelDownloadStrategy.FETCH_ALWAYS
            } else {
                ParallelDownloadStrategy.GET
            },
            { episodeUri },
            this.getEpisode(episodeUri),
            logger.create("ListenEpisodeDataStore", "FetchSingleEpisode")
        )

    // Set length - uses DAO directly
    override suspend fun patchEpisodeLength(uri: String, length: Long) {
        withContext(dispatcher) {
            // The DAO takes an Int, so the Long length is narrowed with toInt.
            episodeDao.updateLength(uri, length.toInt())
        }
    }

    // Set played seconds - uses DAO directly
    override suspend fun updatePlayedSeconds(episodeUri: String, secondPlayed: Long) {
        withContext(dispatcher) {
            // Only the played-seconds field is written. The remote lambda of the single-episode
            // store copies this value into each refreshed row.
            episodeDao.updatePlayedState(episodeUri, secondPlayed)
        }
    }
}
