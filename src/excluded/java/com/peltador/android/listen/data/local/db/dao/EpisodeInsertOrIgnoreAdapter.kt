package com.peltador.android.listen.data.local.db.dao

import unnamed.EpisodeEntity
import unnamed.bh7
import unnamed.nyi

/**
 * Rows whose insert would break a constraint are skipped without error, so an existing episode
 * keeps its stored values, including secondsPlayed and ttl.
 */
class EpisodeInsertOrIgnoreAdapter : bh7<EpisodeEntity>() {
        override fun createQuery(): String {
            // The column order here fixes the placeholder indices used in bind. There are 25
            // columns and 25 placeholders, so adding a column means adding both.
            return "INSERT OR IGNORE INTO `episodes` (`uri`,`typeName`,`headline`,`audioUri`,`audioContentType`,`mediaId`,`fileUrl`,`length`,`secondsPlayed`,`url`,`promoImageLarge`,`promoImageSmall`,`promoImageContentDescription`,`isMetered`,`isSyntheticNarration`,`showUri`,`summary`,`bylines`,`firstPublished`,`body`,`photoCredit`,`videoUri`,`videoUrl`,`ttl`,`columnUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(db: nyi, value: EpisodeEntity) {
            // Indices start at 1 and follow the column list above.
            db.J0(1, value.uri)
            db.J0(2, value.typeName)
            db.J0(3, value.headline)
            db.J0(4, value.audioUri)
            if (value.audioContentType == null) {
                db.h(5)
            } else {
                db.J0(5, value.audioContentType)
            }
            if (value.mediaId == null) {
                db.h(6)
            } else {
                db.g(6, value.mediaId)
            }
            db.J0(7, value.fileUrl)
            db.g(8, value.length)
            db.g(9, value.secondsPlayed)
            db.J0(10, value.url)
            db.J0(11, value.promoImageLarge)
            db.J0(12, value.promoImageSmall)
            db.J0(13, value.promoImageContentDescription)
            // Booleans are stored as 1 or 0, e.g. isMetered true becomes 1.
            db.g(14, if (value.isMetered) 1L else 0L)
            db.g(15, if (value.isSyntheticNarration) 1L else 0L)
            if (value.showUri == null) {
                db.h(16)
            } else {
                db.J0(16, value.showUri)
            }
            if (value.summary == null) {
                db.h(17)
            } else {
                db.J0(17, value.summary)
            }
            if (value.bylines == null) {
                db.h(18)
            } else {
                db.J0(18, value.bylines)
            }
            db.g(19, value.firstPublished)
            if (value.body == null) {
                db.h(20)
            } else {
                db.J0(20, value.body)
            }
            if (value.photoCredit == null) {
                db.h(21)
            } else {
                db.J0(21, value.photoCredit)
            }
            if (value.videoUri == null) {
                db.h(22)
            } else {
                db.J0(22, value.videoUri)
            }
            if (value.videoUrl == null) {
                db.h(23)
            } else {
                db.J0(23, value.videoUrl)
            }
            db.g(24, value.ttl)
            if (value.columnUrl == null) {
                db.h(25)
            } else {
                db.J0(25, value.columnUrl)
            }
        }
    }
