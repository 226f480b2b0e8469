/*
 * Stores CMS assets, the requests that identify them and their cached sources, using four stores
 * that share one Room database. Most suspend methods switch to the injected dispatcher and wrap
 * their store calls in database.withTransaction, so a group of writes commits or rolls back
 * together. A request is mapped to a canonical request built from the asset's uri. Sources are
 * filed under the id that the identifier store returns. Lookups, flag setters and clearIdentifiers
 * call the stores directly on the caller's thread, without a transaction.
 */
package com.peltador.android.assetretriever

import androidx.room.withTransaction
import com.peltador.android.api.cms.Asset
import java.time.Instant
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.AssetRetrieverInput
import unnamed.CacheOptions
import unnamed.SourceStore

class AssetRepository(
    private val database: AssetRetrieverDatabase,
    private val assetStore: AssetStore,
    private val sourceStore: SourceStore,
    private val identifierStore: AssetIdentifierStore,
    private val dispatcher: CoroutineDispatcher
) {
    // Prefers the canonical request of the record due now, falling back to the original request.
    fun findIdentifierNow(): AssetRequest? = identifierStore.findAt(Instant.now())?.let {
        it.canonicalRequest() ?: it.request()
    }

    suspend fun saveRequest(
        request: AssetRetrieverInput,
        sources: List<CacheOptions>
    ) = withContext(dispatcher) {
        database.withTransaction {
            // Sources are filed under the id returned for this request, and both writes share one
            // transaction, so if saveSources throws, the identifier record is rolled back too.
            val identifierId = identifierStore.recordRequest(request.id, request.lastModified)
            saveSources(identifierId, sources)
        }
    }

    suspend fun insertOrUpdateAsset(
        request: AssetRequest,
        asset: Asset,
        sources: List<CacheOptions>
    ) = withContext(dispatcher) {
        database.withTransaction {
            assetStore.save(asset)
            // requireNonNull throws if the asset has no uri, which rolls back the asset save as
            // well.
            val canonicalRequest = AssetRequest.AssetRequestBuilder(Objects.requireNonNull<String>(asset.uri))
            // The sources are filed under this id, the one for the incoming request, not under the
            // URL or canonical rows written below.
            val canonicalId = identifierStore.putIdentifier(
                request = request,
                canonicalRequest = canonicalRequest,
                lastModified = asset.lastModifiedInstant
            )
            asset.url?.let {
                val urlRequest = AssetRequest.UrlIdentifier(it)
                // This avoids writing a second row when the caller already asked by this URL, for
                // example when the request is UrlIdentifier(u) and asset.url is u.
                if (urlRequest != request) {
                    identifierStore.putIdentifier(
                        request = urlRequest,
                        canonicalRequest = canonicalRequest,
                        lastModified = asset.lastModifiedInstant
                    )
                }
            }
            // This maps the canonical request to itself. It is skipped when the canonical request
            // equals the incoming request, because the first putIdentifier call already wrote that
            // row.
            if (canonicalRequest != request) {
                identifierStore.putIdentifier(
                    request = canonicalRequest,
                    canonicalRequest = canonicalRequest,
                    lastModified = asset.lastModifiedInstant
                )
            }
            saveSources(canonicalId, sources)
        }
    }

    suspend fun clearAssetsOnDatabase(): Unit = withContext(dispatcher) {
        database.withTransaction {
            // The clear time is recorded before the assets are removed, in the same transaction,
            // so either both changes land or neither does.
            sourceStore.recordClearedAt(Instant.now())
            assetStore.clear()
        }
    }

    suspend fun deleteAssetSourcesOfLoggedUser() = withContext(dispatcher) {
        sourceStore.clear()
        clearAssetsOnDatabase()
    }

    suspend fun deleteAssetSourceOfType(
        request: AssetRequest,
        userType: String
    ) = withContext(dispatcher) {
        database.withTransaction {
            // Nothing is deleted when no source is found for the request.
            identifierStore.findSource(request)?.let { src ->
                sourceStore.deleteSource(src.sourceId, userType)
            }
        }
    }

    /** Drops the sources of cacheSource filed by runs before timestamp and the expired ones, then the assets none keeps. */
    suspend fun deleteStaleSources(cacheSource: String, timestamp: Instant) = withContext(dispatcher) {
        database.withTransaction {
            sourceStore.deleteStale(cacheSource, timestamp)
            sourceStore.recordClearedAt(Instant.now())
            assetStore.clear()
        }
    }

    suspend fun incrementAttempts(request: AssetRequest): Unit = withContext(dispatcher) {
        database.withTransaction {
            identifierStore.scheduleRetry(request, 30L, 5)
        }
    }

    fun invalidateIdentifier(request: AssetRequest) {
        identifierStore.invalidate(request)
    }

    fun setAssetFlag(request: AssetRequest, flag: Boolean) {
        identifierStore.setFlag(request, flag)
    }

    fun recordTimestamp(lastModified: String, id: Long) {
        sourceStore.recordTimestamp(lastModified, id)
    }

    private fun saveSources(id: Long, sources: List<CacheOptions>) {
        // An empty list skips the store call entirely, so callers may pass no sources.
        if (sources.isNotEmpty()) {
            sourceStore.saveSources(id, sources)
        }
    }

    fun lastSyncInstant(): Instant = assetStore.lastSync()

    fun loadAsset(identifier: AssetRequest): Asset? = assetStore.load(identifier)

    fun clearIdentifiers() {
        identifierStore.clear()
    }

    companion object
}
