/*
 * Binds one EpisodeEntity into an UPDATE OR REPLACE on episodes, rewriting every column of the row
 * whose uri matches the entity's uri. Placeholders 1 to 25 follow the SET list in order, with
 * nulls bound as SQL NULL and booleans as 1 or 0. Placeholder 26 repeats the uri for the WHERE
 * clause. With no matching row, the statement changes nothing.
 */
package com.peltador.android.listen.data.local.db.dao

import unnamed.EpisodeEntity
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class EpisodeUpdateOrReplaceAdapter : EntityDeleteOrUpdateAdapter<EpisodeEntity>() {
    override fun createQuery(): String {
        // With OR REPLACE, if the new values would collide with another row on a unique column,
        // SQLite deletes that other row and completes the update instead of failing.
        return "UPDATE OR REPLACE `episodes` SET `uri` = ?,`typeName` = ?,`headline` = ?,`audioUri` = ?,`audioContentType` = ?,`mediaId` = ?,`fileUrl` = ?,`length` = ?,`secondsPlayed` = ?,`url` = ?,`promoImageLarge` = ?,`promoImageSmall` = ?,`promoImageContentDescription` = ?,`isMetered` = ?,`isSyntheticNarration` = ?,`showUri` = ?,`summary` = ?,`bylines` = ?,`firstPublished` = ?,`body` = ?,`photoCredit` = ?,`videoUri` = ?,`videoUrl` = ?,`ttl` = ?,`columnUrl` = ? WHERE `uri` = ?"
    }

    override fun bind(db: SQLiteStatement, value: EpisodeEntity) {
        db.bindText(1, value.uri)
        db.bindText(2, value.typeName)
        db.bindText(3, value.headline)
        db.bindText(4, value.audioUri)
        if (value.audioContentType == null) {
            db.bindNull(5)
        } else {
            db.bindText(5, value.audioContentType)
        }
        if (value.mediaId == null) {
            db.bindNull(6)
        } else {
            db.bindLong(6, value.mediaId)
        }
        db.bindText(7, value.fileUrl)
        // length is widened from Int to Long. secondsPlayed and firstPublished are already Long
        // and are bound as they are.
        db.bindLong(8, value.length.toLong())
        db.bindLong(9, value.secondsPlayed)
        db.bindText(10, value.url)
        db.bindText(11, value.promoImageLarge)
        db.bindText(12, value.promoImageSmall)
        db.bindText(13, value.promoImageContentDescription)
        db.bindLong(14, if (value.isMetered) 1L else 0L)
        db.bindLong(15, if (value.isSyntheticNarration) 1L else 0L)
        if (value.showUri == null) {
            db.bindNull(16)
        } else {
            db.bindText(16, value.showUri)
        }
        if (value.summary == null) {
            db.bindNull(17)
        } else {
            db.bindText(17, value.summary)
        }
        if (value.bylines == null) {
            db.bindNull(18)
        } else {
            db.bindText(18, value.bylines)
        }
        db.bindLong(19, value.firstPublished)
        if (value.body == null) {
            db.bindNull(20)
        } else {
            db.bindText(20, value.body)
        }
        if (value.photoCredit == null) {
            db.bindNull(21)
        } else {
            db.bindText(21, value.photoCredit)
        }
        if (value.videoUri == null) {
            db.bindNull(22)
        } else {
            db.bindText(22, value.videoUri)
        }
        if (value.videoUrl == null) {
            db.bindNull(23)
        } else {
            db.bindText(23, value.videoUrl)
        }
        db.bindLong(24, value.ttl)
        if (value.columnUrl == null) {
            db.bindNull(25)
        } else {
            db.bindText(25, value.columnUrl)
        }
        // Binding uri again for the WHERE clause means the SET and the match use the same value,
        // so the updated row keeps its key.
        db.bindText(26, value.uri)
    }
}
