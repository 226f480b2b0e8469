package com.peltador.android.listen.data.local.db.dao

import unnamed.EpisodeEntity
import unnamed.nyi
import unnamed.zg7

/**
 * Updates the row whose uri equals the entity's uri; with no such row nothing is written and no
 * row is added.
 */
class EpisodeUpdateOrReplaceAdapter : zg7<EpisodeEntity>() {
    override fun createQuery(): String {
        // The 26th placeholder is the WHERE key. Under OR REPLACE, a new value that clashes with a
        // uniqueness constraint deletes the other row instead of failing.
        return "UPDATE OR REPLACE `episodes` SET `uri` = ?,`typeName` = ?,`headline` = ?,`audioUri` = ?,`audioContentType` = ?,`mediaId` = ?,`fileUrl` = ?,`length` = ?,`secondsPlayed` = ?,`url` = ?,`promoImageLarge` = ?,`promoImageSmall` = ?,`promoImageContentDescription` = ?,`isMetered` = ?,`isSyntheticNarration` = ?,`showUri` = ?,`summary` = ?,`bylines` = ?,`firstPublished` = ?,`body` = ?,`photoCredit` = ?,`videoUri` = ?,`videoUrl` = ?,`ttl` = ?,`columnUrl` = ? WHERE `uri` = ?"
    }

    override fun bind(db: nyi, value: EpisodeEntity) {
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
        // Booleans are stored as 1 or 0, e.g. isSyntheticNarration false becomes 0.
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
        // Same uri as placeholder 1, so uri is rewritten to itself and never changes here.
        db.J0(26, value.uri)
    }
}
