/*
 * Selects widget content size; only Large carries a widget id, possibly null.
 */
package com.peltador.android.widget.domain.model

sealed class WidgetContentRequest {
    data object Small : WidgetContentRequest()
    data object Medium : WidgetContentRequest()
    data class Large(val appWidgetId: Int?) : WidgetContentRequest()
}
