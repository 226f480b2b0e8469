package com.peltador.android.listen.data.repository

import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.listen.data.local.db.dao.ShowDao
import com.peltador.android.listen.data.remote.RemoteListenDataSource
import com.peltador.android.listen.data.remote.models.show.ShowApiWrap
import com.peltador.android.listen.domain.model.Show
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.CuratedShowsRepository
import unnamed.DatadogTraceSpan as TraceSpan
import unnamed.ExpirationChecker
import unnamed.ExpirationKey
import unnamed.ShowEntity
import unnamed.ShowRepository

/**
 * The podcast shows of the listen screens: each show list (a collection of the content back end) is
 * fetched into the shows table, and the screens observe that table. A list or a show counts as fresh
 * until the shows expiration checker says otherwise; the followed shows are the reader's followed
 * audio interests.
 */
class ShowRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val remoteDataSource: RemoteListenDataSource,
    private val showDao: ShowDao,
    private val expirationChecker: ExpirationChecker,
    private val curatedShowsRepository: CuratedShowsRepository,
    private val logger: TraceSpan.Factory,
) : ShowRepository {

    // Store 1: the shows of a list, by list URI
    private val showListStore = ParallelStore<List<Show>, String>(
        { listUri -> expirationChecker.isExpired(ExpirationKey(listUri)) },
        { listUri ->
            val stored = showDao.getAll().first().map { it.toShow() }
            // The curated list is the featured shows; any other list reads every stored show.
            (if (isFeaturedList(listUri)) stored.filter { it.isFeatured } else stored).ifEmpty { null }
        },
        { listUri ->
            val shows = remoteDataSource.fetchShows(listUri, isFeaturedList(listUri))
            val entities = keepStoredPlacement(shows.mapIndexed { index, show -> show.toEntity(index) }, isFeaturedList(listUri))
            showDao.insertAll(entities)
            // Rows are stored before the list is marked fresh, so a fresh read finds them.
            expirationChecker.updateTimestamp(ExpirationKey(listUri))
            entities.map { it.toShow() }
        }
    )

    // Store 2: one show, by show URI
    private val showStore = ParallelStore<Show, String>(
        { showUri -> expirationChecker.isExpired(ExpirationKey(showUri)) },
        { showUri -> showDao.getByUri(showUri)?.toShow() },
        { showUri ->
            val show = remoteDataSource.fetchShow(showUri, false)
                ?: throw IllegalStateException("Show with uri $showUri not found")
            val entity = keepStoredPlacement(listOf(show.toEntity(0)), false).first()
            showDao.insertAll(listOf(entity))
            expirationChecker.updateTimestamp(ExpirationKey(showUri))
            entity.toShow()
        }
    )

    override fun fetchShowList(listUri: String, forceRefresh: Boolean): Flow<FetchState<*>> =
        showListStore.fetch(
            ParallelDownloadStrategy.fromFlag(forceRefresh),
            { listUri },
            null,
            logger.create("ListenShowDataStore", "FetchShowList")
        ).flowOn(dispatcher)

    override fun fetchShowById(showUri: String, forceRefresh: Boolean): Flow<FetchState<*>> =
        showStore.fetch(
            ParallelDownloadStrategy.fromFlag(forceRefresh),
            { showUri },
            null,
            logger.create("ListenShowDataStore", "FetchShowById")
        ).flowOn(dispatcher)

    /** The whole show catalog (the all-shows list), as download states. */
    override fun fetchShows(forceRefresh: Boolean): Flow<DownloadState> =
        DownloadState.flowFrom({ null }) {
            showListStore.fetch(
                ParallelDownloadStrategy.fromFlag(forceRefresh),
                { ALL_SHOWS_LIST },
                null,
                logger.create("ListenShowDataStore", "FetchShows")
            ).first { it is FetchState.Success || it is FetchState.Error || it is FetchState.FetchingError }
                .let { state -> if (state is FetchState.Error) throw state.error else state.data }
        }.flowOn(dispatcher)

    override fun observeShow(showUri: String): Flow<Show?> =
        showDao.getByUriFlow(showUri).map { it?.toShow() }.flowOn(dispatcher).distinctUntilChanged()

    override fun observeShows(): Flow<List<Show>> =
        showDao.getAll().map { list -> list.map { it.toShow() } }.flowOn(dispatcher).distinctUntilChanged()

    override fun observeShows(showUris: List<String>): Flow<List<Show>> =
        showDao.getByUris(showUris).map { list -> list.map { it.toShow() } }.flowOn(dispatcher).distinctUntilChanged()

    override fun observeShowsByIds(showUris: List<String>): Flow<List<Show>> = observeShows(showUris)

    override fun observeFollowedShowIds(): Flow<List<String>> = curatedShowsRepository.observeFollowedShows()

    /**
     * A show fetched through a list that is not the featured one keeps the featured flag and the
     * place it has in the table, so fetching the catalog does not undo the curated carousel.
     */
    private suspend fun keepStoredPlacement(entities: List<ShowEntity>, featuredList: Boolean): List<ShowEntity> {
        if (featuredList) return entities
        val stored = showDao.getByUris(entities.map { it.uri }).first().associateBy { it.uri }
        return entities.map { entity ->
            stored[entity.uri]?.let { entity.copy(isFeatured = it.isFeatured, sortWeight = it.sortWeight) } ?: entity
        }
    }

    private fun isFeaturedList(listUri: String) = listUri != ALL_SHOWS_LIST

    private fun ShowApiWrap.toEntity(sortWeight: Int) = ShowEntity(
        uri = uri,
        name = name,
        url = url,
        summary = summary,
        promoImageLarge = image.largeSquare,
        promoImageSmall = image.smallSquare,
        isFeatured = isFeatured,
        sortWeight = sortWeight,
    )

    private fun ShowEntity.toShow() = Show(
        name = name,
        uri = uri,
        url = url,
        summary = summary,
        imageUrl = promoImageLarge,
        isFeatured = isFeatured,
        sortWeight = sortWeight,
    )

    companion object {
        /** The collection of every show (FetchAllShowListUseCase's list). */
        const val ALL_SHOWS_LIST = "syndicated/audio-app-all-shows"
    }
}
