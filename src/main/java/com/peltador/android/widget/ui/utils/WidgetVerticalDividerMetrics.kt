/*
 * Computes pixel heights for a stack of at most two story rows in a widget. Each row's height is
 * its headline text measured at the given column width with that row's plan, plus padding above
 * and below. When there are two rows, the divider height goes between them.
 * twoStoriesHeadlineStackHeightPx combines these parts, and falls back to a measured two-line
 * placeholder row when there are no stories or no plans.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import com.peltador.android.widget.domain.model.WidgetStoryItem
import kotlin.math.roundToInt
import unnamed.SpacingTokens
import kotlin.math.ceil
import kotlin.ranges.coerceAtLeast

internal object WidgetVerticalDividerMetrics {

    // Divider line plus the spacing above and below it.
    fun betweenStoriesDividerHeightPx(context: Context): Int {
        // Density converts dp tokens to pixels. For example, a 1dp line with 8dp spacing at
        // density 2.0 gives 2 + 16 + 16 = 34 px.
        val d = context.resources.displayMetrics.density
        val gap = SpacingTokens.instance.dividerSpacing().value * d
        // The sum is rounded once rather than per part, and coerceAtLeast keeps the divider at
        // least one pixel even when the tokens are zero.
        return (StoryRowBetweenStoriesLineHeight.value * d + gap + gap).roundToInt().coerceAtLeast(1)
    }

    /**
     * Padding is counted twice, for above and below. ceil rounds up, so 6dp at density 2.625 (31.5
     * px) becomes 32 and a fractional pixel is never lost.
     */
    fun storyRowVerticalChromeHeightPx(context: Context): Int =
        ceil(StoryRowVerticalPadding.value * context.resources.displayMetrics.density * 2.0).toInt()

    fun singleStoryRowHeightPx(
        measurer: HeadlineLayoutMeasurer,
        story: WidgetStoryItem,
        plan: HeadlineRowPlan,
        headlineColumnWidthPx: Int,
        widgetSizeClass: WidgetSizeClass,
        isDark: Boolean,
        context: Context,
    ): Int {
        // The row style starts from the size class base and applies the plan's line cap and text
        // scale.
        val style = WidgetStoryRowHeadline.styleForRow(
            widgetSizeClass = widgetSizeClass,
            maxLinesOverride = plan.maxLines,
            textSizeScale = plan.textSizeScale,
        )
        return measurer.storyHeadlineLayoutHeightPx(
            headline = story.headline,

            widthPx = headlineColumnWidthPx,
            style = style,
            isDark = isDark,
        ) + storyRowVerticalChromeHeightPx(context)
    }

    fun twoStoriesHeadlineStackHeightPx(
        context: Context,
        headlineColumnWidthPx: Int,
        stories: List<WidgetStoryItem>,
        plans: List<HeadlineRowPlan>,
        widgetSizeClass: WidgetSizeClass,
        isDark: Boolean,
    ): Int {
        // A single measurer is shared by every row measured in this call.
        val measurer = HeadlineLayoutMeasurer(context)
        val total =
            if (stories.isEmpty() || plans.isEmpty()) {
                // With no stories or no plans, the stack reserves the height of one two-line
                // headline at the base style plus one row's padding.
                measurer.twoLineLayoutHeightPx(
                    headlineColumnWidthPx,
                    HeadlineBitmapStyle.base(widgetSizeClass),
                    isDark,
                ) + storyRowVerticalChromeHeightPx(context)
            } else {
                var sum = singleStoryRowHeightPx(
                    measurer,
                    stories[0],
                    plans[0],
                    headlineColumnWidthPx,
                    widgetSizeClass,
                    isDark,
                    context,
                )
                // The divider and second row are added only when both lists have two or more
                // entries. Entries beyond the second are ignored.
                if (stories.size >= 2 && plans.size >= 2) {
                    sum += betweenStoriesDividerHeightPx(context)
                    sum += singleStoryRowHeightPx(
                        measurer,
                        stories[1],
                        plans[1],
                        headlineColumnWidthPx,
                        widgetSizeClass,
                        isDark,
                        context,
                    )
                }
                sum
            }
        // Keeps the result at least one pixel.
        return total.coerceAtLeast(1)
    }
}
