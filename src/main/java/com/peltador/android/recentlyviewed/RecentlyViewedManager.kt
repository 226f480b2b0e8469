package com.peltador.android.recentlyviewed

import com.peltador.android.recentlyviewed.room.RecentlyViewedAsset
import com.peltador.android.recentlyviewed.room.RecentlyViewedDao
import com.peltador.android.recentlyviewed.room.StorableAssetIdAndUri
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import unnamed.LoggingSingleObserver
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.RxPagedListBuilder
import com.peltador.android.recentlyviewed.repository.HistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AssetRepository
import unnamed.MediaItem
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.cancellation.CancellationException
import kotlin.concurrent.withLock

/**
 * Abstraction over the recently viewed db. This component will keep asset identities in memory when the app is running
 * and if requested will return an rxjava subscription to the database query.  For updates use registerViewedAsset
 *
 * @param dao about the dao that should be managed by this manager
 * @param workingScheduler Scheduler allowing for the initial read of the db work
 * @param assetDao the `assets` table of reading history that the coroutine members page and read
 * @param historyRepository fills the `assets` table from the server's cross-platform history
 */
open class RecentlyViewedManager(
    private val dao: RecentlyViewedDao,
    private val workingScheduler: Scheduler,
    private val assetDao: AssetRepository,
    private val historyRepository: HistoryRepository,
) : RecentlyViewedSource {

    /** One history sync at a time; a second caller waits for the first to end. */
    private val syncMutex = Mutex()

    /** When the last history sync ended, in epoch millis; 0 until the first one. */
    @Volatile
    private var lastSyncMillis: Long = 0L

    /** Reading history, newest view first, paged from the `assets` table. */
    open fun getPagedHistory(pageSize: Int): Pager<Int, MediaItem> =
        Pager(PagingConfig(pageSize = pageSize)) { assetDao.pagingSource() }

    /** The [limit] most recently viewed assets, newest first; the default reads them all. */
    open suspend fun getRecentlyViewed(limit: Int = NO_LIMIT): List<MediaItem> =
        assetDao.getRecentAssets(limit)

    /** The recently viewed assets, newest first, read when the flow is collected. */
    open fun observeRecentlyViewed(): Flow<List<MediaItem>> = flow { emit(getRecentlyViewed()) }

    /** The items of the activity grid: the [limit] most recently viewed assets, newest first. */
    open suspend fun getRecentlyViewedItems(limit: Int): List<MediaItem> =
        assetDao.getRecentAssets(limit)

    /**
     * Fetches the server's reading history of the last 31 days into the `assets` table, then keeps
     * only the [HISTORY_MAX_ROWS] newest rows. A failed fetch, which the repository logs, trims
     * nothing and does not count as done.
     */
    open suspend fun syncSuspending() {
        syncMutex.withLock {
            val params = HistoryParams(HISTORY_PAGE_SIZE, HistoryParams.defaultViewedAfter())
            try {
                historyRepository.syncHistoryWithServer(params.pageSize, params.viewedAfter)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@withLock
            }
            assetDao.deleteBeyondLimit(HISTORY_MAX_ROWS)
            lastSyncMillis = System.currentTimeMillis()
        }
    }

    /** Syncs the history only when no sync has ended within the last [STALE_AFTER_MILLIS]. */
    open suspend fun refreshIfStale() {
        if (System.currentTimeMillis() - lastSyncMillis >= STALE_AFTER_MILLIS) {
            syncSuspending()
        }
    }

    /**
     * Starts false and becomes true once the initial id read ends, whether it succeeded or failed.
     */
    private val loadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * In-memory copy of viewed uris, filled at construction and on each add or update.
     */
    private val viewedUris = mutableSetOf<String>()
    private val lock = ReentrantLock()

    /**
     * The database is written before the uri is cached; assets with a null uri are stored but not
     * cached.
     */
    private fun addAsset(asset: RecentlyViewedAsset) {
        dao.insert(asset)
        lock.withLock {
            asset.uri?.let {
                viewedUris.add(it)
            }
        }
    }

    private fun updateAsset(asset: RecentlyViewedAsset) {
        dao.update(asset)
        lock.withLock {
            asset.uri?.let {
                viewedUris.add(it)
            }
        }
    }

    override fun loadPage(page: Int): Flowable<PagedList<RecentlyViewedAsset>> =
            RxPagedListBuilder(dao.dataSourceFactory, page).buildFlowable(
                    BackpressureStrategy.LATEST
            )

    /** Records [asset] as viewed at its own lastViewed time. */
    open fun addRecent(asset: RecentlyViewedAsset): Disposable = registerViewedAsset(asset, asset.lastViewed)

    /**
     * Any error from the id lookup leads to inserting the asset as given, without updateTimes.
     */
    override fun registerViewedAsset(asset: RecentlyViewedAsset, timestamp: OffsetDateTime): Disposable {
        return dao.findById(asset.id)
            .map { updateTimes(it, timestamp, asset.lastModified, 0) }
            .subscribeOn(workingScheduler)
            .subscribe({ updateAsset(it) }, { addAsset(asset) })
    }

    open fun isAssetViewedBefore(assetUri: String, instant: Instant) =
        dao.findByUrl(assetUri)
            .map {
                // True only when the stored asset was modified before instant. A missing row or
                // any error gives false.
                it.lastModified.toInstant().isBefore(instant)
            }
            .onErrorReturnItem(false)

    /**
     * Answers from memory only, so uris appear here once the initial load or a later add or update
     * has cached them.
     */
    open fun isAssetViewed(uri: String) = viewedUris.contains(uri)

    /** Whether the reader has viewed the asset at [uri] (as the section fronts' rows ask). */
    open fun isRecentlyViewed(uri: String) = isAssetViewed(uri)

    open fun updateAssetPosition(asset: RecentlyViewedAsset, position: Int): Disposable {
        return dao.findById(asset.id)
            .map { updateCommentCount(it, position) }
            .subscribeOn(workingScheduler)
            .subscribe({ updateAsset(it) }, { addAsset(asset) })
    }

    /**
     * Drops these uris from memory and deletes their rows, so they count as unviewed again.
     */
    open fun updateReadBeforeButUpdatedColumn(assetUris: List<String>) {
        lock.withLock {
            viewedUris.removeAll { assetUris.contains(it) }
        }
        dao.deleteByUrls(assetUris)
    }

    class InitialIdsLoader(c: Class<*>, private val manager: RecentlyViewedManager) : LoggingSingleObserver<List<StorableAssetIdAndUri>>(c) {
        override fun onSuccess(newIds: List<StorableAssetIdAndUri>) {
            manager.lock.withLock {
                // Null uris are skipped.
                manager.viewedUris.addAll(newIds.mapNotNull { it.uri })
            }
        }
    }

    init {
        // Runs on workingScheduler as soon as the manager is built.
        dao.allRecentlyViewed
                .subscribeOn(workingScheduler)
                .doFinally {
                    loadedSubject.onNext(true)
                }
                .subscribeWith(InitialIdsLoader(RecentlyViewedManager::class.java, this))
    }

    companion object {
        /** SQLite reads a negative LIMIT as no limit. */
        private const val NO_LIMIT = -1
        private const val HISTORY_PAGE_SIZE = 50
        private const val HISTORY_MAX_ROWS = 500
        private const val STALE_AFTER_MILLIS = 5 * 60 * 1000L
    }
}
