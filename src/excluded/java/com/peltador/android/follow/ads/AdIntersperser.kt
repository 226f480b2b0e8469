/*
 * Rebuilds adapter lists with ad placeholders mixed in among the content items. Both public
 * methods clear the target list and refill it through insertAds; they differ only in which
 * placeholder type the factory lambda builds.
 */
package com.peltador.android.follow.ads

import com.peltador.android.follow.persistance.ChannelDetailItem
import com.peltador.android.follow.persistance.FollowItem
import com.peltador.android.follow.persistance.FollowedChannelItem
import com.peltador.android.follow.persistance.ItemType

class AdIntersperser {
    /**
     * Placeholders carry only the AD type and the ad's ordinal in axisId, which starts at 1; every
     * text field is empty.
     */
    private fun detailAd(i: Int) = ChannelDetailItem(
            name = "",
            readableName = "",
            headline = "",
            summary = "",
            type = ItemType.AD,
            axisId = i
    )

    private fun feedAd(i: Int) = FollowedChannelItem(
            name = "",
            readableName = "",
            headline = "",
            summary = "",
            url = "",
            uri = "",
            type = ItemType.AD,
            axisId = i
    )

    private fun insertAds(
        list: List<FollowItem>,
        target: ArrayList<FollowItem>,
        fn: (Int) -> FollowItem
    ) {
        var adCount = 0
        target.clear()

        list.forEachIndexed { listIndex, ad ->
            target.add(ad)

            var index = listIndex + 1
            // Ads follow the 3rd item and then every 9th item. For 13 items, index 3 adds ad 1 and
            // index 12 adds ad 2, giving 15 entries. A list with fewer than 3 items gets no ads,
            // and an empty list leaves the target empty.
            if (index == 3 || (index > 3 && (index - 3) % 9 == 0)) {
                //  Start at zero, add to previous adCount
                adCount++

                //  Incrementally add ads == add(3...12...21) etc
                target.add(fn(adCount))
            }
        }
    }

    fun intersperseDetailAds(newList: List<ChannelDetailItem>, adapterList: ArrayList<ChannelDetailItem>) {
        // This cast compiles with an unchecked warning and works at runtime because generic types
        // are erased.
        insertAds(newList, adapterList as ArrayList<FollowItem>) {
            detailAd(it)
        }
    }

    fun intersperseFeedAds(newList: List<FollowedChannelItem>, adapterList: ArrayList<FollowedChannelItem>) {
        insertAds(newList, adapterList as ArrayList<FollowItem>) {
            feedAd(it)
        }
    }
}
