/*
 * Requests content for one widget id. Load and Refresh carry the same fields and differ only in
 * how WidgetReducer treats them.
 */
package com.peltador.android.widget.ui

import com.peltador.android.widget.domain.model.WidgetContentRequest

sealed interface WidgetEvent {
    data class Load(
        val appWidgetId: Int,
        val request: WidgetContentRequest,
    ) : WidgetEvent

    data class Refresh(
        val appWidgetId: Int,
        val request: WidgetContentRequest,
    ) : WidgetEvent
}
