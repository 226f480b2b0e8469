/*
 * Orders show/timestamp pairs with followed shows first, then followed shows by newest timestamp.
 */
package com.peltador.android.shows.domain

import unnamed.ShowCarouselItem

/** Only followed shows get a latest-episode tiebreaker on ties. */
class LatestEpisodeTieBreakComparator(private val statusComparator: ShowStatusComparator) :
    Comparator<Pair<ShowCarouselItem, Long>> {
    override fun compare(
        o1: Pair<ShowCarouselItem, Long>,
        o2: Pair<ShowCarouselItem, Long>
    ) : Int {
        val followedCompare = statusComparator.compare(o1, o2)
        if (followedCompare != 0) return followedCompare
        // Unfollowed items all become Long.MIN_VALUE and tie at zero. Followed times 200 and 100
        // sort as 200, then 100.
        val o1Time = if (o1.first.isFollowed) o1.second else Long.MIN_VALUE
        val o2Time = if (o2.first.isFollowed) o2.second else Long.MIN_VALUE
        // Reversed for descending order
        return compareValues(o2Time, o1Time)
    }
}
