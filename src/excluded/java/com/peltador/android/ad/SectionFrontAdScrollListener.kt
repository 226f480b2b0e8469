/*
 * Tracks whether ad cards in a section-front RecyclerView are in view, and reports start and end
 * events through et2Scope. Each scroll stores a weak reference to the list and checks the ad
 * holders in range. An ad that is loaded and at least half visible starts a one-second timer,
 * which reports the start if the ad is still half visible when it ends. An ad whose start was
 * reported sends an end event once it drops below half visible. Flags on each
 * FlexFrameAdViewHolder stop a start or an end from being sent twice while they stay set. When the
 * process lifecycle pauses, each started ad that is still half visible gets its end event.
 */
package com.peltador.android.ad

import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.sectionfront.adapter.MultiColumnsSectionFrontAdapter
import com.peltador.android.sectionfront.adapter.SectionFrontAdapter
import com.peltador.android.sectionfront.adapter.viewholder.FlexFrameAdViewHolder
import com.peltador.android.sectionfront.layoutmanager.SpannableGridLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.peltador.android.eventtracker.model.EventType
import unnamed.JsonObject
import unnamed.SectionAdapterItem
import java.lang.ref.WeakReference

class SectionFrontAdScrollListener(
    activity: FragmentActivity,
    private val et2Scope: ET2Scope,
) : RecyclerView.OnScrollListener(),
    DefaultLifecycleObserver {
    /**
     * Timer coroutines run in the activity's lifecycle scope, so they are cancelled when the
     * activity is destroyed.
     */
    private val scope = activity.lifecycleScope
    /**
     * Held weakly so that this listener, which is registered with the process-wide lifecycle, does
     * not keep the RecyclerView alive; only onScrolled sets it, so nothing is tracked or ended
     * before the first scroll.
     */
    private var recyclerViewRef: WeakReference<RecyclerView>? = null

    private fun trackVisibleItems() {
        val recyclerView = recyclerViewRef?.get() ?: return

        // Positions with no laid-out holder give null and are skipped.
        visiblePositions(recyclerView).forEach { position ->
            recyclerView.findViewHolderForLayoutPosition(position)?.also { viewHolder ->
                updateAdImpression(recyclerView, viewHolder, position)
            }
        }
    }

    private fun endVisibleAds() {
        val recyclerView = recyclerViewRef?.get() ?: return

        visiblePositions(recyclerView).forEach { position ->
            recyclerView.findViewHolderForLayoutPosition(position)?.also { viewHolder ->
                endViewableIfVisible(viewHolder)
            }
        }
    }

    /**
     * Turns the zero-based ad index into a one-based label, and names the last ad bottom: with
     * adCount 3, index 0 gives mid1, 1 gives mid2 and 2 gives bottom. Without a
     * SectionFrontAdapter, every ad gets a mid label.
     */
    private fun buildPositionLabel(adPosition: Int): String {
        val adapter = recyclerViewRef?.get()?.adapter as? SectionFrontAdapter
        return if (adapter != null && adPosition + 1 == adapter.adCount) {
            "bottom"
        } else {
            "mid" + (adPosition + 1)
        }
    }

    /**
     * For the grid layout manager the range runs from 0 to the item count rather than over the
     * visible window; for a LinearLayoutManager it runs from the first to the last visible
     * position. Any other layout manager fails the cast.
     */
    private fun visiblePositions(recyclerView: RecyclerView): IntArray {
        return if (recyclerView.layoutManager is SpannableGridLayoutManager) {
            val layoutManager = recyclerView.layoutManager as SpannableGridLayoutManager
            (0..(recyclerView.adapter?.itemCount ?: 0)).toList().toIntArray()
        } else {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).toList()
                .toIntArray()
        }
    }

    /**
     * A timer starts only for a loaded ad that has no timer pending and no start reported yet.
     */
    private fun shouldStartTimer(viewHolder: FlexFrameAdViewHolder): Boolean {
        return !viewHolder.isTimerRunning && !viewHolder.isViewableStartTracked && viewHolder.isAdLoaded
    }

    /**
     * An end is due only after a start was reported and before any end has been.
     */
    private fun shouldEndImpression(viewHolder: FlexFrameAdViewHolder): Boolean {
        return viewHolder.isViewableStartTracked && !viewHolder.isViewableEndTracked
    }

    /**
     * Compares the on-screen part of the item with its measured height: 300 px visible of 600
     * gives 0.5, which counts as half visible.
     */
    private fun isHalfVisible(viewHolder: RecyclerView.ViewHolder): Boolean {
        val visibleRect = Rect()
        viewHolder.itemView.getLocalVisibleRect(visibleRect)
        return (visibleRect.height().toDouble() / viewHolder.itemView.measuredHeight >= 0.5)
    }

    // Reports the ad as viewable once it is still at least half visible after one second;
    // the holder is kept from being recycled while the timer runs.
    private fun runTimer(viewHolder: FlexFrameAdViewHolder, adPosition: Int) {
        scope.launch {
            // Set before the delay so that scroll events during that second fail shouldStartTimer
            // and launch no second timer.
            viewHolder.isTimerRunning = true
            viewHolder.setIsRecyclable(false)
            delay(1000L)
            if (isHalfVisible(viewHolder)) {
                trackImpressionViewableEnter(adPosition)
                // Once this is set, no new timer starts for this holder, and shouldEndImpression
                // can now allow the end event.
                viewHolder.isViewableStartTracked = true
            }
            // If the ad was under half visible at the check, no start is recorded, and a later
            // scroll can start a new timer.
            viewHolder.isTimerRunning = false
            viewHolder.setIsRecyclable(true)
        }
    }

    private fun trackImpressionViewableEnter(adPosition: Int) {
        et2Scope.track(
            EventType.Interaction(),
            data = JsonObject("action" to "time_viewable_start"),
            dataProvider = {
                AdPayload(
                    ads = PositionPayload(position = buildPositionLabel(adPosition))
                )
            }
        )
    }

    private fun trackImpressionViewableExit(adPosition: Int) {
        et2Scope.track(
            EventType.Interaction(),
            data = JsonObject("action" to "time_viewable_end"),
            dataProvider = {
                AdPayload(
                    ads = PositionPayload(position = buildPositionLabel(adPosition))
                )
            }
        )
    }

    /**
     * Every scroll refreshes the weak reference, then checks the holders again.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerViewRef = WeakReference(recyclerView)
        trackVisibleItems()
    }

    /**
     * The adapter must be a MultiColumnsSectionFrontAdapter or a SectionFrontAdapter, and the item
     * at the position must be a SectionAdapterItem; otherwise a cast throws.
     */
    fun updateAdImpression(recyclerView: RecyclerView, item: RecyclerView.ViewHolder, position: Int) {
        val adapter = recyclerView.adapter
        val updateCard = if (adapter is MultiColumnsSectionFrontAdapter) {
            adapter.getItem(position) as SectionAdapterItem
        } else {
            (adapter as SectionFrontAdapter).getItem(position) as SectionAdapterItem
        }

        if (updateCard.isAd.not()) {
            return
        }

        if (item !is FlexFrameAdViewHolder) return

        val adPosition = item.adPosition
        if (isHalfVisible(item) && shouldStartTimer(item)) {
            runTimer(item, adPosition)
        }

        // The end event is sent once, when a started ad falls below half visible;
        // isViewableEndTracked stops repeats.
        if (!isHalfVisible(item) && shouldEndImpression(item)) {
            trackImpressionViewableExit(adPosition)
            item.isViewableEndTracked = true
        }
    }

    /**
     * Used on pause: only an ad holder that is still at least half visible, with a start and no
     * end reported, gets its end event.
     */
    private fun endViewableIfVisible(viewHolder: RecyclerView.ViewHolder) {
        if (isHalfVisible(viewHolder).not()) return

        if (viewHolder is FlexFrameAdViewHolder && shouldEndImpression(viewHolder).not()) return

        if (viewHolder is FlexFrameAdViewHolder) {
            trackImpressionViewableExit(viewHolder.adPosition)
            viewHolder.isViewableEndTracked = true
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detaches from the process lifecycle so that the listener stops getting app-wide pause
        // events once its activity is gone.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * Called through the process lifecycle, so it runs when the whole app moves to the background.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        endVisibleAds()
    }

    /**
     * Together, these two classes build the payload {"ad": {"position": label}}.
     */
    private class AdPayload(ads: PositionPayload) : JsonObject("ad" to ads)

    private class PositionPayload(position: String) : JsonObject("position" to position)

    init {
        /**
         * The listener itself observes the process lifecycle. The activity gets only a small
         * observer that forwards its destroy here, and both registrations are removed then.
         */
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                this@SectionFrontAdScrollListener.onDestroy(owner)
            }
        })
    }
}
