package unnamed

import com.peltador.android.assetretriever.AssetMetadataDao
import com.peltador.android.assetretriever.AssetMetadataEntity
import java.time.Instant

/** The sources that keep requested assets (the asset database's `asset_metadata` table), each under its request's id. */
class SourceStore(private val dao: AssetMetadataDao) {

    /** Files each cache option as a source of the request with id [identifierId]. */
    fun saveSources(identifierId: Long, sources: List<CacheOptions>) {
        sources.forEach {
            dao.insert(AssetMetadataEntity(identifierId = identifierId, cacheSource = it.cacheSource, timestamp = it.timestamp?.toEpochMilli(),
                expiry = it.expiry?.toEpochMilli(), assetGroup = it.assetId, userId = it.userId))
        }
    }

    fun recordClearedAt(clearedAt: Instant) = dao.setClearedAt(clearedAt.toEpochMilli())

    fun clear() = dao.deleteAll()

    /** Drops the request's source of the given cache source. */
    fun deleteSource(sourceId: Long, userType: String) = dao.delete(sourceId, userType)

    /** Drops the sources of [cacheSource] filed by runs before [timestamp], and the expired ones. */
    fun deleteStale(cacheSource: String, timestamp: Instant) =
        dao.deleteStale(cacheSource, timestamp.toEpochMilli(), System.currentTimeMillis())

    fun recordTimestamp(lastModified: String, id: Long) = dao.setLastModified(lastModified, id)
}
