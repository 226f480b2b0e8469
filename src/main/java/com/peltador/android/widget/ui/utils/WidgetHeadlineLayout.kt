/*
 * Works out the widget size in dp and the pixel width left for headlines. effectiveWidgetSize
 * takes, per axis, the largest of the Glance size, the size-class minimum and the launcher's
 * option size. clampedWidgetWidthDp limits that width to the Glance width. contentWidthPx converts
 * the result to px, subtracts padding on both sides and floors it at 64 dp.
 */
package com.peltador.android.widget.ui.utils

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import unnamed.SpacingTokens

/**
 * Widget size and usable headline content width for headline row planning.
 */
object WidgetHeadlineLayout {
    private const val HORIZONTAL_PADDING_SIDES_COUNT = 2
    private const val APP_WIDGET_OPTIONS_MIDPOINT_DIVISOR = 2f
    private const val GLANCE_SIZE_VALID_MIN_DP = 1f

    /**
     * Minimum widget sizes per size class (Small, Medium, Large).
     */
    private const val XML_SMALL_MIN_DP = 110f
    private const val XML_MEDIUM_MIN_WIDTH_DP = 296f
    private const val XML_MEDIUM_MIN_HEIGHT_DP = 110f
    private const val XML_LARGE_MAX_WIDTH_DP = 296f
    private const val XML_LARGE_MAX_HEIGHT_DP = 180f

    /**
     * Effective widget size (dp) before horizontal insets: the larger of the Glance size, the
     * size-class minimum and the launcher's [AppWidgetManager] options.
     */
    fun effectiveWidgetSize(
        context: Context,
        glanceSize: DpSize,
        widgetSizeClass: WidgetSizeClass,
        appWidgetId: Int,
    ): DpSize {
        val (baseMinWDp, baseMinHDp) = xmlMinSizeDp(widgetSizeClass)
        // A Glance size below 1 dp, such as 0 before a size is known, falls back to the size-class
        // minimum.
        var wDp = glanceSize.width.value.takeIf { it >= GLANCE_SIZE_VALID_MIN_DP } ?: baseMinWDp
        var hDp = glanceSize.height.value.takeIf { it >= GLANCE_SIZE_VALID_MIN_DP } ?: baseMinHDp
        wDp = max(wDp, baseMinWDp)
        hDp = max(hDp, baseMinHDp)
        // For Medium with Glance 272×110 and launcher widths 300 to 340 and heights 100 to 140:
        // the width goes 272, then 296, then 320, and the height stays 110 after max with 120? No
        // — the height goes 110, then 120.
        optionsSizeDp(context, appWidgetId)?.let { (optW, optH) ->
            wDp = max(wDp, optW)
            hDp = max(hDp, optH)
        }
        return DpSize(Dp(wDp), Dp(hDp))
    }

    private fun optionsSizeDp(context: Context, appWidgetId: Int): Pair<Float, Float>? {
        // Ids of 0 or below skip the AppWidgetManager lookup entirely.
        if (appWidgetId <= 0) return null
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        val minW = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val maxW = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val minH = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        val maxH = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        val wDp = combineMinMaxDp(minW, maxW)
        val hDp = combineMinMaxDp(minH, maxH)
        return validatedLauncherOptionDpPair(wDp, hDp)
    }

    /** Launcher min/max option sizes → midpoint, or the single nonzero value. */
    private fun combineMinMaxDp(minDp: Int, maxDp: Int): Float? = when {
        // A min of 300 and a max of 340 give 320. A single nonzero value is used as is. Two zeros
        // give null.
        minDp > 0 && maxDp > 0 -> (minDp + maxDp) / APP_WIDGET_OPTIONS_MIDPOINT_DIVISOR
        maxDp > 0 -> maxDp.toFloat()
        minDp > 0 -> minDp.toFloat()
        else -> null
    }

    private fun validatedLauncherOptionDpPair(minWidth: Float?, minHeight: Float?): Pair<Float, Float>? {
        // A missing axis rejects the whole pair, so launcher values are applied to both axes or to
        // neither.
        if (minWidth == null || minHeight == null) return null
        if (minWidth <= 0f || minHeight <= 0f) return null
        return minWidth to minHeight
    }

    private fun xmlMinSizeDp(widgetSizeClass: WidgetSizeClass): Pair<Float, Float> = when (widgetSizeClass) {
        // Large shares Medium's 296 dp width and differs only in its 180 dp height.
        WidgetSizeClass.Small -> XML_SMALL_MIN_DP to XML_SMALL_MIN_DP
        WidgetSizeClass.Medium -> XML_MEDIUM_MIN_WIDTH_DP to XML_MEDIUM_MIN_HEIGHT_DP
        WidgetSizeClass.Large -> XML_LARGE_MAX_WIDTH_DP to XML_LARGE_MAX_HEIGHT_DP
    }

    /** Glance width when valid, otherwise the size-class minimum width. */
    private fun glanceWidgetWidthDp(glanceSize: DpSize, widgetSizeClass: WidgetSizeClass): Float {
        val (baseMinWidthDp, _) = xmlMinSizeDp(widgetSizeClass)
        return if (glanceSize.width.value >= GLANCE_SIZE_VALID_MIN_DP) {
            glanceSize.width.value
        } else {
            baseMinWidthDp
        }
    }

    fun clampedWidgetWidthDp(
        context: Context,
        glanceSize: DpSize,
        widgetSizeClass: WidgetSizeClass,
        appWidgetId: Int,
    ): Float {
        // When the Glance width is valid, the effective width is never below it, so the result is
        // the Glance width. Otherwise it is the size-class minimum. Launcher options therefore
        // never widen it.
        val eff = effectiveWidgetSize(context, glanceSize, widgetSizeClass, appWidgetId)
        // Never exceed the Glance composition width.
        return min(eff.width.value, glanceWidgetWidthDp(glanceSize, widgetSizeClass))
    }

    /**
     * Floors at 0 dp, unlike contentWidthPx, which floors at the 64 dp minimum.
     */
    fun clampedInnerContentWidthDp(
        context: Context,
        glanceSize: DpSize,
        widgetSizeClass: WidgetSizeClass,
        appWidgetId: Int,
        horizontalPaddingTotalDp: Float,
    ): Float = (
        clampedWidgetWidthDp(context, glanceSize, widgetSizeClass, appWidgetId) -
            horizontalPaddingTotalDp
        ).coerceAtLeast(0f)

    /**
     * Usable headline width in px from the widget bounds (same math as headline box inside padding).
     */
    fun contentWidthPx(
        context: Context,
        glanceSize: DpSize,
        widgetSizeClass: WidgetSizeClass,
        appWidgetId: Int,
        horizontalPaddingEachSide: Dp = SpacingTokens.medium,
    ): Int {
        val density = context.resources.displayMetrics.density
        val widgetWDp = clampedWidgetWidthDp(context, glanceSize, widgetSizeClass, appWidgetId)
        // Width and padding are truncated to px separately before subtraction. 296 dp at density
        // 2.625 is 777 px. With 16 dp padding, each side is 42 px, leaving 693 px.
        val rawWidthPx = (widgetWDp * density).toInt()
        val paddingHPx = (horizontalPaddingEachSide.value * density).toInt()

        // The floor keeps the headline layout at least 64 dp wide, even when padding exceeds the
        // widget width.
        return (rawWidthPx - paddingHPx * HORIZONTAL_PADDING_SIDES_COUNT)
            .coerceAtLeast(context.minReasonableContentWidthPx())
    }
}
