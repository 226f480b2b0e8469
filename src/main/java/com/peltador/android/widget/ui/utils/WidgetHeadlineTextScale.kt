/*
 * Clamps font scaling for rasterized widget text and picks between scroll and shrink layouts.
 * spToPx converts through a context whose font scale is held at 2.0 or below.
 * shouldPreferScrollLayout compares the unclamped scale against 1.15.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

object WidgetHeadlineTextScale {
    /** [Configuration.fontScale] above this uses scroll layout instead of scale-to-fit SP shrink */
    const val SCROLL_FONT_SCALE_THRESHOLD = 1.15f

    const val PAINT_SIZE_MULTIPLIER = 1.12f
    const val MAX_FONT_SIZE_MULTIPLIER = 2.0f

    /**
     * Returns the given context unchanged when the application's font scale is 2.0 or less.
     * Otherwise it builds a configuration context with the scale forced down, so a scale of 2.5
     * becomes 2.0.
     */
    fun scalingContext(context: Context): Context {
        val app = context.applicationContext
        val config = Configuration(app.resources.configuration)
        if (config.fontScale <= MAX_FONT_SIZE_MULTIPLIER) return context
        config.fontScale = MAX_FONT_SIZE_MULTIPLIER
        return app.createConfigurationContext(config)
    }

    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            scalingContext(context).resources.displayMetrics,
        )

    fun shouldPreferScrollLayout(context: Context): Boolean =
        context.resources.configuration.fontScale > SCROLL_FONT_SCALE_THRESHOLD
}
