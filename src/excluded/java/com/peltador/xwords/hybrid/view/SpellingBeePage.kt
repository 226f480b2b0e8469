/*
 * Base activity for the spelling bee page that reports its page lifecycle to EventTracker.
 * onCreate builds the page context that every later tracking call uses. On the first resume it
 * waits for the first headers emitted by GamesHybridManager.headersFlow(), sends one page view
 * carrying them, and then calls the onDataReady hook. Later resumes send only resume events, and
 * every pause sends a pause event.
 */
package com.peltador.xwords.hybrid.view

import android.annotation.SuppressLint
import android.os.Bundle
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.xwords.hybrid.GamesHybridManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.PageViewInfo
import unnamed.TrackerEvent
import unnamed.TrackingData

abstract class SpellingBeePage(layoutId: Int) : BaseLayoutActivity(layoutId) {
    /**
     * Assigned in onCreate and read by onPause and onResume, so those calls depend on onCreate
     * having run first.
     */
    protected lateinit var pageContext: PageContext
    private var loaded: Boolean = false
    private var loadJob: Job? = null

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageContext = PageContextDelegate.create(this)
    }

    override fun onPause() {
        EventTracker.track(pageContext, TrackerEvent.Pause())
        super.onPause()
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun onResume() {
        super.onResume()
        // The page view is sent once, on the first resume; later resumes only send a resume event.
        if (loaded) {
            EventTracker.track(pageContext, TrackerEvent.Resume())
        } else if (loadJob?.isActive != true) {
            loadJob = launch {
                // first() suspends until the flow emits, and only the second component of that
                // value is used.
                val (_, ecHeadersToSpellBee) = GamesHybridManager.headersFlow().first()
                val spellBeePageView = TrackingData.create(
                    PageViewInfo(
                        pageType = APPLICATION_PAGE_TYPE,
                        headers = ecHeadersToSpellBee,
                        platform = "web"
                    )
                )
                EventTracker.track(pageContext, TrackerEvent.PageView(), spellBeePageView)
                // Runs after the page view is tracked and before loaded is set.
                onDataReady()
                // Set only when the coroutine finishes; a resume before then launches nothing while
                // this coroutine is still active.
                loaded = true
            }
        }

    }

    protected open fun onDataReady() {}

    companion object {
        private const val APPLICATION_PAGE_TYPE = "spelling-bee"
    }
}
