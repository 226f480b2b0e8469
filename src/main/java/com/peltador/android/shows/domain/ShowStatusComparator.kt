/*
 * Puts followed shows first by comparing the Boolean flags in reverse, because false sorts before
 * true.
 */
package com.peltador.android.shows.domain

import unnamed.ShowCarouselItem

/** Orders followed shows before the rest. */
class ShowStatusComparator : Comparator<Pair<ShowCarouselItem, Long>> {
    override fun compare(
        o1: Pair<ShowCarouselItem, Long>,
        o2: Pair<ShowCarouselItem, Long>
    ): Int = compareValues(o2.first.isFollowed, o1.first.isFollowed)
}
