/*
 * Reports viewability start and end events for full-screen slideshow ad fragments through the ET2
 * scope. Fragments are registered weakly with addFragment. setCurrentSlideType must run before
 * checkTimeInView, because reading the lateinit slide type before it is set throws. The started,
 * ended and timer-running flags live on each fragment, not here.
 */
package com.peltador.android.fragment.slideshow.ads

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.fragment.fullscreen.FullscreenAdFragment
import com.peltador.android.fragment.fullscreen.SlideshowPagerAdapter.SlideshowSlotType
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import unnamed.EventData
import com.peltador.android.eventtracker.model.EventType

class SlideshowAdsTimeInView(
    private val et2Scope: ET2Scope,
    private val abraManager: AbraManager
) {
    /**
     * Weak references let fragments be collected. Cleared ones are skipped because get() returns
     * null, but they are never removed from the list.
     */
    private val fragmentRefs = mutableListOf<WeakReference<FullscreenAdFragment>>()
    private lateinit var currentSlideType: SlideshowSlotType

    private suspend fun impressionViewable(ref: WeakReference<FullscreenAdFragment>, slideType: SlideshowSlotType) {
        ref.get()?.run {
            val v = getAdView()
            if (isVisibleOnScreen(v) && isEligibleForTimer(this)) {
                if (slideType == SlideshowSlotType.AD){
                    runTimer(this, v)
                }
            }
            // Only checked on non-AD slides, so a pass that has just started the timer never ends
            // it in the same call.
            if (shouldEndTimer(this) && slideType != SlideshowSlotType.AD) {
                    sendTimeViewableEnd()
                    setTimeViewableEnded(true)
            }
        }
    }

    private fun endTimerIfHidden(ref: WeakReference<FullscreenAdFragment>) {
        if (ref.get()?.let { shouldEndTimer(it) } == true) {
            sendTimeViewableEnd()
            ref.get()?.setTimeViewableEnded(true)
        }
    }

    private fun isEligibleForTimer(adFragment: FullscreenAdFragment) =
        !adFragment.isTimerRunning() && !adFragment.isTimeViewableStarted() && adFragment.isAdLoaded()

    private fun shouldEndTimer(adFragment: FullscreenAdFragment) =
        adFragment.isTimeViewableStarted() && !adFragment.isTimeViewableEnded()

    /**
     * intersect clips rect to the screen-sized rectangle and returns whether the two overlap.
     */
    private fun isVisibleOnScreen(view: View): Boolean {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val rect = Rect()
        val screenRect = Rect(0, 0, screenWidth, screenHeight)
        view.getLocalVisibleRect(rect)
        return rect.intersect(screenRect)
    }

    /**
     * The running flag stays true during the 1000 ms delay, so overlapping checks skip this
     * fragment. If the view is off screen afterwards, no start is recorded and a later check may
     * try again.
     */
    private suspend fun runTimer(adFragment: FullscreenAdFragment, v: View) {
        adFragment.setTimerRunning(true)
        delay(VISIBLE_IN_FRAME_TIME)
        if (isVisibleOnScreen(v)) {
            sendTimeViewableStart()
            adFragment.setTimeViewableStarted(true)
        }
        adFragment.setTimerRunning(false)
    }


    private fun sendTimeViewableStart() {
        et2Scope.sendEvent(
            EventType.Viewability(),
            data = EventData("position" to "ssint", "eventData" to EventData("action" to "time_viewable_start"))
        )
    }

    private fun sendTimeViewableEnd() {
        et2Scope.sendEvent(
            EventType.Viewability(),
            data = EventData("position" to "ssint", "eventData" to EventData("action" to "time_viewable_end"))
        )
    }


    suspend fun checkTimeInView() {
        // Iterates over a copy because impressionViewable suspends, and an addFragment call during
        // that pause would otherwise change the list mid-iteration.
        fragmentRefs.toList().forEach { impressionViewable(it, currentSlideType) }
    }

    fun endAllTimers() {
        // Sends an end for every fragment with a start and no end, whatever the slide type or
        // visibility.
        fragmentRefs.forEach { endTimerIfHidden(it) }
    }

    fun addFragment(fullscreenAdFragment: WeakReference<FullscreenAdFragment>) {
        fragmentRefs.add(fullscreenAdFragment)
    }

    fun setCurrentSlideType(slideType: SlideshowSlotType) {
        currentSlideType = slideType
    }

    private companion object {
        const val VISIBLE_IN_FRAME_TIME: Long = 1_000
    }
}
