package com.peltador.android.assetretriever

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import unnamed.getColumnIndex

/** Access to the `assets` table of the asset database; every value is bound as a parameter. */
class AssetDao(private val database: RoomDatabase) {

    /** Saves the asset, replacing the one saved under the same URI. */
    fun insert(asset: AssetEntity) {
        val sql = "INSERT OR REPLACE INTO assets (uri, url, asset_id, last_modified, saved_at, json) VALUES (?, ?, ?, ?, ?, ?)"
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            connection.prepare(sql).use {
                it.bindValues(asset.uri, asset.url, asset.assetId, asset.lastModified, asset.savedAt, asset.json)
                it.step()
            }
        }
    }

    fun findByUri(uri: String): AssetEntity? = find("SELECT * FROM assets WHERE uri = ? LIMIT 1", uri)

    fun findByUrl(url: String): AssetEntity? = find("SELECT * FROM assets WHERE url = ? ORDER BY saved_at DESC LIMIT 1", url)

    fun findByAssetId(assetId: Long): AssetEntity? = find("SELECT * FROM assets WHERE asset_id = ? ORDER BY saved_at DESC LIMIT 1", assetId)

    /** Deletes the assets that no source keeps (no source row for a request whose canonical request is the asset's URI). */
    fun deleteUnkept() {
        val sql = "DELETE FROM assets WHERE uri IS NULL OR uri NOT IN (SELECT q.canonical_uri FROM asset_queue q " +
            "JOIN asset_metadata m ON m.identifier_id = q.id WHERE q.canonical_uri IS NOT NULL)"
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            connection.prepare(sql).use { it.step() }
        }
    }

    /** When the newest asset was saved, or null when none is. */
    fun lastSavedAt(): Long? = performBlocking(database, isReadOnly = true, inTransaction = false) { connection ->
        connection.prepare("SELECT MAX(saved_at) FROM assets").use { if (it.step() && !it.isNull(0)) it.getLong(0) else null }
    }

    private fun find(sql: String, key: Any): AssetEntity? = performBlocking(database, isReadOnly = true, inTransaction = false) { connection ->
        connection.prepare(sql).use { statement ->
            statement.bindValues(key)
            if (!statement.step()) return@use null
            AssetEntity(
                id = statement.getLong(statement.getColumnIndex("id")),
                uri = statement.textOrNull("uri"),
                url = statement.textOrNull("url"),
                assetId = statement.getLong(statement.getColumnIndex("asset_id")),
                lastModified = statement.getLong(statement.getColumnIndex("last_modified")),
                savedAt = statement.getLong(statement.getColumnIndex("saved_at")),
                json = statement.getText(statement.getColumnIndex("json")),
            )
        }
    }
}

/** Binds [values] to the statement's parameters in order: null, text, a whole number or a flag. */
internal fun SQLiteStatement.bindValues(vararg values: Any?) {
    values.forEachIndexed { i, value ->
        when (value) {
            null -> bindNull(i + 1)
            is String -> bindText(i + 1, value)
            is Boolean -> bindBoolean(i + 1, value)
            is Number -> bindLong(i + 1, value.toLong())
            else -> throw IllegalArgumentException("can't bind $value")
        }
    }
}

internal fun SQLiteStatement.textOrNull(column: String): String? = getColumnIndex(column).let { if (isNull(it)) null else getText(it) }

internal fun SQLiteStatement.longOrNull(column: String): Long? = getColumnIndex(column).let { if (isNull(it)) null else getLong(it) }
