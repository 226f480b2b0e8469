/*
 * Converts dp to pixels and supplies the paint, the layout and the size limits used to draw a
 * headline into a bitmap. The text is first flattened to one paragraph by
 * normalizeHeadlineForLayout. A TextPaint is then built from the style's font and its dark or
 * light color, and staticLayoutForHeadlineText wraps the text at a width that is never below the
 * 64 dp floor. maxHeadlineBitmapHeightPx caps the drawn height by width bucket. The remaining
 * helpers derive the widget height, the vertical column padding and night mode from the current
 * resources.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import unnamed.SpacingTokens
import androidx.compose.ui.unit.DpSize
import unnamed.TplColors

private const val MIN_LAYOUT_PX = 1
private const val MIN_LINES = 1
private const val APP_WIDGET_VERTICAL_PADDING_SIDES = 2
private const val HEADLINE_LINE_SPACING_MULTIPLIER = 1f
private const val WIDGET_HEADLINE_PLANNER_ROW_GAP_PX = 8

private const val HEADLINE_BITMAP_MAX_HEIGHT_NARROW_DP = 120f
private const val HEADLINE_BITMAP_MAX_HEIGHT_MID_DP = 160f
private const val HEADLINE_BITMAP_MAX_HEIGHT_WIDE_DP = 220f

private const val HEADLINE_BITMAP_NARROW_WIDTH_DP = 180f
private const val HEADLINE_BITMAP_MID_WIDTH_DP = 240f

private const val MIN_REASONABLE_HEADLINE_CONTENT_WIDTH_DP = 64f

/**
 * Truncates toward zero, so 10.5 dp at density 2.75 gives 28.875, which becomes 28 px.
 */
internal fun Context.dpToPx(dp: Float): Int =
    (dp * resources.displayMetrics.density).toInt()

/**
 * Full headline string for bitmap layout.
 *
 * Collapses multiple whitespace/newlines so [StaticLayout] breaks like a normal paragraph.
 */
internal fun normalizeHeadlineForLayout(text: String): String =
    text
        .replace('\n', ' ')
        .replace('\r', ' ')
        .replace(Regex("""\s+"""), " ")
        .trim()

/** Upper bound for the headline bitmap height, chosen by width bucket. */
internal fun Context.maxHeadlineBitmapHeightPx(widthPx: Int): Int {
    val density = resources.displayMetrics.density
    return when {
        // Raw px are compared against dp thresholds scaled by density. At density 2, a width of
        // 300 px is below 360 and gets the narrow cap of 240 px, while 400 px is below 480 and
        // gets the mid cap of 320 px.
        widthPx < HEADLINE_BITMAP_NARROW_WIDTH_DP * density ->
            dpToPx(HEADLINE_BITMAP_MAX_HEIGHT_NARROW_DP)
        widthPx < HEADLINE_BITMAP_MID_WIDTH_DP * density ->
            dpToPx(HEADLINE_BITMAP_MAX_HEIGHT_MID_DP)
        else -> dpToPx(HEADLINE_BITMAP_MAX_HEIGHT_WIDE_DP)
    }
}

internal fun Context.minReasonableContentWidthPx(): Int =
    dpToPx(MIN_REASONABLE_HEADLINE_CONTENT_WIDTH_DP)

internal fun Context.buildHeadlineTextPaint(
    style: HeadlineBitmapStyle,
    isDark: Boolean,
): TextPaint {
    // requireNotNull throws IllegalArgumentException if the font lookup returns null, instead of
    // falling back to a default typeface.
    val static = if (style.isBold) style.font.boldRes else style.font.regularRes
    val typeface = requireNotNull(ResourcesCompat.getFont(this, static))
    // Headline text is drawn at 1.12x the scaled design size.
    val textSizePx = WidgetHeadlineTextScale.spToPx(this, style.textSizeSp) * 1.12f
    val color = if (isDark) {
        TplColors.headline.dark
    } else {
        TplColors.headline.light
    }
    return TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        this.textSize = textSizePx
        this.color = color.toArgb()
        isSubpixelText = true
        isLinearText = true
        // Paint.letterSpacing is measured in ems, so the spacing given at the design size is
        // divided by the design text size. For example, 0.5 over 20 gives 0.025 em, which then
        // scales with textSize.
        letterSpacing = style.letterSpacingPxAtDesignSize / style.textSizeSp
    }
}

internal fun Context.staticLayoutForHeadlineText(
    text: String,
    widthPx: Int,
    style: HeadlineBitmapStyle,
    paint: TextPaint,
): StaticLayout {
    // Applies the same 1.12 factor as the paint's text size, so line height stays in proportion to
    // the enlarged glyphs.
    val lineHeightPx = WidgetHeadlineTextScale.spToPx(this, style.lineHeightSp) * 1.12f
    val fm = paint.fontMetrics
    // Extra spacing is the target line height minus the font's ascent-to-descent height, floored
    // at 0. A 30 px target over a 26 px natural line adds 4 px, while a 32 px natural line adds
    // nothing.
    val naturalLine = fm.descent - fm.ascent
    // Uses the same floor as the renderer, so a zero or negative width still yields a usable
    // layout.
    val layoutWidth = widthPx.coerceAtLeast(minReasonableContentWidthPx())
    return StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth)
        .setMaxLines(style.maxLines)
        // Single END ellipsis once maxLines is reached.
        .setEllipsize(TextUtils.TruncateAt.END)
        .setLineSpacing((lineHeightPx - naturalLine).coerceAtLeast(0f), HEADLINE_LINE_SPACING_MULTIPLIER)
        .apply {
            setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
            setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
        }
        .build()
}

/**
 * Truncated to whole pixels, the same way as dpToPx.
 */
internal fun Context.widgetHeightPx(glanceSize: DpSize): Int =
    (glanceSize.height.value * resources.displayMetrics.density).toInt()

internal fun Context.columnVerticalPaddingPx(): Int {
    val densityScale = resources.displayMetrics.density
    val paddingSides = APP_WIDGET_VERTICAL_PADDING_SIDES.toFloat()
    // The medium spacing token counts once for the top and once for the bottom. A 12 dp token at
    // density 2 gives 12 × 2 × 2 = 48 px.
    return (SpacingTokens.medium.value * densityScale * paddingSides).toInt()

}

/**
 * Reads the application context's configuration. An undefined night mode counts as false.
 */
fun Context.isNightMode(): Boolean =
    (
        applicationContext.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK
        ) ==
        Configuration.UI_MODE_NIGHT_YES
