/*
 * Measures headline text by building a text paint and a StaticLayout from the Context on every
 * call. Results are pixel sizes, and the isDark flag is passed through to the paint.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context

import kotlin.ranges.coerceAtLeast

/**
 * Measures headline text to determine line count and layout height.
 */
internal class HeadlineLayoutMeasurer(private val context: Context) {
    /**
     * Returns the line count and the height in pixels, in that order, for the text exactly as
     * given.
     */
    fun measure(
        text: String,
        widthPx: Int,
        style: HeadlineBitmapStyle,
        isDark: Boolean,
    ): Pair<Int, Int> {
        val textPaint = context.buildHeadlineTextPaint(style, isDark)
        val layout = context.staticLayoutForHeadlineText(text, widthPx, style, textPaint)
        return layout.lineCount to layout.height
    }

    fun storyHeadlineLayoutHeightPx(
        headline: String,
        widthPx: Int,
        style: HeadlineBitmapStyle,
        isDark: Boolean,
    ): Int {
        // The text is normalized first, so the height reflects that text and not the raw headline.
        val text = normalizeHeadlineForLayout(headline)
        val textPaint = context.buildHeadlineTextPaint(style, isDark)
        val layout = context.staticLayoutForHeadlineText(text, widthPx, style, textPaint)
        // A layout that reports height 0 still yields 1.
        return layout.height.coerceAtLeast(1)
    }

    /** Layout height for exactly two lines at [style]. */
    fun twoLineLayoutHeightPx(widthPx: Int, style: HeadlineBitmapStyle, isDark: Boolean): Int {
        val textPaint = context.buildHeadlineTextPaint(style, isDark)
        // Two placeholder characters split by a newline force exactly two lines whatever the
        // width, which gives a reference height.
        val layout = context.staticLayoutForHeadlineText("×\n×", widthPx, style, textPaint)

        return layout.height.coerceAtLeast(1)
    }
}
