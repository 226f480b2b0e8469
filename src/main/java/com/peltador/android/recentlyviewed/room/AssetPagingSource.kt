/*
 * Serves pages of assets to the paging library, newest access first. It runs the limit/offset
 * query that LimitOffsetPagingSource builds from AssetDao's base query. LimitOffsetPagingSource
 * supplies each windowed query and watches the listed tables for changes. convertRows only turns
 * one window of rows into MediaItem objects, using the DAO's database.
 */
package com.peltador.android.recentlyviewed.room

import androidx.room.RoomDatabase
import androidx.room.paging.LimitOffsetPagingSource
import unnamed.MediaItem
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import unnamed.binder
import unnamed.getColumnIndex
import unnamed.parseOffsetDateTime
import androidx.room.util.performSuspending

class AssetPagingSource(
    query: RoomRawQuery,
    private val assetDao: AssetDao,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<MediaItem>(query, database, *tables) {

    /**
     * Runs in a read-only scope with no transaction, preparing and closing its own statement for
     * each page.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<MediaItem> = performSuspending(
        assetDao.database,
        isReadOnly = true,
        inTransaction = false
    ) { connection -> limitOffsetQuery.queryPage(connection) }
}

/**
 * Maps every row of one page to a MediaItem with the same column rules as AssetDao's readers.
 * image_url and kicker may be NULL, and synced is true for any nonzero value.
 */
private fun RoomRawQuery.queryPage(connection: SQLiteConnection): List<MediaItem> {
    // binder is applied before any column lookup or step, so the page's arguments are in place
    // when the statement runs.
    val statement = connection.prepare(sql).also(binder)
    return try {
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
        // Closed in finally, so a parse failure on any row still releases the statement.
        statement.close()
    }
}
