package com.peltador.android.assetretriever

import java.time.Instant

/**
 * The requests the asset retriever knows (the `asset_queue` table): which are due for download, which canonical request
 * (the asset's URI) each downloaded one names, and the retries of failed downloads.
 */
class AssetIdentifierStore(private val dao: AssetQueueDao) {

    /** The request due for download at [now] that has waited longest, of those not downloading. */
    fun findAt(now: Instant): QueueEntity? = dao.findDue(now.toEpochMilli())

    /** Books the request's download now, giving the request's row id. */
    fun recordRequest(request: AssetRequest, lastModified: Instant?): Long {
        val now = System.currentTimeMillis()
        val known = dao.find(QueueEntity.keyOf(request))
            ?: return dao.insert(QueueEntity(request = QueueEntity.keyOf(request), lastModified = lastModified?.toEpochMilli(), dueAt = now))
        dao.update(known.copy(lastModified = lastModified?.toEpochMilli(), dueAt = now, attempts = 0))
        return known.id
    }

    /** Files the downloaded request under its canonical request, with nothing more due, giving the request's row id. */
    fun putIdentifier(request: AssetRequest, canonicalRequest: AssetRequest.AssetRequestBuilder, lastModified: Instant): Long {
        val known = dao.find(QueueEntity.keyOf(request))
        val entity = (known ?: QueueEntity(request = QueueEntity.keyOf(request)))
            .copy(canonicalUri = canonicalRequest.uri, lastModified = lastModified.toEpochMilli(), dueAt = null, attempts = 0)
        val id = if (known == null) dao.insert(entity) else known.id.also { dao.update(entity) }
        // Every request filed under the asset is served by this download.
        naming(canonicalRequest).filter { it.dueAt != null }.forEach { dao.update(it.copy(dueAt = null, attempts = 0)) }
        return id
    }

    /** The source id (the request's row) of a known request. */
    fun findSource(request: AssetRequest): IdentifierSource? = dao.find(QueueEntity.keyOf(request))?.let { IdentifierSource(it.id) }

    /** Books a failed download again [delaySeconds] times the attempts so far from now, until [maxAttempts] have failed. */
    fun scheduleRetry(request: AssetRequest, delaySeconds: Long, maxAttempts: Int) {
        naming(request).forEach { known ->
            val attempts = known.attempts + 1
            val dueAt = if (attempts >= maxAttempts) null else System.currentTimeMillis() + attempts * delaySeconds * 1000
            dao.update(known.copy(attempts = attempts, dueAt = dueAt))
        }
    }

    /** Books a known request's download again now. */
    fun invalidate(request: AssetRequest) {
        naming(request).forEach { dao.update(it.copy(dueAt = System.currentTimeMillis())) }
    }

    /** Marks a known request as downloading or not. */
    fun setFlag(request: AssetRequest, flag: Boolean) {
        naming(request).forEach { dao.update(it.copy(downloading = flag)) }
    }

    /** Drops the requests with nothing due whose asset is gone, and the downloading marks a stopped run left. */
    fun clear() = dao.deleteDone()

    /** The rows a request names: its own and, for an asset's URI (the canonical request), those filed under it. */
    private fun naming(request: AssetRequest): List<QueueEntity> =
        dao.findNaming(QueueEntity.keyOf(request), (request as? AssetRequest.AssetRequestBuilder)?.uri)
}

/** A known request as the source its cache options hang on. */
class IdentifierSource(val sourceId: Long)
