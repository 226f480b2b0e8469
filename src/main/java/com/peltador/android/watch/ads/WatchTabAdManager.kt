/*
 * Plans where ads go in the WatchTab video feed and fetches them. prefetchAds writes optional
 * alsTargeting values and the page view ID into the shared targeting source. It then fetches every
 * requested position concurrently and emits each ad tagged with its position. buildInsertions
 * calls findInsertionIndices once per direction from a pivot to find gaps whose neighbouring
 * videos allow ads, names each gap with an intsl slot, and wraps both sides in PivotInsertions.
 * takeNearbyAds later hands out and removes the closest pending slot on each side once the pivot
 * is within maxInsertionDistance of it.
 */
package com.peltador.android.watch.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.ads.usecase.BaseAdManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.watch.ads.WatchTabAdManager.Direction.AFTER_PIVOT
import com.peltador.android.watch.ads.WatchTabAdManager.Direction.BEFORE_PIVOT
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import unnamed.AdViewState as AdEntity
import unnamed.AdRepository
import unnamed.AlsRepository as AdRequest
import unnamed.AdTargeting
import unnamed.PageType
import unnamed.AdSizeHolder as PresetSizes
import unnamed.TabletChecker
import com.peltador.android.eventtracker.context.PageContext
import unnamed.awaitPage
import unnamed.bmKey
import unnamed.fetchAds
import unnamed.experimentsValue
import unnamed.setTargetingValue
import unnamed.setTargetingValues

/**
 * adRepository2, adRequest and targetingSource go to BaseAdManager; adRepository2 and
 * targetingSource are also kept for prefetchAds, which mutates targetingSource.
 */
class WatchTabAdManager(
    adRequest: AdRequest,
    private val adRepository2: AdRepository,
    private val context: Context,
    private val targetingSource: AdTargeting,
    private val abraManager: AbraManager,
    private val eventScope: ET2Scope
) : BaseAdManager(adRepository2, adRequest, targetingSource) {

    override val contentType: String = "watchtab"
    override val adUnitPath: String = "/watchtab"
    override val slotCount: Int = TabletChecker.slotCount(context).toInt()
    override val adCount: Int = TabletChecker.adCount(context).toInt()
    override val experiments: String = abraManager.experimentsValue()
    /**
     * The map stays empty when bmKey returns null, so no bm_key entry is sent with an empty value.
     */
    override val extraTargeting: MutableMap<String, String> = mutableMapOf<String, String>().apply {
        targetingSource.bmKey()?.let {
            put("bm_key", it)
        }
    }
    override val customTargetingItems: List<PresetSizes> = listOf(PresetSizes.PresetSizeThree)

    /**
     * Calls awaitPage for the WatchTab page type before reading the current page, and returns null
     * when there is no current page.
     */
    override suspend fun getPageContext(pageviewId: String?): PageContext? {
        eventScope.awaitPage(PageType.WatchTab)
        return eventScope.currentPage()?.pageContext()
    }

    /**
     * Number of feed items between the pivot and the first insertion,
     * and between two consecutive insertions.
     */
    private val pivotSpacing = 5

    /**
     * Playlists whose videos must not border an ad insertion in the WatchTab feed.
     */
    enum class BlacklistedPlaylists(val uri: String) {
        NFL_PLAYLIST("nyt://playlist/29c874c2-7a7c-584f-927c-31918f682d9d")
    }

    private val blacklistedUris = listOf(
        BlacklistedPlaylists.NFL_PLAYLIST
    ).map(BlacklistedPlaylists::uri)

    override fun prefetchAds(
        positions: List<AdPositions>,
        pageviewId: String
    ): Flow<BaseAdManager.Ad> {
        return channelFlow {
            // alsTargeting comes from BaseAdManager and is applied only when present.
            alsTargeting?.let { targetingData ->
                targetingSource.setTargetingValues(targetingData.targeting)
            }

            // Set before any fetch is launched, so every position's request carries the same page
            // view ID.
            targetingSource.setTargetingValue(
                ViewTargetingKeys.PageViewID,
                pageviewId
            )

            // Each position runs in its own child coroutine, so ads arrive in completion order
            // rather than list order; the attached position lets the consumer match them. The flow
            // completes only after every fetch ends, and a failing fetch cancels the rest.
            positions.forEach { position ->
                launch {
                    adRepository2.fetchAds(position.position, targetingSource).collect { ad ->
                        send(BaseAdManager.Ad(AdEntity.from(ad), position))
                    }
                }
            }
        }
    }

    /**
     * Distance from the pivot for items available to be interspersed
     */
    val maxInsertionDistance = 5

    /**
     * position is the intsl slot name, insertionIndex is a gap index from findInsertionIndices,
     * and isBeforePivot records which side of the pivot it came from.
     */
    data class AdMetaData(val position: String, val insertionIndex: Int, val isBeforePivot: Boolean)

    /** Returns metadata about the ad insertions before and after the pivot at [offset] in [feeds] */
    fun buildInsertions(feeds: List<FeedUiItemType>, offset: Int): PivotInsertions {
        /**
         * With fewer than two items there is no gap between videos, so both sides are empty.
         */
        if (feeds.size < 2) return PivotInsertions(ArrayDeque(), ArrayDeque())
        var adCounter = 1
        val beforeInfo = ArrayDeque<AdMetaData>()
        val afterInfo = ArrayDeque<AdMetaData>()

        /**
         * One counter serves both sides, so slot names are unique per call. For example, before
         * gaps [1, 6] and after gaps [15, 20] become intsl1 to intsl4 in that order.
         */
        fun nextPosition() = "intsl${adCounter++}"

        /**
         * The before-pivot list is already in ascending feed order, so the last entry in
         * beforeInfo is the one nearest the pivot.
         */
        findInsertionIndices(feeds, offset, BEFORE_PIVOT).forEach {
            beforeInfo.add(AdMetaData(position = nextPosition(), it, true))
        }

        findInsertionIndices(feeds, offset, AFTER_PIVOT).forEach {
            afterInfo.add(AdMetaData(position = nextPosition(), it, false))
        }

        return PivotInsertions(beforeInfo, afterInfo)
    }

    /**
     * Represents the directionality from the current pivot feed item for insertion search
     * Walking index based on this direction's step
     */
    enum class Direction(val step: Int) {
        BEFORE_PIVOT(
            step = -1
        ),
        AFTER_PIVOT(
            step = 1
        )
    }

    /**
     * Finds valid insertion points for ads in a list of feeds, based on pivot index.
     * An index qualifies when the item on its pivot side is a video that is neither in a
     * blacklisted playlist nor ad restricted, and its other neighbour is not such an excluded video.
     * Returns a list of insertion indices (in feed order) to insert ads.
     */
    fun findInsertionIndices(
        feeds: List<FeedUiItemType>,
        pivot: Int,
        direction: Direction
    ): List<Int> {
        val size = feeds.size
        val insertionIndices = mutableListOf<Int>()
        // Index i means the gap before feeds[i]. Starting at pivot - 4 or pivot + 5 leaves four
        // items between the pivot and the first ad on either side; for example, pivot 10 tries
        // gaps 6 and 15 first.
        var index = when (direction) {
            BEFORE_PIVOT -> (pivot - (pivotSpacing - 1)).downTo(0)
            AFTER_PIVOT -> (pivot + pivotSpacing)..size
        }.first

        // The before range covers 0 to pivot - 4 and the after range covers pivot + 5 to size,
        // where size is the gap after the last item. If the start lies outside its range, the loop
        // never runs.
        while (index in when (direction) {
                BEFORE_PIVOT -> (pivot - (pivotSpacing - 1)).downTo(0)
                AFTER_PIVOT -> (pivot + pivotSpacing)..size
            }) {
            // In both directions the pair's second element is the neighbour on the pivot side
            // (index for before, index - 1 for after), and the first is the far neighbour.
            val indexAndSibling = if (direction == BEFORE_PIVOT) {
                (index - 1) to index
            } else index to (index - 1)
            val beforePivotItem = indexAndSibling.second
            val afterPivotItem = indexAndSibling.first

            val item = feeds.getOrNull(beforePivotItem) as? VideoFeedUiItem
            val currentItem = feeds.getOrNull(afterPivotItem) as? VideoFeedUiItem


            // Elvis binds tighter than &&. A pivot-side item that is missing or not a video
            // rejects the gap, while a missing or non-video far side accepts it; this lets gap 0
            // or gap size qualify.
            val checkForSupportedPlaylist =
                item?.let {
                    it.hasBlacklistedPlaylist().not() && (it.isAdRestricted
                        .not())
                } ?: false && currentItem?.let {
                    it.hasBlacklistedPlaylist()
                        .not() && (it.isAdRestricted.not())
                } ?: true

            // After a hit the scan jumps a full pivotSpacing, so consecutive gaps sit five items
            // apart (for example 15 then 20). A miss moves one gap outward.
            if (checkForSupportedPlaylist) {
                insertionIndices.add(index)
                index += totalShrink(direction)
            } else index += direction.step
        }

        // The before scan walks downward, so reversing returns the indices in feed order.
        return if (direction == BEFORE_PIVOT) insertionIndices.reversed() else insertionIndices
    }

    private fun totalShrink(direction: Direction): Int {
        return pivotSpacing * direction.step
    }

    /**
     * Being inner, this class reads maxInsertionDistance from the manager. takeNearbyAds removes
     * entries from its deques, so each slot is handed out at most once.
     */
    inner class PivotInsertions(
        private val beforePivot: ArrayDeque<AdMetaData>,
        private val afterPivot: ArrayDeque<AdMetaData>
    ) {
        /**
         * Inclusive: with pivot 10, gaps 5 to 15 qualify.
         */
        private fun AdMetaData.isWithinDistance(pivot: Int): Boolean {
            return abs(insertionIndex - pivot) <= (maxInsertionDistance)
        }

        /**
         * Takes the nearest pending insertions before and after the [pivot]
         * that lie within [maxInsertionDistance] of it
         */
        fun takeNearbyAds(pivot: Int): List<AdMetaData> {
            // Only the nearest entry on each side is tested, so farther slots wait until nearer
            // ones are taken. With before [1, 6], after [15, 20] and pivot 10, the call takes 6
            // and 15, and a repeat call with pivot 10 returns nothing.
            return buildList {
                beforePivot
                    .lastOrNull()
                    ?.takeIf { it.isWithinDistance(pivot = pivot) }
                    ?.let {
                        add(it)
                        beforePivot.removeLast()
                    }

                afterPivot
                    .firstOrNull()
                    ?.takeIf { it.isWithinDistance(pivot = pivot) }
                    ?.let {
                        add(it)
                        afterPivot.removeFirst()
                    }
            }
        }
    }

    /**
     * A video is excluded if any one of its playlist URIs matches a listed playlist.
     */
    private fun VideoFeedUiItem.hasBlacklistedPlaylist() =
        playlistUris.any { blacklistedUris.contains(it) }
}
