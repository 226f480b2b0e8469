/*
 * Maps each home card view-model type to a short string tag that can be stored via rawValue and
 * later read back to tell card kinds apart. fromCard picks the tag from the card's runtime type.
 */
package com.peltador.android.room.home

import com.peltador.android.cards.viewmodels.ArticleCard
import com.peltador.android.cards.viewmodels.HomeCard
import com.peltador.android.cards.viewmodels.InteractiveCard
import com.peltador.android.cards.viewmodels.PromoCard
import com.peltador.android.cards.viewmodels.VideoCard
import com.peltador.android.utils.StringEnum

enum class CardEntityClass(override val rawValue: String) : StringEnum {
    ARTICLE("article"),
    INTERACTIVE("interactive"),
    PROMO("promo"),
    VIDEO("video");

    companion object {
        /**
         * The when has no else branch, so HomeCard must be a sealed type fully covered by these
         * four checks; adding a new card subtype stops compilation until it gets a branch here.
         */
        fun fromCard(card: HomeCard): CardEntityClass =
                when (card) {
                    is ArticleCard -> {
                        ARTICLE
                    }
                    is VideoCard -> {
                        VIDEO
                    }
                    is PromoCard -> PROMO
                    is InteractiveCard -> INTERACTIVE
                }
    }

}
