/*
 * Picks the state shown as loading begins. Load always shows Loading. Refresh keeps existing
 * Content visible and otherwise shows Loading.
 */
package com.peltador.android.widget.ui

object WidgetReducer {
    fun reduceOnLoadStart(current: WidgetUiState?, event: WidgetEvent): WidgetUiState =
        when (event) {
            is WidgetEvent.Load -> WidgetUiState.Loading
            is WidgetEvent.Refresh -> when (current) {
                is WidgetUiState.Content -> current
                null, is WidgetUiState.Error, is WidgetUiState.Loading -> WidgetUiState.Loading
            }
        }
}
