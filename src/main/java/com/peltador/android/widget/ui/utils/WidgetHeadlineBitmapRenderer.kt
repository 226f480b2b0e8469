/*
 * Draws a headline into a bitmap. The flattened text is laid out at a width floored at 64 dp, then
 * relaid with fewer lines until it fits the width-based height cap.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

/** Renders headline text into a bitmap. */
internal object WidgetHeadlineBitmapRenderer {
    fun render(
        context: Context,
        text: String,
        widthPx: Int,
        isDark: Boolean,
        style: HeadlineBitmapStyle,
    ): Bitmap {
        val fullText = normalizeHeadlineForLayout(text)
        val paint = context.buildHeadlineTextPaint(style, isDark)
        val contentW = widthPx.coerceAtLeast(context.minReasonableContentWidthPx())
        val maxBitmapHeight = context.maxHeadlineBitmapHeightPx(contentW)
        // Build at design maxLines once; only steal a visible line if the block is taller than our cap.
        val designMax = style.maxLines.coerceAtLeast(1)
        var layoutStyle = style.copy(maxLines = designMax)

        var layout = context.staticLayoutForHeadlineText(fullText, contentW, layoutStyle, paint)
        // Removes one line per pass. For example, 4 lines of 40 px make 160 px, which exceeds a
        // 120 px cap, so the next pass uses 3 lines (120 px) and stops. A single line is kept even
        // when still too tall.
        while (layout.height > maxBitmapHeight && layoutStyle.maxLines > 1) {
            layoutStyle = layoutStyle.copy(maxLines = layoutStyle.maxLines - 1)
            layout = context.staticLayoutForHeadlineText(fullText, contentW, layoutStyle, paint)
        }

        // coerceIn crops a one-line layout that still exceeds the cap, and gives empty text at
        // least 1 px, since createBitmap rejects a zero height.
        val bitmap = Bitmap.createBitmap(
            contentW,
            layout.height.coerceIn(1, maxBitmapHeight),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        return bitmap
    }
}
