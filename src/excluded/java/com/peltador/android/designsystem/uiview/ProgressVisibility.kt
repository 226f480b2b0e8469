/*
 * Three ways to show progress: indicator alone, indicator with text, or hidden.
 */
package com.peltador.android.designsystem.uiview

enum class ProgressVisibility {
    INDICATOR_ONLY, INDICATOR_WITH_TEXT, INVISIBLE
}
