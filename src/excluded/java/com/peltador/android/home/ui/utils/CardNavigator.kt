/*
 * Turns home-screen cards into NavigationItem values and passes each one to the FragmentNavigator,
 * together with the activity and fragment held by this class. openCard picks a converter from the
 * card's concrete type through toItem. openProgramCard builds its item from the media card's
 * mediaUrl. Every path ends in buildItem, which copies the block's uri and analytics fields and
 * marks the item as coming from the home screen with source HOME.
 */
package com.peltador.android.home.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltador.android.home.domain.styled.card.MediaCard
import com.peltador.android.home.domain.styled.card.StyledArticleCard
import com.peltador.android.home.domain.styled.card.StyledBlock
import com.peltador.android.home.domain.styled.card.StyledCardBase
import com.peltador.android.home.domain.styled.card.StyledOtherCard
import com.peltador.android.home.domain.styled.card.StyledPromoCard
import com.peltador.android.home.domain.styled.card.StyledVideoCard
import com.peltador.android.navigation.FragmentNavigator
import com.peltador.android.navigation.NavigationItem
import com.peltador.android.navigation.NavigationSource

class CardNavigator(
    private val itemToDetailNavigator: FragmentNavigator,
    private val activity: FragmentActivity,
    private val programFragment: Fragment
) {

    fun openCard(card: StyledCardBase) {
        itemToDetailNavigator.navigate(
            item = toItem(card),
            origin = activity,
            guide = programFragment
        )
    }

    fun openProgramCard(card: MediaCard) {
        itemToDetailNavigator.navigate(
            item = card.toProgramItem(),
            origin = activity,
            guide = programFragment
        )
    }

    companion object {

        /**
         * Program items link to mediaUrl rather than to a card url, but keep the card's own type
         * string.
         */
        private fun MediaCard.toProgramItem(): NavigationItem =
            buildItem(url = mediaUrl, type = type, block = this)

        /**
         * The when has no else branch, so as an expression it compiles only while these four
         * classes cover every StyledCardBase. Promo and video cards get the fixed types "promo"
         * and "video", while article and other cards keep their own type.
         */
        fun toItem(card: StyledCardBase): NavigationItem = when (card) {
            is StyledVideoCard -> card.toVideoItem()
            is StyledPromoCard -> card.toPromoItem()
            is StyledArticleCard -> card.toCardItem()
            is StyledOtherCard -> card.toCardItem()
        }

        private fun StyledCardBase.toCardItem(): NavigationItem =
            buildItem(url = url, type = type, block = this)

        private fun StyledPromoCard.toPromoItem(): NavigationItem =
            buildItem(url = url, type = "promo", block = this)

        private fun StyledVideoCard.toVideoItem(): NavigationItem =
            buildItem(url = url, type = "video", block = this)

        /**
         * The block supplies the analytics and interactive-promo fields, so two cards with the
         * same url can still produce different items.
         */
        private fun buildItem(url: String, type: String, block: StyledBlock): NavigationItem =
            NavigationItem(
                url = url,
                blockType = type,
                blockUri = block.uri,
                blockAnalyticsLabel = block.analyticsLabel,
                blockAnalyticsValue = block.analyticsValue,
                isInteractivePromo = block.isInteractiveOrPromo,
                fromHomeScreen = true,
                blockAnalyticAttributes = block.blockAnalyticsAttributes,
                navigationSource = NavigationSource.HOME,
                null
            )
    }
}
