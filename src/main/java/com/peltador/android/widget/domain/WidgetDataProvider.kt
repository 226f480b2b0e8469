/*
 * Domain contract for producing widget content, either for a widget id or from an explicit
 * request.
 */
package com.peltador.android.widget.domain

import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetContentRequest

/**
 * Domain interface for widget data operations.
 */
interface WidgetDataProvider {
    suspend fun getDataForWidget(appWidgetId: Int): WidgetContent

    /**
     * Headlines default to a fresh latest-feed fetch unless the caller passes false.
     */
    suspend fun getContent(
        request: WidgetContentRequest,
        forceFreshLatestFeedForHeadlines: Boolean = true
    ): WidgetContent
}
