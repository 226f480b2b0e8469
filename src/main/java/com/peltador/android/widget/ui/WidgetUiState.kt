/*
 * States a widget can render: Loading, Content for one widget id with renderEpoch defaulting to 0,
 * or Error with an optional message and a top row.
 */
package com.peltador.android.widget.ui

import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetTopRow

sealed interface WidgetUiState {
    data object Loading : WidgetUiState

    data class Content(
        val appWidgetId: Int,
        val data: WidgetContent,
        val renderEpoch: Long = 0L,
    ) : WidgetUiState

    data class Error(
        val message: String?,
        val topRow: WidgetTopRow,
    ) : WidgetUiState
}
