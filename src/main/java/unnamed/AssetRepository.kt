package unnamed

import androidx.paging.PagingSource
import io.reactivex.Single
import java.time.OffsetDateTime

/** The recently viewed `assets` table: AssetDao is its Room-backed implementation. */
interface AssetRepository {
    fun insert(asset: MediaItem)

    fun insertAll(list: List<MediaItem>)

    fun getAsset(uri: String): Single<MediaItem>

    suspend fun getRecentAssets(limit: Int): List<MediaItem>

    suspend fun getLastAccessed(): OffsetDateTime?

    fun getUris(): Single<List<String>>

    fun pagingSource(): PagingSource<Int, MediaItem>

    suspend fun clearAssets()

    /** Keeps the [limit] most recently accessed rows and returns how many others were deleted. */
    fun deleteBeyondLimit(limit: Int): Int

    fun update(asset: MediaItem)

    suspend fun getPodcastUris(): List<String>
}
