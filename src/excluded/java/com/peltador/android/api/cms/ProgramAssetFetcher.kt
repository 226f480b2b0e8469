/*
 * Converts the first program card the DAO returns for the "%ambriefing%" pattern into an Asset, or
 * yields null when the DAO returns none.
 */
package com.peltador.android.api.cms

import com.peltador.android.room.home.ProgramDao

open class ProgramAssetFetcher(private val dao: ProgramDao) {

    open fun findAssetForDailyRichNotification(): Asset? {
        return dao.findFirstLike("%ambriefing%")?.toAsset()
    }
}
