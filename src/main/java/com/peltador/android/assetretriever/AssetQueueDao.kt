package com.peltador.android.assetretriever

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import unnamed.getColumnIndex

/** Access to the `asset_queue` table of the asset database (the requests the retriever knows); values bound as parameters. */
class AssetQueueDao(private val database: RoomDatabase) {

    fun find(request: String): QueueEntity? = findOne("SELECT * FROM asset_queue WHERE request = ?", request)

    /** The request's row and, for an asset's URI, the rows of the requests filed under it. */
    fun findNaming(request: String, canonicalUri: String?): List<QueueEntity> =
        query("SELECT * FROM asset_queue WHERE request = ? OR canonical_uri = ?", request, canonicalUri)

    /** The request whose download has been due the longest at [now], of those not downloading. */
    fun findDue(now: Long): QueueEntity? =
        findOne("SELECT * FROM asset_queue WHERE due_at IS NOT NULL AND due_at <= ? AND downloading = 0 ORDER BY due_at LIMIT 1", now)

    /** Adds the request, giving its row id. */
    fun insert(entity: QueueEntity): Long = performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
        connection.prepare("INSERT INTO asset_queue (request, canonical_uri, last_modified, due_at, attempts, downloading) VALUES (?, ?, ?, ?, ?, ?)").use {
            it.bindValues(entity.request, entity.canonicalUri, entity.lastModified, entity.dueAt, entity.attempts, entity.downloading)
            it.step()
        }
        connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    fun update(entity: QueueEntity) {
        write("UPDATE asset_queue SET canonical_uri = ?, last_modified = ?, due_at = ?, attempts = ?, downloading = ? WHERE id = ?",
            entity.canonicalUri, entity.lastModified, entity.dueAt, entity.attempts, entity.downloading, entity.id)
    }

    /** Drops the requests with nothing due whose asset is gone, and clears the downloading flag a stopped run left. */
    fun deleteDone() {
        write("DELETE FROM asset_queue WHERE due_at IS NULL AND (canonical_uri IS NULL OR canonical_uri NOT IN (SELECT uri FROM assets WHERE uri IS NOT NULL))")
        write("UPDATE asset_queue SET downloading = ?", false)
    }

    private fun write(sql: String, vararg values: Any?) {
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            connection.prepare(sql).use {
                it.bindValues(*values)
                it.step()
            }
        }
    }

    private fun findOne(sql: String, key: Any): QueueEntity? = query(sql, key).firstOrNull()

    private fun query(sql: String, vararg values: Any?): List<QueueEntity> = performBlocking(database, isReadOnly = true, inTransaction = false) { connection ->
        connection.prepare(sql).use { statement ->
            statement.bindValues(*values)
            val rows = mutableListOf<QueueEntity>()
            while (statement.step()) rows += QueueEntity(
                id = statement.getLong(statement.getColumnIndex("id")),
                request = statement.getText(statement.getColumnIndex("request")),
                canonicalUri = statement.textOrNull("canonical_uri"),
                lastModified = statement.longOrNull("last_modified"),
                dueAt = statement.longOrNull("due_at"),
                attempts = statement.getLong(statement.getColumnIndex("attempts")).toInt(),
                downloading = statement.getLong(statement.getColumnIndex("downloading")) != 0L,
            )
            rows
        }
    }
}
