/*
 * Binds one MainFeedMetaDataEntity into an INSERT OR REPLACE on main_feed_metadata. It fills the
 * seven placeholders in column order, binds nulls as SQL NULL and widens the Int sort weights to
 * Long.
 */
package com.peltador.android.listen.data.local.db.dao

import unnamed.MainFeedMetaDataEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
class MainFeedMetadataInsertOrReplaceAdapter : EntityInsertAdapter<MainFeedMetaDataEntity>() {
        override fun createQuery(): String {
            // nullif turns an id of 0 into NULL, which lets SQLite assign the id when id is the
            // table's integer primary key. Any other id is stored as given, and OR REPLACE first
            // removes a stored row that already holds it.
            return "INSERT OR REPLACE INTO `main_feed_metadata` (`id`,`episodeUri`,`collection`,`promoVideo`,`promoVideoUri`,`collectionSortWeight`,`snippetSortWeight`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        }

        override fun bind(db: SQLiteStatement, value: MainFeedMetaDataEntity) {
            db.bindLong(1, value.id)
            db.bindText(2, value.episodeUri)
            if (value.collection == null) {
                db.bindNull(3)
            } else {
                db.bindText(3, value.collection)
            }
            if (value.promoVideo == null) {
                db.bindNull(4)
            } else {
                db.bindText(4, value.promoVideo)
            }
            if (value.promoVideoUri == null) {
                db.bindNull(5)
            } else {
                db.bindText(5, value.promoVideoUri)
            }
            if (value.collectionSortWeight == null) {
                db.bindNull(6)
            } else {
                db.bindLong(6, value.collectionSortWeight.toLong())
            }
            if (value.snippetSortWeight == null) {
                db.bindNull(7)
            } else {
                db.bindLong(7, value.snippetSortWeight.toLong())
            }
        }
    }
