package com.peltador.android.listen.data.repository

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.listen.data.local.db.dao.MainFeedMetadataDao
import com.peltador.android.listen.data.local.db.dao.ShowDao
import com.peltador.android.listen.data.local.db.mapper.toEpisode
import com.peltador.android.listen.data.remote.RemoteListenDataSource
import com.peltador.android.listen.data.remote.models.show.ShowApiWrap
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.EpisodeSnippet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import unnamed.DatadogTraceSpan as TraceSpan
import unnamed.EpisodeSnippetRepository
import unnamed.ExpirationChecker
import unnamed.ExpirationKey
import unnamed.MainFeedMetaDataEntity
import unnamed.ShowEntity
import unnamed.toEpisodeEntity as toEntity
import unnamed.ttlFor as ttlMillis

/**
 * The listen feed's snippets and episode collections. Both come from the feed's front page (the
 * "Snippets" containers of its collection): its episodes are stored in the episodes table (a stored
 * episode keeps its row, and so its playback position), the shows they name in the shows table,
 * and where each episode sits in the feed in the main feed metadata table, which is replaced on
 * each fetch. A snippet is an episode with a promo video; a collection is the episodes under one
 * container label, in page order. A front page counts as fresh until the episodes expiration checker
 * says otherwise.
 */
class EpisodeSnippetRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val remoteDataSource: RemoteListenDataSource,
    private val episodeDao: EpisodeDao,
    private val showDao: ShowDao,
    private val metadataDao: MainFeedMetadataDao,
    private val expirationChecker: ExpirationChecker,
    private val logger: TraceSpan.Factory,
) : EpisodeSnippetRepository {

    // The feed's place of each stored episode, by front page collection id
    private val frontPageStore = ParallelStore<List<MainFeedMetaDataEntity>, String>(
        { collectionId -> expirationChecker.isExpired(ExpirationKey(collectionId)) },
        { _ -> metadataDao.getAllMetadata().first().ifEmpty { null } },
        { collectionId -> fetchFrontPage(collectionId) }
    )

    override fun observeEpisodeSnippets(): Flow<List<EpisodeSnippet>> =
        combine(metadataDao.observeMetadata(), episodeDao.getAllEpisodes()) { metadata, episodes ->
            val byUri = episodes.associateBy { it.uri }
            metadata.mapNotNull { row -> row.toSnippet(byUri[row.episodeUri]?.toEpisode()) }
        }.flowOn(dispatcher).distinctUntilChanged()

    override fun observeEpisodesByCollection(): Flow<Map<String, List<Episode>>> =
        combine(metadataDao.observeMetadata(), episodeDao.getAllEpisodes()) { metadata, episodes ->
            val byUri = episodes.associateBy { it.uri }
            // The rows come in feed order, so each collection keeps the page's order, and so do the collections.
            val collections = LinkedHashMap<String, MutableList<Episode>>()
            metadata.forEach { row ->
                val collection = row.collection ?: return@forEach
                val episode = byUri[row.episodeUri]?.toEpisode() ?: return@forEach
                collections.getOrPut(collection) { mutableListOf() }.add(episode)
            }
            collections as Map<String, List<Episode>>
        }.flowOn(dispatcher).distinctUntilChanged()

    override fun fetchSnippets(collectionId: String, forceRefresh: Boolean): Flow<FetchState<*>> =
        frontPageStore.fetch(
            ParallelDownloadStrategy.fromFlag(forceRefresh),
            { collectionId },
            null,
            logger.create("ListenEpisodeSnippetDataStore", "FetchSnippets")
        ).flowOn(dispatcher)

    override fun fetchEpisodesInCollections(collectionId: String, forceRefresh: Boolean): Flow<FetchState<*>> =
        frontPageStore.fetch(
            ParallelDownloadStrategy.fromFlag(forceRefresh),
            { collectionId },
            null,
            logger.create("ListenEpisodeSnippetDataStore", "FetchEpisodesInCollections")
        ).flowOn(dispatcher)

    private suspend fun fetchFrontPage(collectionId: String): List<MainFeedMetaDataEntity> {
        val shows = mutableListOf<ShowApiWrap>()
        val episodes = remoteDataSource.fetchFrontPage(collectionId) { shows += it }
        showDao.insertOrIgnoreAll(shows.distinctBy { it.uri }.map { it.toShowEntity() })
        episodeDao.insertAll(episodes.distinctBy { it.uri }.map { it.toEntity(ttlMillis(CacheTtl.SHORT)) })
        // Snippets are read highest weight first, so the page's first snippet weighs most.
        val snippetCount = episodes.count { it.promoVideo != null && it.promoVideoUri != null }
        var snippetIndex = 0
        val metadata = episodes.mapIndexed { index, episode ->
            val isSnippet = episode.promoVideo != null && episode.promoVideoUri != null
            MainFeedMetaDataEntity(
                episodeUri = episode.uri,
                collection = episode.collection,
                promoVideo = episode.promoVideo,
                promoVideoUri = episode.promoVideoUri,
                collectionSortWeight = index,
                snippetSortWeight = if (isSnippet) snippetCount - snippetIndex++ else null,
            )
        }
        metadataDao.clearAndInsertAll(metadata)
        // Stored before the page is marked fresh, so a fresh read finds the rows.
        expirationChecker.updateTimestamp(ExpirationKey(collectionId))
        return metadata
    }

    private fun MainFeedMetaDataEntity.toSnippet(episode: Episode?): EpisodeSnippet? {
        if (episode == null || promoVideo == null || promoVideoUri == null || snippetSortWeight == null) return null
        return EpisodeSnippet(episode = episode, show = null, promoVideo = promoVideo, promoVideoUri = promoVideoUri, sortWeight = snippetSortWeight)
    }

    private fun ShowApiWrap.toShowEntity() = ShowEntity(
        uri = uri,
        name = name,
        url = url,
        summary = summary,
        promoImageLarge = image.largeSquare,
        promoImageSmall = image.smallSquare,
        isFeatured = isFeatured,
        sortWeight = Int.MAX_VALUE,
    )
}
