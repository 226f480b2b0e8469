package com.peltador.android.assetretriever

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/** Access to the `asset_metadata` table of the asset database (the sources that keep requested assets); values bound as parameters. */
class AssetMetadataDao(private val database: RoomDatabase) {

    fun insert(entity: AssetMetadataEntity) {
        write("INSERT INTO asset_metadata (identifier_id, cache_source, timestamp, expiry, asset_group, user_id, last_modified, cleared_at) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?)", entity.identifierId, entity.cacheSource, entity.timestamp, entity.expiry,
            entity.assetGroup, entity.userId, entity.lastModified, entity.clearedAt)
    }

    fun deleteAll() = write("DELETE FROM asset_metadata")

    fun delete(identifierId: Long, cacheSource: String) =
        write("DELETE FROM asset_metadata WHERE identifier_id = ? AND cache_source = ?", identifierId, cacheSource)

    /** Deletes the sources of [cacheSource] filed by runs before [before], and those expired by [now] (epoch milliseconds). */
    fun deleteStale(cacheSource: String, before: Long, now: Long) =
        write("DELETE FROM asset_metadata WHERE (cache_source = ? AND timestamp IS NOT NULL AND timestamp < ?) " +
            "OR (expiry IS NOT NULL AND expiry < ?)", cacheSource, before, now)

    fun setLastModified(lastModified: String, identifierId: Long) =
        write("UPDATE asset_metadata SET last_modified = ? WHERE identifier_id = ?", lastModified, identifierId)

    fun setClearedAt(clearedAt: Long) = write("UPDATE asset_metadata SET cleared_at = ?", clearedAt)

    private fun write(sql: String, vararg values: Any?) {
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            connection.prepare(sql).use {
                it.bindValues(*values)
                it.step()
            }
        }
    }
}
