package com.peltador.android.listen.data.local.db.dao

import unnamed.MainFeedMetaDataEntity
import unnamed.bh7
import unnamed.nyi

class MainFeedMetadataInsertOrReplaceAdapter : bh7<MainFeedMetaDataEntity>() {
        override fun createQuery(): String {
            // nullif turns an id of 0 into NULL, so 0 is never passed as the id. Under OR REPLACE,
            // a row that clashes on a uniqueness constraint is deleted before the insert.
            return "INSERT OR REPLACE INTO `main_feed_metadata` (`id`,`episodeUri`,`collection`,`promoVideo`,`promoVideoUri`,`collectionSortWeight`,`snippetSortWeight`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        }

        override fun bind(db: nyi, value: MainFeedMetaDataEntity) {
            db.g(1, value.id)
            db.J0(2, value.episodeUri)
            if (value.collection == null) {
                db.h(3)
            } else {
                db.J0(3, value.collection)
            }
            if (value.promoVideo == null) {
                db.h(4)
            } else {
                db.J0(4, value.promoVideo)
            }
            if (value.promoVideoUri == null) {
                db.h(5)
            } else {
                db.J0(5, value.promoVideoUri)
            }
            if (value.collectionSortWeight == null) {
                db.h(6)
            } else {
                // Weights are widened to Long, e.g. 3 binds as 3.
                db.g(6, value.collectionSortWeight.toLong())
            }
            if (value.snippetSortWeight == null) {
                db.h(7)
            } else {
                db.g(7, value.snippetSortWeight.toLong())
            }
        }
    }
