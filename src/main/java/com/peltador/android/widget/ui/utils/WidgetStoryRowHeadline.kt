/*
 * Builds the headline style for one story row and renders headline text to a bitmap with it. Both
 * steps delegate to HeadlineBitmapStyle and WidgetHeadlineBitmapRenderer.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.graphics.Bitmap

/**
 * Headline text rasterized as bitmaps for widget story rows.
 */
internal object WidgetStoryRowHeadline {
    /**
     * The maxLines override is applied to the size-class base before scaling by textSizeScale.
     */
    fun styleForRow(
        widgetSizeClass: WidgetSizeClass,
        maxLinesOverride: Int,
        textSizeScale: Float,
    ): HeadlineBitmapStyle =
        HeadlineBitmapStyle
            .base(widgetSizeClass)
            .copy(maxLines = maxLinesOverride)
            .scaled(textSizeScale)

    fun bitmapForStory(
        context: Context,
        headline: String,
        widthPx: Int,
        style: HeadlineBitmapStyle,
        isDark: Boolean = context.isNightMode(),
    ): Bitmap =
        WidgetHeadlineBitmapRenderer.render(
            context = context,
            text = headline,
            widthPx = widthPx,

            isDark = isDark,
            style = style,
        )
}
