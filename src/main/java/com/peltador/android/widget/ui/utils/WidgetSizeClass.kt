package com.peltador.android.widget.ui.utils

/**
 * The three widget sizes (small, medium and large receivers) that pick layout and text presets.
 */
enum class WidgetSizeClass(private val analyticsName: String) {
    Small("small"),
    Medium("medium"),
    Large("large"),
    ;

    /** The size as the widget's analytics name it: the `widgetSize` query parameter of article links. */
    fun analyticsSizeName(): String = analyticsName
}
