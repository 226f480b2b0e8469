/*
 * Plans, for each headline row, how many lines it may show and at what text-size scale. plansFor
 * dispatches on size class. Small always gets five lines per story, Medium plans at most two rows
 * and Large at most four. When shouldPreferScrollLayout holds, rows get a budget 15% above their
 * even share of the height, with lines capped at 2. Otherwise Large steps down through smaller
 * scales and Medium shrinks its first story. Heights come from HeadlineLayoutMeasurer, whose pair
 * is read as (line count, height).
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import com.peltador.android.widget.domain.model.WidgetStoryItem

object WidgetHeadlineRowPlanner {
    /**
     * The per-row height share is multiplied by this, so a scrolling row may run somewhat past its
     * even share of the region.
     */
    private const val SCROLL_VIEWPORT_FACTOR = 1.15f

    private const val TEXT_SIZE_SCALE_UNITY = 1.0f
    private const val LARGE_SCALE_DOWN_PRIMARY = 0.88f
    private const val LARGE_SCALE_DOWN_SECONDARY = 0.82f
    private const val LARGE_SCALE_DOWN_TERTIARY = 0.75f
    private const val LARGE_SCROLL_MAX_LINES = 2
    private const val LARGE_MAX_STORIES = 4

    // Medium — story 1 keeps a fixed maxLines, story 2 uses the planned cap
    private const val MEDIUM_PLAN_MAX_LINES = 4
    private const val MEDIUM_SECOND_STORY_MAX_LINES_WHEN_FIRST_DENSE = 3
    private const val MEDIUM_FIRST_STORY_DENSE_LINE_THRESHOLD = 4
    private const val MEDIUM_FIRST_STORY_SCALE_DOWN_PRIMARY = 0.85f
    private const val MEDIUM_FIRST_STORY_SCALE_DOWN_SECONDARY = 0.75f
    private const val MEDIUM_SCROLL_MAX_LINES = 2

    // Small — 5 lines
    private const val SMALL_PLAN_MAX_LINES = 5

    // Search ceiling for max lines when filling a height budget
    private const val MAX_LINES_FIT_SEARCH_HIGH = 24

    /**
     * Binary search over 1..24 for the largest maxLines whose measured height fits within
     * maxHeightPx. This relies on height never shrinking as maxLines grows. It returns 1 even when
     * a single line does not fit. For example, with a 100 px budget where 3 lines measure 90 and 4
     * measure 120, the result is 3.
     */
    private fun findMaxLinesThatFit(
        context: Context,
        text: String,
        widthPx: Int,
        base: HeadlineBitmapStyle,
        maxHeightPx: Int,
        isDark: Boolean,
    ): Int {
        val measurer = HeadlineLayoutMeasurer(context)
        var low = 1
        var high = MAX_LINES_FIT_SEARCH_HIGH
        var best = 1
        while (low <= high) {
            val mid = (low + high) / 2
            val height = measurer.measure(
                text,
                widthPx,
                base.copy(maxLines = mid),
                isDark,
            ).second
            if (height <= maxHeightPx) {
                best = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        return best
    }

    private fun largePlans(
        context: Context,
        stories: List<WidgetStoryItem>,
        widthPx: Int,
        availableHeightPx: Int,
        isDark: Boolean,
        gapPx: Int,
    ): List<HeadlineRowPlan> {
        val style = HeadlineBitmapStyle.base(WidgetSizeClass.Large)
        // ifEmpty exits early with no plans, and n is the story count capped at 4.
        val n = stories.ifEmpty { return emptyList() }.take(LARGE_MAX_STORIES).size
        // The gaps between rows are removed and the rest is split evenly. For example, 400 px with
        // 3 stories and an 8 px gap gives (400 - 16) / 3 = 128.
        val baseRowHeight = ((availableHeightPx - gapPx * (n - 1).coerceAtLeast(0)).coerceAtLeast(1) / n.coerceAtLeast(1)).coerceAtLeast(1)
        val scrollFirst = WidgetHeadlineTextScale.shouldPreferScrollLayout(context)
        if (scrollFirst) {
            // For example, 128 * 1.15 = 147.2, which truncates to a 147 px budget.
            val budget = (baseRowHeight * SCROLL_VIEWPORT_FACTOR).toInt().coerceAtLeast(1)
            return stories.take(n).map { story ->
                scrollPlanForStory(context, story, widthPx, style, budget, LARGE_SCROLL_MAX_LINES, isDark)
            }
        }
        val scaleSteps = listOf(
            TEXT_SIZE_SCALE_UNITY,
            LARGE_SCALE_DOWN_PRIMARY,
            LARGE_SCALE_DOWN_SECONDARY,
            LARGE_SCALE_DOWN_TERTIARY,
        )
        // Starts at full size and stops at the first scale where every row gets more than one
        // line. If no scale reaches that, the 0.75 result is kept.
        var best = plansAtScale(style, stories.take(n), context, widthPx, baseRowHeight, isDark, scaleSteps.first())
        for (scale in scaleSteps.drop(1)) {
            if (best.all { it.maxLines > 1 }) break
            best = plansAtScale(style, stories.take(n), context, widthPx, baseRowHeight, isDark, scale)
        }
        return best
    }

    private fun plansAtScale(
        baseStyle: HeadlineBitmapStyle,
        stories: List<WidgetStoryItem>,
        context: Context,
        baseWidth: Int,
        maxHeightPx: Int,
        isNightMode: Boolean,
        scale: Float,
    ): List<HeadlineRowPlan> {
        val style = baseStyle.scaled(scale)
        return stories.map { story ->
            val lines = findMaxLinesThatFit(context, story.headline, baseWidth, style, maxHeightPx, isNightMode)
                .coerceAtLeast(1)
            HeadlineRowPlan(maxLines = lines, textSizeScale = scale)
        }
    }

    private fun mediumPlans(
        context: Context,
        stories: List<WidgetStoryItem>,
        widthPx: Int,
        availableHeightPx: Int,
        isDark: Boolean,
        gapPx: Int,
    ): List<HeadlineRowPlan> {
        val style = HeadlineBitmapStyle.base(WidgetSizeClass.Medium)
        val measurer = HeadlineLayoutMeasurer(context)
        // The scroll line cap of 2 is reused here as the row count limit.
        val n = stories.size.coerceAtMost(MEDIUM_SCROLL_MAX_LINES)
        val scrollFirst = WidgetHeadlineTextScale.shouldPreferScrollLayout(context)

        if (n == 0) return emptyList()
        // A lone story gets four lines at full size without being measured.
        if (n == 1) return listOf(HeadlineRowPlan(maxLines = MEDIUM_PLAN_MAX_LINES, textSizeScale = TEXT_SIZE_SCALE_UNITY))

        if (scrollFirst) {
            // For example, 300 px with an 8 px gap gives 146 px per row and a budget of 167 px.
            val available = (availableHeightPx - gapPx).coerceAtLeast(1)
            val perRow = available / 2f
            val budget = (perRow * SCROLL_VIEWPORT_FACTOR).toInt().coerceAtLeast(1)
            return stories.take(2).map { s ->
                scrollPlanForStory(context, s, widthPx, style, budget, MEDIUM_SCROLL_MAX_LINES, isDark)
            }
        }

        val first = stories[0]
        val second = stories[1]
        var scale = TEXT_SIZE_SCALE_UNITY
        val firstLineCount = {
            measurer.measure(first.headline, widthPx, style.copy(maxLines = MEDIUM_PLAN_MAX_LINES), isDark).first
        }
        // Despite its name, this value is the line cap for the second story. It is 3 when the
        // first story fills four lines and 4 otherwise.
        var firstPlanLines = if (
            firstLineCount() >= MEDIUM_FIRST_STORY_DENSE_LINE_THRESHOLD
        ) {
            MEDIUM_SECOND_STORY_MAX_LINES_WHEN_FIRST_DENSE
        } else {
            MEDIUM_PLAN_MAX_LINES
        }
        // Reads scale and firstPlanLines on each call, so each later check sees the values the
        // earlier checks changed. Only the first story is scaled; the second story is measured at
        // full size.
        fun totalHeight(): Int {
            val ff = style.scaled(scale).copy(maxLines = MEDIUM_PLAN_MAX_LINES)
            val h1 = measurer.measure(first.headline, widthPx, ff, isDark).second
            val secondStyle = style.copy(maxLines = firstPlanLines)
            val h2 = measurer.measure(second.headline, widthPx, secondStyle, isDark).second
            return h1 + gapPx + h2
        }
        // The first story shrinks to 0.85 and then to 0.75. If it is still too tall, the second
        // story loses one line once, and that result is not checked again.
        if (totalHeight() > availableHeightPx) scale = MEDIUM_FIRST_STORY_SCALE_DOWN_PRIMARY
        if (totalHeight() > availableHeightPx) scale = MEDIUM_FIRST_STORY_SCALE_DOWN_SECONDARY
        if (totalHeight() > availableHeightPx) {
            firstPlanLines = (firstPlanLines - 1).coerceAtLeast(1)
        }
        return listOf(
            HeadlineRowPlan(maxLines = MEDIUM_PLAN_MAX_LINES, textSizeScale = scale),
            HeadlineRowPlan(maxLines = firstPlanLines, textSizeScale = TEXT_SIZE_SCALE_UNITY),
        )
    }

    /**
     * Fits lines at full size within the budget, clamped to 1..maxLinesCap. Only when just one
     * line fits and even that line is taller than the budget does it retry at 0.75 scale.
     */
    private fun scrollPlanForStory(
        context: Context,
        story: WidgetStoryItem,
        widthPx: Int,
        base: HeadlineBitmapStyle,
        scrollBudgetPx: Int,
        maxLinesCap: Int,
        isDark: Boolean,
    ): HeadlineRowPlan {
        val measurer = HeadlineLayoutMeasurer(context)
        var scale = TEXT_SIZE_SCALE_UNITY
        var lines = findMaxLinesThatFit(context, story.headline, widthPx, base, scrollBudgetPx, isDark)
            .coerceIn(1, maxLinesCap)
        if (lines <= 1) {
            val singleStyle = base.copy(maxLines = 1)
            val oneLineHeight = measurer.measure(story.headline, widthPx, singleStyle, isDark).second
            if (oneLineHeight > scrollBudgetPx) {
                scale = 0.75f
                lines = findMaxLinesThatFit(
                    context,
                    story.headline,
                    widthPx,
                    base.scaled(scale),
                    scrollBudgetPx,
                    isDark,
                ).coerceIn(1, maxLinesCap)
            }
        }
        return HeadlineRowPlan(maxLines = lines, textSizeScale = scale)
    }

    /**
     * Returns one plan per story for Small, and at most two or four plans for Medium or Large. The
     * gap between rows defaults to 8 px.
     */
    fun plansFor(
        context: Context,
        stories: List<WidgetStoryItem>,
        widgetSizeClass: WidgetSizeClass,
        contentWidthPx: Int,
        headlineRegionHeightPx: Int,
        isDark: Boolean,
        gapPx: Int = 8,
    ): List<HeadlineRowPlan> {
        if (stories.isEmpty()) return emptyList()
        return when (widgetSizeClass) {
            WidgetSizeClass.Small ->
                stories.map { HeadlineRowPlan(maxLines = SMALL_PLAN_MAX_LINES, textSizeScale = TEXT_SIZE_SCALE_UNITY) }

            WidgetSizeClass.Medium ->
                mediumPlans(context, stories, contentWidthPx, headlineRegionHeightPx, isDark, gapPx)

            WidgetSizeClass.Large ->
                largePlans(context, stories, contentWidthPx, headlineRegionHeightPx, isDark, gapPx)
        }
    }
}
