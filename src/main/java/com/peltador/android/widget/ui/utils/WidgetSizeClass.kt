package com.peltador.android.widget.ui.utils

/**
 * The three widget sizes (small, medium and large receivers) that pick layout and text presets.
 */
enum class WidgetSizeClass {
    Small,
    Medium,
    Large,
}
