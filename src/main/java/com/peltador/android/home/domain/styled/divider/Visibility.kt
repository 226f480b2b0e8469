/*
 * Models whether a divider may show between sections: Visible, Hidden, or Cards carrying card
 * lists. compatibleWith decides this against the neighbour's visibility. fromItems and fromColumns
 * merge several sections' divider styles into one value, and isVisibleBetween applies
 * compatibleWith to one section.
 */
package com.peltador.android.home.domain.styled.divider

import com.peltador.android.home.domain.styled.section.ColumnGroupModel
import com.peltador.android.home.domain.styled.section.NestedTableGroupModel
import com.peltador.android.home.domain.styled.section.SectionModel

sealed class Visibility {
    object Visible : Visibility() {
        override fun compatibleWith(other: Visibility) = other !is Hidden
    }

    object Hidden : Visibility() {
        override fun compatibleWith(other: Visibility) = false
    }

    class Cards(val homeCards: List<HomeCard>) : Visibility() {
        /**
         * Against other Cards it shows only when the lists are not equivalent, so singleCard(5)
         * next to singleCard(5) shows no divider, since their first durations match.
         */
        override fun compatibleWith(other: Visibility): Boolean =
            other is Visible ||
                    other is Cards && !areCardListsEquivalent(homeCards, other.homeCards)
    }

    abstract fun compatibleWith(other: Visibility): Boolean

    companion object {
        fun singleCard(duration: Long) = Cards(listOf(HomeCard(duration, false)))
        fun singleFlaggedCard(duration: Long) = Cards(listOf(HomeCard(duration, true)))

        /**
         * Item lists of all column groups are concatenated in order before merging.
         */
        fun fromColumns(list: List<ColumnGroupModel>): Visibility =
            fromItems(list.fold(listOf()) { acc, next -> acc + next.items })

        fun fromItems(items: List<SectionModel>): Visibility =
            if (items.any { it.dividerStyle is Visible }) Visible
            else {
                val dividerCards = items.any { it.dividerStyle is Cards }
                if (dividerCards) {
                    Cards(
                        items.map { it.dividerStyle }
                            .filterIsInstance<Cards>()
                            .flatMap { it.homeCards }
                    )
                } else Hidden
            }


        fun isVisibleBetween(model: SectionModel, adjacentVisibility: Visibility) =
            if (model is NestedTableGroupModel) false else model.dividerStyle.compatibleWith(adjacentVisibility)


        val hidden = Hidden

        /** The divider style of an element that says nothing of its dividers (a margin): it lets them show. */
        fun defaultVisibility(): Visibility = Visible
    }
}
