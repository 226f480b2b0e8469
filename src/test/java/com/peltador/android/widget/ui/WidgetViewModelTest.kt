/*
 * Checks how WidgetViewModel keeps a separate state for each widget id while
 * LoadWidgetContentUseCase fetches through a WidgetDataProvider. Replacing the next lambda changes
 * what the following load returns or throws, and snapshot reads a widget's current state. The
 * first test takes one widget through content, an empty refresh, a failure and clearing. The
 * second pauses one widget's load inside a logging listener while another widget loads, then
 * checks that neither result overwrote the other.
 */
package com.peltador.android.widget.ui

import com.peltador.android.widget.domain.WidgetDataProvider
import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.domain.model.WidgetStoryItem
import com.peltador.android.widget.domain.model.WidgetTopRow
import com.peltador.android.widget.domain.useCase.LoadWidgetContentUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LogListener
import unnamed.Logger

@RunWith(RobolectricTestRunner::class)
class WidgetViewModelTest {
    private val story = WidgetStoryItem("Headline", "uri:1", "https://example.com/1")
    private val topRow = WidgetTopRow("App", "10:00")
    /**
     * It is replaced between loads. Both provider methods call it, so each load sees the latest
     * value.
     */
    private var next: () -> WidgetContent = { WidgetContent(topRow, listOf(story), null, null) }

    private val provider = object : WidgetDataProvider {
        override suspend fun getDataForWidget(appWidgetId: Int): WidgetContent = next()
        override suspend fun getContent(request: WidgetContentRequest, forceFreshLatestFeedForHeadlines: Boolean) = next()
    }

    @Test
    fun refreshKeepsHeadlinesWhenNewContentIsEmptyAndFailuresKeepTheTopRow() = runBlocking {
        // Dispatchers.Unconfined lets the assertions read the state straight after each
        // loadOrRefresh call.
        val model = WidgetViewModel(LoadWidgetContentUseCase(provider), Dispatchers.Unconfined)

        model.loadOrRefresh(7, WidgetContentRequest.Small)
        assertEquals(listOf(story), (model.snapshot(7) as WidgetUiState.Content).data.topStories)

        // The refresh brings a new time but no stories.
        next = { WidgetContent(WidgetTopRow("App", "10:05"), emptyList(), null, null) }
        model.loadOrRefresh(7, WidgetContentRequest.Small)
        val kept = model.snapshot(7) as WidgetUiState.Content
        // The empty story list does not replace the earlier headline, while the top row takes the
        // new 10:05 time.
        assertEquals(listOf(story), kept.data.topStories)
        assertEquals("10:05", kept.data.topRow.lastUpdatedIsoOrLabel)

        next = { throw IOException("offline") }
        model.loadOrRefresh(7, WidgetContentRequest.Small)
        // The error carries the exception's message and the last known top row, the one with
        // 10:05.
        assertEquals(WidgetUiState.Error("offline", WidgetTopRow("App", "10:05")), model.snapshot(7))

        model.clearWidget(7)
        // After clearWidget, the widget reads as Loading again.
        assertEquals(WidgetUiState.Loading, model.snapshot(7))
    }

    @Test
    fun aLoadFinishingWhileAnotherWidgetsLoadEndsKeepsBothWidgetsStates() = runBlocking {
        val model = WidgetViewModel(LoadWidgetContentUseCase(provider), Dispatchers.Unconfined)
        // mapping signals that widget 7's load has reached the log call, and release lets it go
        // on.
        val mapping = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Holds widget 7's load where it logs its failed outcome, after its result is in.
        val hold = Proxy.newProxyInstance(LogListener::class.java.classLoader, arrayOf(LogListener::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> 0
                "toString" -> "hold"
                else -> {
                    // deepToString flattens nested array arguments so they are searched too. The
                    // thread that blocks here is the one loading widget 7.
                    if ("widgetId=7" in java.util.Arrays.deepToString(args)) { mapping.countDown(); release.await() }
                    null
                }
            }
        } as LogListener
        // Logger is global, so the listener is removed in finally even if the test fails.
        Logger.addListeners(hold)
        try {
            next = { throw IOException("offline") }
            // Widget 7 loads on its own thread so that it can block while the test thread carries
            // on.
            val first = thread { runBlocking { model.loadOrRefresh(7, WidgetContentRequest.Small) } }
            // If widget 7 never reaches the log call within ten seconds, the test fails instead of
            // hanging.
            assertTrue(mapping.await(10, TimeUnit.SECONDS))
            next = { WidgetContent(topRow, listOf(story), null, null) }
            // Widget 8 loads to completion on the test thread while widget 7 is still parked.
            model.loadOrRefresh(8, WidgetContentRequest.Small)
            release.countDown()
            first.join()
        } finally {
            // A second countDown has no effect after success, and it frees the thread if the try
            // block failed early.
            release.countDown()
            Logger.removeListener(hold)
        }
        // Widget 7 had no earlier content, and its error holds WidgetTopRow(null, "").
        assertEquals(WidgetUiState.Error("offline", WidgetTopRow(null, "")), model.snapshot(7))
        // Widget 8's content survives widget 7's late write, with renderEpoch 0.
        assertEquals(WidgetUiState.Content(8, WidgetContent(topRow, listOf(story), null, null), renderEpoch = 0L), model.snapshot(8))
    }
}
