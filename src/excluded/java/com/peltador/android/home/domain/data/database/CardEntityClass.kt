/*
 * Maps each concrete PromoAsset card to a fixed string tag for storage. The when has no else
 * branch, so it compiles only while these four types cover every PromoAsset.
 */
package com.peltador.android.home.domain.data.database

import unnamed.ArticleCard
import unnamed.InteractiveCard
import unnamed.ProgramAsset
import unnamed.PromoAsset
import unnamed.RawValue
import com.peltador.android.home.domain.data.VideoCard

enum class CardEntityClass(override val rawValue: String) : RawValue {
    ARTICLE("article"),
    INTERACTIVE("interactive"),
    PROMO("promo"),
    VIDEO("video");

    companion object {
        /**
         * ProgramAsset cards are tagged PROMO.
         */
        fun fromCard(card: PromoAsset): CardEntityClass = when (card) {
            is ArticleCard -> ARTICLE
            is VideoCard -> VIDEO
            is ProgramAsset -> PROMO
            is InteractiveCard -> INTERACTIVE
        }
    }
}
