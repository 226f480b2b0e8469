/*
 * Computes, in pixels, how tall the headline region of a Glance widget can be for each size class.
 * Each composable reads the context and size from Glance locals and resolves an effective size
 * through WidgetHeadlineLayout. It then subtracts the column padding, a fixed top-row estimate and
 * the chrome for its size class from that widget height. Every result is clamped to at least 1 px.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import unnamed.SpacingTokens

object WidgetHeadlineRegionHeights {
    /**
     * The top row is never measured; this dp figure is always subtracted in its place.
     */
    private const val TOP_ROW_ESTIMATE_DP = 44f

    private fun dividerGlancePx(context: Context): Int =
        context.dpToPx(SpacingTokens.Default.dividerDp)

    /**
     * Adds the title height and two divider heights in float pixels and truncates the sum only
     * once. For example, at density 2.0 with a 20dp title and 1dp dividers, this gives 44 px.
     */
    private fun titleDividerHeightPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        val spacing = SpacingTokens.Default
        return (
            spacing.titleDp * density
                + spacing.dividerDp * density
                + spacing.dividerDp * density
            ).toInt()
    }

    @Composable
    fun largeHeadlineRegionHeightPx(sizeDp: Int): Int {
        val context = LocalContext.current
        val size = LocalSize.current
        val effectiveSize = WidgetHeadlineLayout.effectiveWidgetSize(context, size, WidgetSizeClass.Large, sizeDp)
        // Large is the only class that also subtracts one more divider, converted separately
        // through dpToPx.
        return (
            context.widgetHeightPx(effectiveSize) -
                (
                    context.columnVerticalPaddingPx() +
                        context.dpToPx(TOP_ROW_ESTIMATE_DP) +
                        titleDividerHeightPx(context) +
                        dividerGlancePx(context)
                    )
            ).coerceAtLeast(1)
    }

    @Composable
    fun mediumHeadlineRegionHeightPx(sizeDp: Int): Int {
        val context = LocalContext.current
        val size = LocalSize.current
        val effectiveSize = WidgetHeadlineLayout.effectiveWidgetSize(context, size, WidgetSizeClass.Medium, sizeDp)
        // Medium subtracts the same chrome as Large except for the extra divider.
        return (
            context.widgetHeightPx(effectiveSize) -
                (context.columnVerticalPaddingPx() + context.dpToPx(TOP_ROW_ESTIMATE_DP) + titleDividerHeightPx(context))
            ).coerceAtLeast(1)
    }

    @Composable
    fun smallHeadlineRegionHeightPx(sizeDp: Int): Int {
        val context = LocalContext.current
        val size = LocalSize.current
        val effectiveSize = WidgetHeadlineLayout.effectiveWidgetSize(context, size, WidgetSizeClass.Small, sizeDp)
        // Small subtracts a subtitle height instead of the title and divider block.
        val subtitlePx = (SpacingTokens.Default.subtitleDp * context.resources.displayMetrics.density).toInt()
        return (
            context.widgetHeightPx(effectiveSize) -
                (context.columnVerticalPaddingPx() + context.dpToPx(TOP_ROW_ESTIMATE_DP) + subtitlePx)
            ).coerceAtLeast(1)
    }
}
