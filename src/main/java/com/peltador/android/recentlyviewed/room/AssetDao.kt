/*
 * Stores and reads recently viewed assets in the assets table through Room, turning each row into
 * a MediaItem and back. Writes go through AssetInsertionAdapter and AssetUpdateAdapter, which bind
 * every column in one fixed order. Reads prepare their SQL here and look up each column by name.
 * Most reads sort by datetime(last_accessed) descending, so the most recent access comes first.
 * pagingSource passes that same ordering to AssetPagingSource, which runs its pages on this DAO's
 * database. Each statement is prepared and closed within one call, inside a blocking, suspending
 * or RxJava Single scope.
 */
package com.peltador.android.recentlyviewed.room

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import io.reactivex.Single
import java.time.OffsetDateTime
import unnamed.AssetRepository
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import unnamed.MediaItem
import androidx.room.RoomRawQuery
import androidx.room.util.getTotalChangedRows
import unnamed.getColumnIndex
import unnamed.parseOffsetDateTime
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

/**
 * Implements AssetRepository on the given RoomDatabase; database is internal so AssetPagingSource
 * can run its page queries against the same database.
 */
class AssetDao(
    internal val database: RoomDatabase,
) : AssetRepository {
    /**
     * Shared by insert and insertAll; its SQL is INSERT OR REPLACE, so writing an asset that
     * clashes on a unique key overwrites the stored row instead of failing.
     */
    private val insertAdapter: EntityInsertAdapter<MediaItem> = AssetInsertionAdapter()
    /**
     * Used by update; it binds the uri twice, once as a new column value and once to select the
     * row.
     */
    private val updateAdapter: EntityDeleteOrUpdateAdapter<MediaItem> = AssetUpdateAdapter()

    override fun insert(asset: MediaItem) {
        // Blocks the calling thread until the write transaction ends.
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            insertAdapter.insert(connection, asset)
        }
    }

    override fun insertAll(list: List<MediaItem>) {
        // The whole list is written in one transaction, so an exception on any item rolls back the
        // items already written in this call; an empty list writes nothing.
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            insertAdapter.insert(connection, list as Iterable<MediaItem>)
        }
    }

    override fun getAsset(uri: String): Single<MediaItem> {
        val sql = "SELECT * FROM assets WHERE uri = ?"
        // Runs read-only, outside a transaction.
        return RxRoom.createSingle(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Binds the uri to the single placeholder; parameter indexes start at 1.
                statement.bindText(1, uri)
                // Column positions are found by name once, before stepping, so the mapping below
                // does not depend on the column order that SELECT * returns.
                val uriIndex = statement.getColumnIndex("uri")
                val urlIndex = statement.getColumnIndex("url")
                val headlineIndex = statement.getColumnIndex("headline")
                val imageUrlIndex = statement.getColumnIndex("image_url")
                val summaryIndex = statement.getColumnIndex("summary")
                val assetTypeIndex = statement.getColumnIndex("asset_type")
                val sectionNameIndex = statement.getColumnIndex("section_name")
                val subSectionNameIndex = statement.getColumnIndex("sub_section_name")
                val toneIndex = statement.getColumnIndex("tone")
                val kickerIndex = statement.getColumnIndex("kicker")
                val lastUpdatedIndex = statement.getColumnIndex("last_updated")
                val lastAccessedIndex = statement.getColumnIndex("last_accessed")
                val syncedIndex = statement.getColumnIndex("synced")
                // Stays null when no row has this uri, and that null is what the block hands back
                // to createSingle.
                var asset: MediaItem? = null
                // Only the first row is read, so even a uri matching several rows would yield one
                // asset.
                if (statement.step()) {
                    // Only image_url and kicker are checked for NULL; every other column is read
                    // as text, and synced becomes true for any nonzero integer, e.g. 1 gives true
                    // and 0 gives false.
                    asset = MediaItem(
                        uri = statement.getText(uriIndex),
                        url = statement.getText(urlIndex),
                        headline = statement.getText(headlineIndex),
                        imageUrl = statement.takeUnless { it.isNull(imageUrlIndex) }?.getText(imageUrlIndex),
                        summary = statement.getText(summaryIndex),
                        assetType = statement.getText(assetTypeIndex),
                        sectionName = statement.getText(sectionNameIndex),
                        subSectionName = statement.getText(subSectionNameIndex),
                        tone = statement.getText(toneIndex),
                        kicker = statement.takeUnless { it.isNull(kickerIndex) }?.getText(kickerIndex),
                        lastUpdated = statement.getText(lastUpdatedIndex).parseOffsetDateTime(),
                        lastAccessed = statement.getText(lastAccessedIndex).parseOffsetDateTime(),
                        synced = statement.getLong(syncedIndex).toInt() != 0,
                    )
                }
                asset
            } finally {
                // Closed in finally, so the statement is released even when mapping or date
                // parsing throws.
                statement.close()
            }
        }
    }

    override suspend fun getRecentAssets(limit: Int): List<MediaItem> {
        // limit is bound as a parameter. In SQLite a negative LIMIT means no limit, so -1 returns
        // every row, while 0 returns none.
        val sql = "SELECT * FROM assets ORDER BY datetime(last_accessed) DESC LIMIT ?"
        // Suspends instead of blocking, in a read-only scope with no transaction.
        return performSuspending(database, isReadOnly = true, inTransaction = false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, limit.toLong())
                val uriIndex = statement.getColumnIndex("uri")
                val urlIndex = statement.getColumnIndex("url")
                val headlineIndex = statement.getColumnIndex("headline")
                val imageUrlIndex = statement.getColumnIndex("image_url")
                val summaryIndex = statement.getColumnIndex("summary")
                val assetTypeIndex = statement.getColumnIndex("asset_type")
                val sectionNameIndex = statement.getColumnIndex("section_name")
                val subSectionNameIndex = statement.getColumnIndex("sub_section_name")
                val toneIndex = statement.getColumnIndex("tone")
                val kickerIndex = statement.getColumnIndex("kicker")
                val lastUpdatedIndex = statement.getColumnIndex("last_updated")
                val lastAccessedIndex = statement.getColumnIndex("last_accessed")
                val syncedIndex = statement.getColumnIndex("synced")
                val assets = mutableListOf<MediaItem>()
                // Collects every row the statement yields, newest access first; an empty table
                // gives an empty list.
                while (statement.step()) {
                    assets += MediaItem(
                        uri = statement.getText(uriIndex),
                        url = statement.getText(urlIndex),
                        headline = statement.getText(headlineIndex),
                        imageUrl = statement.takeUnless { it.isNull(imageUrlIndex) }?.getText(imageUrlIndex),
                        summary = statement.getText(summaryIndex),
                        assetType = statement.getText(assetTypeIndex),
                        sectionName = statement.getText(sectionNameIndex),
                        subSectionName = statement.getText(subSectionNameIndex),
                        tone = statement.getText(toneIndex),
                        kicker = statement.takeUnless { it.isNull(kickerIndex) }?.getText(kickerIndex),
                        lastUpdated = statement.getText(lastUpdatedIndex).parseOffsetDateTime(),
                        lastAccessed = statement.getText(lastAccessedIndex).parseOffsetDateTime(),
                        synced = statement.getLong(syncedIndex).toInt() != 0,
                    )
                }
                assets
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getLastAccessed(): OffsetDateTime? {
        // Only synced rows count, so unsynced views never move this timestamp. datetime() sorts by
        // the instant SQLite parses from the stored text, not by the raw string.
        val sql = "SELECT last_accessed FROM assets WHERE synced = 1 ORDER BY datetime(last_accessed) DESC LIMIT 1"
        return performSuspending(database, isReadOnly = true, inTransaction = false) { connection ->
            val statement = connection.prepare(sql)
            try {
                // Remains null when no synced row exists.
                var lastAccessed: OffsetDateTime? = null
                if (statement.step()) {
                    // A NULL last_accessed yields null instead of being passed to the parser.
                    val text = if (statement.isNull(0)) null else statement.getText(0)
                    if (text != null) {
                        lastAccessed = text.parseOffsetDateTime()
                    }
                }
                lastAccessed
            } finally {
                statement.close()
            }
        }
    }

    override fun getUris(): Single<List<String>> {
        // Returns every uri with no limit, newest access first.
        val sql = "SELECT uri FROM assets ORDER BY datetime(last_accessed) DESC"
        return RxRoom.createSingle(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                val uris = mutableListOf<String>()
                while (statement.step()) {
                    uris += statement.getText(0)
                }
                uris
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Builds a new source on each call; naming the assets table lets the paging library invalidate
     * the source when that table changes.
     */
    override fun pagingSource(): PagingSource<Int, MediaItem> =
        AssetPagingSource(
            RoomRawQuery("SELECT * FROM assets ORDER BY datetime(last_accessed) DESC"),
            this,
            database,
            arrayOf("assets"),
        )

    override suspend fun clearAssets() {
        val sql = "DELETE FROM assets"
        // Removes every row in one write transaction; the statement is stepped once, since a
        // DELETE yields no rows.
        performSuspending(database, isReadOnly = false, inTransaction = true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override fun deleteBeyondLimit(limit: Int): Int {
        // The subquery keeps the limit most recent uris and the outer DELETE removes all the rest.
        // With 25 rows and limit 20 the 5 oldest go; limit 0 empties the table.
        val sql = "DELETE FROM assets WHERE uri NOT IN (SELECT uri FROM assets ORDER BY datetime(last_accessed) DESC LIMIT ?)"
        return performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, limit.toLong())
                statement.step()
                // Read after the single step, inside the same transaction, so it reports the rows
                // this DELETE removed, e.g. 5 in the example above.
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
    }

    override fun update(asset: MediaItem) {
        // Matches by uri; if no stored row has that uri, nothing changes and no error is raised.
        performBlocking(database, isReadOnly = false, inTransaction = true) { connection ->
            updateAdapter.handle(connection, asset)
        }
    }

    override suspend fun getPodcastUris(): List<String> {
        // Selects podcast assets by a substring of url: any url containing /podcasts/ matches,
        // ignoring ASCII case as SQLite LIKE does, with the results in no set order.
        val sql = "SELECT uri FROM assets WHERE url LIKE '%/podcasts/%'"
        return performSuspending(database, isReadOnly = true, inTransaction = false) { connection ->
            val statement = connection.prepare(sql)
            try {
                val uris = mutableListOf<String>()
                while (statement.step()) {
                    uris += statement.getText(0)
                }
                uris
            } finally {
                statement.close()
            }
        }
    }

    companion object {
        /**
         * Returns an empty list, so this DAO lists no type converters.
         */
        fun requiredConverters(): List<Any> = emptyList()
    }
}
