/*
 * Binds a MediaItem into an UPDATE OR REPLACE of the assets row with a matching uri;
 * AssetDao.update uses it.
 */
package com.peltador.android.recentlyviewed.room

import androidx.room.EntityDeleteOrUpdateAdapter
import unnamed.MediaItem
import androidx.sqlite.SQLiteStatement
import unnamed.formatOffsetDateTime

class AssetUpdateAdapter : EntityDeleteOrUpdateAdapter<MediaItem>() {
    /**
     * All 13 columns are rewritten from the entity, uri included. OR REPLACE means a clash on a
     * unique constraint deletes the clashing row instead of aborting the update.
     */
    override fun createQuery(): String = "UPDATE OR REPLACE `assets` SET `uri` = ?,`url` = ?,`headline` = ?,`image_url` = ?,`summary` = ?,`asset_type` = ?,`section_name` = ?,`sub_section_name` = ?,`tone` = ?,`kicker` = ?,`last_updated` = ?,`last_accessed` = ?,`synced` = ? WHERE `uri` = ?"

    override fun bind(statement: SQLiteStatement, entity: MediaItem) {
        statement.bindText(1, entity.uri)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.headline)
        val imageUrl = entity.imageUrl
        // A null image_url or kicker is written as SQL NULL, clearing any value stored before.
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
        statement.bindText(11, formatOffsetDateTime(entity.lastUpdated))
        statement.bindText(12, formatOffsetDateTime(entity.lastAccessed))
        statement.bindLong(13, (if (entity.synced) 1 else 0).toLong())
        // Position 14 is the WHERE key; it is bound to the same uri as position 1, so the row
        // keeps its key.
        statement.bindText(14, entity.uri)
    }
}
