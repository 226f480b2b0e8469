/*
 * Renders the large home-screen widget with Glance. provideGlance gets its dependencies from a
 * Hilt entry point, loads or refreshes this widget's content through the shared WidgetViewModel
 * unless a display-only pass is pending, and then observes the view model's per-widget state map.
 * LargeWidgetContent picks a loading, error or content layout from that state. The content layout
 * hands the first two top stories and the shortcut data to LargeTopSplit. LargeTopSplit divides
 * the measured inner width into a headline column and a shortcuts column, plans the headline rows
 * for the left width, and puts a vertical divider between the two columns.
 */
package com.peltador.android.widget.ui.large

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.WidgetViewModel
import com.peltador.android.widget.ui.utils.WidgetDisabledByFlagPlaceholder
import com.peltador.android.widget.ui.utils.WidgetGlanceResponsiveSizes
import com.peltador.android.widget.ui.utils.toAppWidgetId
import kotlinx.coroutines.withContext
import dagger.hilt.android.EntryPointAccessors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.width
import com.peltador.android.widget.actions.WidgetRetryAction
import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetStoryItem
import com.peltador.android.widget.ui.WidgetUiState
import com.peltador.android.widget.ui.utils.ShortcutsBlock
import com.peltador.android.widget.ui.utils.StoryRow
import com.peltador.android.widget.ui.utils.StoryRowDividerGlance
import com.peltador.android.widget.ui.utils.TitleDivider
import com.peltador.android.widget.ui.utils.TopRowSection
import com.peltador.android.widget.ui.utils.VerticalDividerGlance
import com.peltador.android.widget.ui.utils.WidgetErrorBody
import com.peltador.android.widget.ui.utils.WidgetHeadlineLayout
import com.peltador.android.widget.ui.utils.WidgetHeadlineRegionHeights
import com.peltador.android.widget.ui.utils.WidgetHeadlineRowPlanner
import com.peltador.android.widget.ui.utils.WidgetHeadlineTextScale
import com.peltador.android.widget.ui.utils.WidgetLoadingPlaceholder
import com.peltador.android.widget.ui.utils.WidgetSizeClass
import com.peltador.android.widget.ui.utils.forGlanceWidget
import com.peltador.android.widget.ui.utils.isNightMode
import kotlin.math.roundToInt
import unnamed.LargeWidgetDimens as Dimens
import unnamed.TplColors
import unnamed.WidgetRoot

/**
 * The responsive size mode has Glance compose the content once for each size in
 * WidgetGlanceResponsiveSizes.large, and LocalSize inside the content reports the size being
 * composed.
 */
class LargeWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode =
        SizeMode.Responsive(WidgetGlanceResponsiveSizes.large)

    /**
     * Resolves dependencies, makes sure this widget's state has been loaded or refreshed, and then
     * composes from the live state flow, with a snapshot taken after loading as the fallback.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appContext = context.applicationContext
        val availability = EntryPointAccessors.fromApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        ).widgetFeatureAvailability()
        if (!availability.isEnabled()) {
            provideContent {
                WidgetDisabledByFlagPlaceholder()
            }
        }
        // The Glance id becomes the platform app widget id, which keys every view-model call and
        // every state-map lookup below.
        val appWidgetId = id.toAppWidgetId(context)
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        )
        val viewModel: WidgetViewModel = entryPoint.widgetViewModel()
        val ioDispatcher = entryPoint.ioDispatcher
        val intentFactory: WidgetIntentFactory = entryPoint.widgetIntentFactory()
        // A display-only pass redraws the state the view model already holds without loading
        if (!viewModel.consumeDisplayOnlyPass(appWidgetId)) {
            // The load runs on the injected IO dispatcher and is awaited before the snapshot is
            // read.
            withContext(ioDispatcher) {
                viewModel.loadOrRefresh(appWidgetId, WidgetContentRequest.Large(appWidgetId))
            }
        }
        // The snapshot is used whenever the collected state map has no entry for this widget id.
        val snapshot = viewModel.snapshot(appWidgetId)
        provideContent {
            // Collecting the state flow recomposes this content each time the view model publishes
            // a new state map.
            val state by viewModel.state.collectAsState()
            LargeWidgetContent(
                state = state[appWidgetId] ?: snapshot,
                context = context,
                factory = intentFactory,
                appWidgetId = appWidgetId,
            )
        }
    }
}

/**
 * Places the headline column and the shortcuts column side by side inside splitInnerW. The left
 * column's pixel width is also handed to the headline row planner, so the planned rows are
 * measured against the same width they are drawn in.
 */
@Composable
private fun LargeTopSplit(
    state: WidgetUiState.Content,
    data: WidgetContent,
    topStories: List<WidgetStoryItem>,
    context: Context,
    factory: WidgetIntentFactory,
    splitInnerW: Dp,
    modifier: GlanceModifier = GlanceModifier,
) {
    val androidCtx = LocalContext.current
    // This is the display density scale, not densityDpi. It converts the dp widths below into the
    // pixel widths that the planner and the shortcuts block receive.
    val density = androidCtx.resources.displayMetrics.density

    // Usable width (after the divider gap) is split 70/30 between headlines and shortcuts.
    val splitGapDp = Dimens.gap.value + Dimens.padding.value * 2f
    // For example, if splitInnerW is 300dp and gap plus both paddings is 20dp, then usable is
    // 280dp, the left column is 196dp and the right column is 84dp. A width narrower than the gap
    // gives 0 on both sides.
    val usableDp = (splitInnerW.value - splitGapDp).coerceAtLeast(0f)
    val leftDp = 7f * usableDp / 10f

    // Each pixel value is rounded on its own, and the right column takes whatever the total has
    // left after the gap and the left column. At density 2, the example above gives total 600, gap
    // 40, left 392 and right 168, so the parts add back to the total unless one of them is
    // clamped.
    val totalWPx = (splitInnerW.value * density).roundToInt().coerceAtLeast(1)
    val gapPx = (splitGapDp * density).roundToInt().coerceAtLeast(1)
    val leftPx = (density * leftDp).roundToInt().coerceAtLeast(0)
    val rightPxIncl = (totalWPx - gapPx - leftPx).coerceAtLeast(0)

    val leftW = Dp(leftDp)
    val rightW = Dp(usableDp - leftDp)

    // The planner and the vertical divider both receive this per-widget region height, so the
    // headline rows and the divider are sized against the same height.
    val topRegionH = WidgetHeadlineRegionHeights.largeHeadlineRegionHeightPx(state.appWidgetId)
    val topRowPlans =
        WidgetHeadlineRowPlanner.plansFor(
            context = androidCtx,
            stories = topStories,
            widgetSizeClass = WidgetSizeClass.Large,
            contentWidthPx = leftPx.coerceAtLeast(1),
            headlineRegionHeightPx = topRegionH,
            isDark = androidCtx.isNightMode(),

        )
    // Taking the smaller count keeps both topStories[index] and topRowPlans[index] in range if the
    // planner returns fewer plans than there are stories.
    val topRows = minOf(topStories.size, topRowPlans.size)
    // This flag is forwarded to the shortcuts block as useFixedShortcutLabelTextSize.
    val scrollLayout = WidgetHeadlineTextScale.shouldPreferScrollLayout(androidCtx)
    // A negative inner width is clamped to zero before the width modifiers are built.
    val clampedInnerW = Dp(splitInnerW.value.coerceAtLeast(0f))
    Box(modifier = modifier.width(clampedInnerW).fillMaxHeight()) {
        Row(
            modifier =
                GlanceModifier.width(clampedInnerW)
                    .fillMaxHeight()
                    .padding(bottom = Dimens.sectionSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            LazyColumn(modifier = GlanceModifier.width(leftW).fillMaxHeight()) {
                items(topRows) { index ->
                    Column {
                        StoryRow(
                            topStories[index],
                            context,
                            factory,
                            state.appWidgetId,
                            index,
                            WidgetSizeClass.Large,
                            leftPx.coerceAtLeast(1),
                            topRowPlans[index],
                            renderEpoch = state.renderEpoch,
                        )
                        // Dividers go only between rows, so two rows get one divider and a single
                        // row gets none.
                        if (index < topRows - 1) StoryRowDividerGlance()
                    }
                }
            }
            // The divider receives the same stories, plans and region height as the headline
            // column to its left.
            VerticalDividerGlance(
                state.appWidgetId,
                topStories,
                topRowPlans,
                WidgetSizeClass.Large,
                topRegionH,
                fillParent = true,
            )
            LazyColumn(
                modifier = GlanceModifier.width(rightW).fillMaxHeight(),
            ) {
                item {
                    // Rebuild the shortcuts block whenever any of the shortcut details change.
                    key(
                        data.largeShortcutSelectionKey,
                        data.gameShortcut?.gameId,
                        data.gameShortcut?.label,
                        data.gameShortcut?.targetUriOrUrl,
                        data.audioShortcut?.showUri,
                        data.audioShortcut?.label,
                        data.audioShortcut?.targetUriOrUrl,
                        data.audioShortcut?.subtitle,
                    ) {
                        // rightPxIncl, floored at 1, is passed as textSize. The right column's dp
                        // width constrains the block's modifier.
                        ShortcutsBlock(
                            previousShortcut = data.gameShortcut,
                            nextDealsShortcut = data.audioShortcut,
                            context = context,
                            intentFactory = factory,
                            appWidgetId = state.appWidgetId,
                            textSize = rightPxIncl.coerceAtLeast(1),
                            modifier = GlanceModifier.width(rightW),
                            useFixedShortcutLabelTextSize = scrollLayout,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses the widget body from the UI state. Every branch draws over the same background and
 * medium padding, and the error and content branches both start with the top row and a title
 * divider.
 */
@Composable
internal fun LargeWidgetContent(
    state: WidgetUiState,
    context: Context,
    factory: WidgetIntentFactory,
    appWidgetId: Int,
) {
    val localContext = LocalContext.current
    val config = localContext.resources.configuration
    // Only the night bits of uiMode are kept, so changes to other uiMode bits leave the key
    // unchanged and don't rebuild the layout.
    val uiFlags = config.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
    val fontScale = config.fontScale
    // densityDpi serves only as a key here, while LargeTopSplit reads its own density scale from
    // the display metrics.
    val density = config.densityDpi
    val orientation = config.orientation

    WidgetRoot {
        // Rebuild the whole layout when the configuration or the widget size changes.
        key(uiFlags, fontScale, density, orientation, LocalSize.current) {
            when (state) {
                is WidgetUiState.Loading -> {
                    WidgetLoadingPlaceholder()
                }

                is WidgetUiState.Error -> {
                    Column(
                        modifier =
                        GlanceModifier.fillMaxSize()
                            .background(TplColors.Swatch14.forGlanceWidget(LocalContext.current))
                            .padding(Dimens.medium),
                    ) {
                        // In the error layout the top row gets bottom padding, which the content
                        // layout below leaves off.
                        TopRowSection(
                            topRow = state.topRow,
                            context = context,
                            intentFactory = factory,
                            appWidgetId = appWidgetId,
                            sizeClass = WidgetSizeClass.Large,
                            modifier = GlanceModifier.padding(bottom = Dimens.padding),
                        )
                        TitleDivider(
                            modifier = GlanceModifier.padding(bottom = Dimens.padding),
                        )
                        // The retry uses the large variant of WidgetRetryAction.
                        WidgetErrorBody(
                            errorMessage = state.message,
                            action = WidgetRetryAction.large(),
                        )
                    }
                }

                is WidgetUiState.Content -> {
                    val data = state.data
                    val primaryStory = data.topStories.firstOrNull()
                    // This inner key also resets when the shortcut selection, the number of top
                    // stories or the lead headline changes. A new lead story or story count
                    // therefore re-runs width clamping and row planning in LargeTopSplit.
                    key(
                        data.largeShortcutSelectionKey,
                        fontScale,
                        orientation,
                        LocalSize.current,
                        data.topStories.size,
                        primaryStory?.headline,
                    ) {
                        // At most LARGE_TOP_SPLIT_STORY_COUNT stories reach the split. An empty
                        // list gives zero headline rows, but the shortcuts column still renders.
                        val topStories = data.topStories.take(LARGE_TOP_SPLIT_STORY_COUNT)

                        val androidCtx = LocalContext.current
                        val widgetSize = LocalSize.current
                        // Both sides of the Dimens.medium padding applied to the column below are
                        // passed to the width clamp, so the split is sized to the padded interior.
                        val paddingDp = Dimens.medium.value * 2f

                        val innerDp =
                            WidgetHeadlineLayout.clampedInnerContentWidthDp(
                                androidCtx,
                                widgetSize,
                                WidgetSizeClass.Large,
                                appWidgetId,
                                paddingDp,
                            )

                        Column(
                            modifier =
                            GlanceModifier.fillMaxSize()
                                .background(TplColors.Swatch14.forGlanceWidget(LocalContext.current))
                                .padding(Dimens.medium),
                        ) {
                            TopRowSection(
                                topRow = data.topRow,
                                context = context,
                                intentFactory = factory,
                                appWidgetId = appWidgetId,
                                sizeClass = WidgetSizeClass.Large,
                            )
                            TitleDivider(
                                modifier = GlanceModifier.padding(bottom = Dimens.sectionSpacing),
                            )
                            LargeTopSplit(
                                state = state,
                                data = data,
                                topStories = topStories,
                                context = context,
                                factory = factory,
                                splitInnerW = Dp(innerDp),
                                modifier = GlanceModifier.fillMaxWidth().fillMaxHeight(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Caps how many top stories the large widget's headline column shows.
 */
private const val LARGE_TOP_SPLIT_STORY_COUNT = 2
