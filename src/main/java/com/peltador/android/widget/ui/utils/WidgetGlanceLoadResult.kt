/*
 * Groups the intent factory, the app widget id and the UI state into one immutable value.
 */
package com.peltador.android.widget.ui.utils

import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.ui.WidgetUiState

data class WidgetGlanceLoadResult(
    val intentFactory: WidgetIntentFactory,
    val appWidgetId: Int,
    val uiState: WidgetUiState,
)
