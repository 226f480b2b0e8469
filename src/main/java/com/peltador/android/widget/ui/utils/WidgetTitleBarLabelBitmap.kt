/*
 * Turns one line of title-bar text into a bitmap sized to fit the text, capped at a given width.
 * The text is normalized and measured with a Franklin typeface at 10sp scaled by 1.12. A
 * StaticLayout lays it out, limited to one line with an end ellipsis. It is drawn onto a new ARGB
 * bitmap of exactly the layout's size, in the secondary content color for the current theme.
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
import kotlin.math.ceil

import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import unnamed.ThemeColors

/** Rasterizes one-line Franklin title-bar text. */
internal object WidgetTitleBarLabelBitmap {
    private val franklinMedium = WidgetBrandFont.Franklin.regularRes
    private const val TEXT_SIZE_SP = 10f
    private const val LINE_HEIGHT_SP = 13f
    private const val TITLE_BAR_MAX_LINES = 1
    /**
     * Applied to both text size and line height, so 10sp becomes 11.2sp and 13sp becomes 14.56sp,
     * keeping their ratio.
     */
    private val sizeMultiplier = 1.12f

    fun render(
        context: Context,
        text: String,
        maxWidthPx: Int,
        isDark: Boolean = context.isNightMode(),
    ): Bitmap {
        val layoutText = normalizeHeadlineForLayout(text)
        val textSizePx = WidgetHeadlineTextScale.spToPx(context, TEXT_SIZE_SP)
        val textSizeMultiplier = sizeMultiplier
        val scaledTextSizePx = textSizePx * textSizeMultiplier
        val scaledLineHeightPx = WidgetHeadlineTextScale.spToPx(context, LINE_HEIGHT_SP) * textSizeMultiplier
        val textArgb =
            if (isDark) {
                ThemeColors.contentSecondary.dark
            } else {
                ThemeColors.contentSecondary.light
            }
        // Throws IllegalStateException when the font resource yields null, rather than falling
        // back to a default typeface.
        val typeface = checkNotNull(ResourcesCompat.getFont(context, franklinMedium))


        val textPaint =
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                this.typeface = typeface
                textSize = scaledTextSizePx
                color = textArgb.toArgb()
                isSubpixelText = true
                isLinearText = true
            }

        val fontMetrics = textPaint.fontMetrics
        // Adds the gap between the font's natural height (descent minus ascent) and the target
        // line height; it is clamped to zero when the font is already taller.
        val lineSpacingExtraPx =
            (scaledLineHeightPx - (fontMetrics.descent - fontMetrics.ascent))
                .coerceAtLeast(0f)

        // The width is at least 1 px, so even empty text gives a nonzero bitmap width.
        val desiredWidth =
            ceil(Layout.getDesiredWidth(layoutText, textPaint))
                .toInt()
                .coerceAtLeast(1)
        // Narrow text gets a bitmap just as wide as it needs, and wider text is held to maxWidthPx
        // and ellipsized; a zero or negative maximum is treated as 1.
        val measuredWidthPx = minOf(desiredWidth, maxWidthPx.coerceAtLeast(1))

        val layout =
            StaticLayout.Builder
                .obtain(layoutText, 0, layoutText.length, textPaint, measuredWidthPx)
                .setMaxLines(TITLE_BAR_MAX_LINES)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setLineSpacing(lineSpacingExtraPx, 1f)
                .build()

        // The height is taken from the layout, so it includes the single line plus any spacing the
        // layout applied.
        val bitmap =
            Bitmap.createBitmap(
                measuredWidthPx,
                layout.height,
                Bitmap.Config.ARGB_8888,
            )
        layout.draw(Canvas(bitmap))
        return bitmap
    }
}
