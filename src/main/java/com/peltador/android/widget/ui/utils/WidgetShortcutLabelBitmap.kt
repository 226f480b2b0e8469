/*
 * Rasterizes shortcut labels and subtitles into bitmaps. Each public function picks a raster style
 * and a line cap. The shared render builds a TextPaint from that style, then binary-searches for
 * the most lines whose StaticLayout fits the height cap from maxHeadlineBitmapHeightPx. It draws
 * that layout into a bitmap as wide as the content. Text past the chosen lines is ellipsized at
 * the end.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.createBitmap
import androidx.core.content.res.ResourcesCompat

object WidgetShortcutLabelBitmap {
    /**
     * This acts as no line limit; in practice the height cap stops the search first.
     */
    const val UNLIMITED_MAX_LINES = 10_000
    const val COMPACT_LABEL_MAX_LINES = 3
    const val COMPACT_SUBTITLE_MAX_LINES = 3
    const val AUDIO_SUBTITLE_MAX_LINES = 5
    const val DEFAULT_SUBTITLE_MAX_LINES = UNLIMITED_MAX_LINES
    private const val MAX_LINES = UNLIMITED_MAX_LINES

    fun renderLabel(
        context: Context,
        text: String,
        maxWidthPx: Int,
        isDark: Boolean = context.isNightMode(),
        maxLines: Int = UNLIMITED_MAX_LINES,
    ): Bitmap = render(context, text, maxWidthPx, WidgetShortcutRasterStyle.label, isDark, maxLines)

    /**
     * Uses the same label style as renderLabel, so the same arguments produce the same bitmap.
     */
    fun renderGameLabel(
        context: Context,
        text: String,
        maxWidthPx: Int,
        isDark: Boolean = context.isNightMode(),
        maxLines: Int = UNLIMITED_MAX_LINES,
    ): Bitmap = render(context, text, maxWidthPx, WidgetShortcutRasterStyle.label, isDark, maxLines)

    fun renderSubtitle(
        context: Context,
        text: String,
        maxWidthPx: Int,
        isDark: Boolean = context.isNightMode(),
        maxLines: Int = DEFAULT_SUBTITLE_MAX_LINES,
    ): Bitmap =
        render(context, text, maxWidthPx, WidgetShortcutRasterStyle.subtitle, isDark, maxLines)

    private fun render(
        context: Context,
        text: String,
        maxWidthPx: Int,
        style: WidgetShortcutRasterStyle,
        isDark: Boolean,
        maxLines: Int = MAX_LINES,
    ): Bitmap {
        val textPx = WidgetHeadlineTextScale.spToPx(context, style.fontSizeSp)
        val lineHeightPx = WidgetHeadlineTextScale.spToPx(context, style.lineHeightSp)
        val typeface = checkNotNull(ResourcesCompat.getFont(context, style.fontResId))
        // Converts letter spacing from sp to em by dividing by the font size. For example, 0.5sp
        // on 14sp text gives about 0.036em. A zero size falls back to 0.
        val letterSpacingEm = if (style.fontSizeSp > 0f) style.letterSpacingSp / style.fontSizeSp else 0f
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            textSize = textPx
            color = style.textColorArgb(isDark)
            isSubpixelText = true
            isLinearText = true
            this.letterSpacing = letterSpacingEm
        }
        val fm = paint.fontMetrics
        // The extra spacing is the target line height minus the font's natural height, and never
        // below 0. For example, a 20 px line height with a 16 px natural height adds 4 px per
        // line.
        val lineSpacingExtra = (lineHeightPx - (fm.descent - fm.ascent)).coerceAtLeast(0f)
        val width = maxWidthPx.coerceAtLeast(1)
        val maxHeightPx = context.maxHeadlineBitmapHeightPx(width)


        fun layout(lines: Int) = buildLayout(text, paint, width, lineSpacingExtra, lines)

        // Each probe builds a full layout, so with a cap of 10,000 the search takes about 14
        // builds.
        var low = 1
        var high = maxLines.coerceAtLeast(1)
        var best = 1
        while (low <= high) {
            val mid = (low + high) / 2
            if (layout(mid).height <= maxHeightPx) {
                best = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }

        val sl = layout(best)
        // Clamping to 1..maxHeightPx crops a single line that overflows the cap. This needs
        // maxHeightPx of at least 1, because coerceIn throws otherwise.
        val bitmap = createBitmap(width, sl.height.coerceIn(1, maxHeightPx))
        sl.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Breaks lines simply, with no hyphenation, and ellipsizes the last allowed line at its end.
     */
    private fun buildLayout(
        text: String,
        paint: TextPaint,
        width: Int,
        lineSpacingExtra: Float,
        maxLines: Int,
    ): StaticLayout =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setMaxLines(maxLines)
            .setLineSpacing(lineSpacingExtra, 1f)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
            .build()
}
