/*
 * Keeps a stack of pages whose lifetimes follow the coroutine scope passed to trackPage. Each call
 * starts a job that pauses the current page and pushes and enters the new one. When that job is
 * cancelled it pops and exits the page, and re-enters the page beneath if the popped page was on
 * top. The current page is this stack's top, or singlePageClient's top when this stack is empty.
 */
package com.peltador.android.eventtracker.pagetracker

import com.peltador.android.eventtracker.context.PageContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.EventParams
import unnamed.Logger
import unnamed.PageDetails
import unnamed.PageEventAsset
import unnamed.PageSource
import unnamed.ReferringSourceEvent
import unnamed.TrackerConfig
import unnamed.TrackingContext

internal class ET2IsolatedPageClient(
    val singlePageClient: ET2SinglePageClient,
    val pageSource: PageSource,
    val trackerConfig: TrackerConfig
) {

    val pageStack = MutableStateFlow<List<TrackingContext>>(emptyList())

    /**
     * Falls back to singlePageClient's top page, so the first page pushed here pauses that page
     * and the last one popped re-enters it.
     */
    private val currentPage get() = pageStack.value.lastOrNull()
        ?: singlePageClient.pageStack.value.lastOrNull()

    suspend fun trackPage(
        asset: PageEventAsset,
        pageName: String? = null,
        pageSection: String? = null,
        referringSource: ReferringSourceEvent? = null,
        pageDetails: PageDetails? = null,
        eventParams: () -> EventParams? = { null },
        scope: CoroutineScope
    ): TrackingContext {
        val pageContext = PageContext()

        val newPage = TrackingContext(
            pageContext = pageContext,
            pageSource = pageSource,
            trackerConfig = trackerConfig,
            pageEventAsset = asset,
            pageName = pageName,
            pageSection = pageSection,
            referringSource = referringSource,
            pageDetails = pageDetails,
            eventParams = eventParams
        )

        // Never completes normally: it is cancelled once newPage.enter() returns, so awaiting it
        // only ends by cancellation and serves as the signal that the page has entered.
        val pageEnterWaiter = scope.async {
            awaitCancellation()
        }

        // Unconfined starts the job in the calling thread at once, running it up to its first
        // suspension before trackPage continues.
        scope.launch(Dispatchers.Unconfined) {
            try {
                currentPage?.pause()

                pageStack.update { stack ->
                    stack + newPage
                }

                newPage.enter()
                pageEnterWaiter.cancel()

                // Keeps the page on the stack until this job is cancelled.
                awaitCancellation()
            } finally {
                // The page is removed first so that currentPage below resolves to the page
                // underneath, which is re-entered once this one exits if this one was on top.
                val wasTop = currentPage === newPage
                pageStack.update { stack ->
                    stack - newPage
                }

                newPage.exit()

                if (wasTop) currentPage?.enter()
            }
        }

        try {
            pageEnterWaiter.await()
        } catch (ex: CancellationException) {
            // Rethrows if the caller's own coroutine was cancelled; otherwise the exception is
            // only the enter signal from the waiter.
            currentCoroutineContext().ensureActive()

            Logger.tag("ET2").log(ex, "PageEnter completed")
        }

        return newPage
    }
}
