/*
 * Enumerates three progress display modes: indicator only, indicator with text, and invisible.
 */
package com.peltador.android.widget

enum class ProgressVisibility {
    INDICATOR_ONLY,
    INDICATOR_WITH_TEXT,
    INVISIBLE
}
