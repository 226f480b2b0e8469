package com.peltador.android.widget.ui.utils

import android.content.Context
import androidx.compose.ui.unit.DpSize
import com.peltador.android.widget.domain.model.WidgetStoryItem
import unnamed.SpacingTokens

/**
 * One headline layout pass: content width, row planning and visible row count.
 */
class WidgetHeadlineLayoutSession(
    context: Context,
    glanceSize: DpSize,
    val stories: List<WidgetStoryItem>,
    private val widgetSizeClass: WidgetSizeClass,
    headlineRegionHeightPx: Int,
    appWidgetId: Int,
    // Default gap between planned headline rows, in px.
    plannerGapPx: Int = 8,
    isDark: Boolean = context.isNightMode(),
) {
    /**
     * Small widgets use the small spacing token per side, while Medium and Large use the medium
     * token.
     */
    val widthPx: Int = WidgetHeadlineLayout.contentWidthPx(
        context,
        glanceSize,
        widgetSizeClass,
        appWidgetId,
        horizontalPaddingEachSide = when (widgetSizeClass) {
            WidgetSizeClass.Small -> SpacingTokens.small
            WidgetSizeClass.Medium -> SpacingTokens.medium
            WidgetSizeClass.Large -> SpacingTokens.medium
        },
    )
    /**
     * Plans are computed once, at construction, from the padded width. visibleRowCount caps them
     * at the story count so no row lacks a story.
     */
    val plans = WidgetHeadlineRowPlanner.plansFor(
        context = context,
        stories = stories,
        widgetSizeClass = widgetSizeClass,
        contentWidthPx = widthPx,
        headlineRegionHeightPx = headlineRegionHeightPx,
        isDark = isDark,
        gapPx = plannerGapPx,

    )
    /**
     * Rows backed by both a plan and a story slot.
     */
    val visibleRowCount: Int = plans.size.coerceAtMost(stories.size)
}
