package com.peltador.android.eventtracker.pagetracker

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Et2Event
import unnamed.EventParams
import unnamed.PageEventAsset
import unnamed.PageTrackingOptions
import unnamed.ReferringSourceEvent
import unnamed.TrackingContext

/**
 * Keeps the app's stack of tracked pages: the top one is the current page, and events are sent on
 * it. A page stays on the stack for as long as the scope that tracked it lives.
 */
@Singleton
class ET2SinglePageClient @Inject constructor() {

    private val _pageStack = MutableStateFlow<List<TrackingContext>>(emptyList())
    val pageStack: StateFlow<List<TrackingContext>> = _pageStack

    val currentPage: TrackingContext? get() = _pageStack.value.lastOrNull()

    /**
     * Pushes a page for [asset] and enters it (the page below is paused). When [scope] is
     * cancelled the page exits and the page below is entered again. Returns once the page has
     * entered.
     */
    fun trackPage(
        asset: PageEventAsset,
        pageName: String? = null,
        pageSection: String? = null,
        referringSource: ReferringSourceEvent? = null,
        eventParams: () -> EventParams? = { null },
        onPageEntered: (TrackingContext) -> Unit = {},
        onPageExited: (TrackingContext) -> Unit = {},
        scope: CoroutineScope,
    ): TrackingContext {
        val newPage = TrackingContext(
            pageContext = PageContext(name = pageName.orEmpty(), section = pageSection.orEmpty()),
            pageEventAsset = asset,
            pageName = pageName,
            pageSection = pageSection,
            referringSource = referringSource,
            eventParams = eventParams,
        )
        // Undispatched: the page is on the stack and entered before this returns.
        scope.launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            try {
                currentPage?.pause()
                _pageStack.update { it + newPage }
                newPage.enter()
                onPageEntered(newPage)
                awaitCancellation()
            } finally {
                val wasTracked = newPage in _pageStack.value
                val wasTop = currentPage === newPage
                _pageStack.update { it - newPage }
                if (wasTracked) newPage.exit()
                onPageExited(newPage)
                if (wasTop) currentPage?.enter()
            }
        }
        return newPage
    }

    /** [trackPage] for callers that also pass page tracking [options]. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun trackPage(
        asset: PageEventAsset,
        pageName: String?,
        pageSection: String?,
        referringSource: ReferringSourceEvent?,
        options: PageTrackingOptions?,
        eventParams: () -> EventParams?,
        onPageEntered: (TrackingContext) -> Unit,
        onPageExited: (TrackingContext) -> Unit,
        scope: CoroutineScope,
    ): TrackingContext =
        trackPage(asset, pageName, pageSection, referringSource, eventParams, onPageEntered, onPageExited, scope)

    /**
     * Sends [event] on the current page. With no page tracked, it goes out with a context of its
     * own.
     */
    fun sendEvent(event: Et2Event, vararg params: EventParams?) {
        val page = currentPage
        if (page != null) {
            page.send(event, *params)
        } else {
            EventTracker.track(PageContext(), event.subject, EventParams().merge(*params.filterNotNull().toTypedArray()))
        }
    }

    /** Exits every tracked page. */
    fun reset() {
        val pages = _pageStack.value
        _pageStack.value = emptyList()
        pages.asReversed().forEach { it.exit() }
    }
}
