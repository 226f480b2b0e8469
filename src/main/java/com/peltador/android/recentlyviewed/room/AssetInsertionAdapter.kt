/*
 * Binds a MediaItem into a 13-column INSERT OR REPLACE on the assets table; AssetDao uses it for
 * both insert and insertAll. bind must fill the placeholders in exactly the column order that
 * createQuery lists.
 */
package com.peltador.android.recentlyviewed.room

import androidx.room.EntityInsertAdapter
import unnamed.MediaItem
import androidx.sqlite.SQLiteStatement
import unnamed.formatOffsetDateTime

class AssetInsertionAdapter : EntityInsertAdapter<MediaItem>() {
    override fun bind(statement: SQLiteStatement, entity: MediaItem) {
        statement.bindText(1, entity.uri)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.headline)
        val imageUrl = entity.imageUrl
        // image_url is nullable, so a missing value is stored as SQL NULL, which the readers turn
        // back into null.
        if (imageUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, imageUrl)
        }
        statement.bindText(5, entity.summary)
        statement.bindText(6, entity.assetType)
        statement.bindText(7, entity.sectionName)
        statement.bindText(8, entity.subSectionName)
        statement.bindText(9, entity.tone)
        val kicker = entity.kicker
        if (kicker == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, kicker)
        }
        // Timestamps are stored as text; readers parse them with parseOffsetDateTime and sort them
        // with SQLite's datetime().
        statement.bindText(11, formatOffsetDateTime(entity.lastUpdated))
        statement.bindText(12, formatOffsetDateTime(entity.lastAccessed))
        // synced is stored as 1 or 0.
        statement.bindLong(13, (if (entity.synced) 1 else 0).toLong())
    }

    override fun createQuery(): String = "INSERT OR REPLACE INTO `assets` (`uri`,`url`,`headline`,`image_url`,`summary`,`asset_type`,`section_name`,`sub_section_name`,`tone`,`kicker`,`last_updated`,`last_accessed`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
}
