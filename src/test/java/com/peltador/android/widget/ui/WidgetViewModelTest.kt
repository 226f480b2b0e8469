package com.peltador.android.widget.ui

import com.peltador.android.widget.domain.WidgetDataProvider
import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.domain.model.WidgetStoryItem
import com.peltador.android.widget.domain.model.WidgetTopRow
import com.peltador.android.widget.domain.useCase.LoadWidgetContentUseCase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetViewModelTest {
    private val story = WidgetStoryItem("Headline", "uri:1", "https://example.com/1")
    private val topRow = WidgetTopRow("App", "10:00")
    private var next: () -> WidgetContent = { WidgetContent(topRow, listOf(story), null, null) }

    private val provider = object : WidgetDataProvider {
        override suspend fun getDataForWidget(appWidgetId: Int): WidgetContent = next()
        override suspend fun getContent(request: WidgetContentRequest, forceFreshLatestFeedForHeadlines: Boolean) = next()
    }

    @Test
    fun refreshKeepsHeadlinesWhenNewContentIsEmptyAndFailuresKeepTheTopRow() = runBlocking {
        val model = WidgetViewModel(LoadWidgetContentUseCase(provider), Dispatchers.Unconfined)

        model.loadOrRefresh(7, WidgetContentRequest.Small)
        assertEquals(listOf(story), (model.snapshot(7) as WidgetUiState.Content).data.topStories)

        next = { WidgetContent(WidgetTopRow("App", "10:05"), emptyList(), null, null) }
        model.loadOrRefresh(7, WidgetContentRequest.Small)
        val kept = model.snapshot(7) as WidgetUiState.Content
        assertEquals(listOf(story), kept.data.topStories)
        assertEquals("10:05", kept.data.topRow.lastUpdatedIsoOrLabel)

        next = { throw IOException("offline") }
        model.loadOrRefresh(7, WidgetContentRequest.Small)
        assertEquals(WidgetUiState.Error("offline", WidgetTopRow("App", "10:05")), model.snapshot(7))

        model.clearWidget(7)
        assertEquals(WidgetUiState.Loading, model.snapshot(7))
    }
}
