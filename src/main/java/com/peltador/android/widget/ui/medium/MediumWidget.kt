/*
 * Renders the medium home-screen widget with Glance. provideGlance hands loading to
 * loadWidgetContent and then observes the shared WidgetViewModel's per-widget state map, falling
 * back to the state returned by that load. MediumWidgetContent picks a loading, error or content
 * layout. The content layout builds a WidgetHeadlineLayoutSession from the current size, the
 * stories and the headline region height, then lists that session's visible rows across the full
 * width, with dividers between them.
 */
package com.peltador.android.widget.ui.medium

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.WidgetViewModel
import com.peltador.android.widget.ui.utils.WidgetDisabledByFlagPlaceholder
import com.peltador.android.widget.ui.utils.WidgetGlanceResponsiveSizes
import com.peltador.android.widget.ui.utils.loadWidgetContent
import dagger.hilt.android.EntryPointAccessors
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.actions.WidgetRetryAction
import com.peltador.android.widget.ui.WidgetUiState
import com.peltador.android.widget.ui.utils.StoryRow
import com.peltador.android.widget.ui.utils.StoryRowDividerGlance
import com.peltador.android.widget.ui.utils.TitleDivider
import com.peltador.android.widget.ui.utils.TopRowSection
import com.peltador.android.widget.ui.utils.WidgetErrorBody
import com.peltador.android.widget.ui.utils.WidgetHeadlineLayoutSession
import com.peltador.android.widget.ui.utils.WidgetHeadlineRegionHeights
import com.peltador.android.widget.ui.utils.WidgetLoadingPlaceholder
import com.peltador.android.widget.ui.utils.WidgetSizeClass
import com.peltador.android.widget.ui.utils.forGlanceWidget
import unnamed.WidgetColors
import unnamed.WidgetDimens

/**
 * The responsive size mode composes the content once for each size in
 * WidgetGlanceResponsiveSizes.medium.
 */
class MediumWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode =
        SizeMode.Responsive(WidgetGlanceResponsiveSizes.medium)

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
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        )
        // Only the view model comes from the entry point here. The widget id and the intent
        // factory come back from loadWidgetContent.
        val viewModel: WidgetViewModel = entryPoint.widgetViewModel()
        // loadWidgetContent receives this widget, its Glance id and the medium request. It returns
        // the app widget id, an initial UI state and the intent factory that the composition below
        // uses.
        val result = loadWidgetContent(
            widget = this,
            context = context,
            id = id,
            request = WidgetContentRequest.Medium,
        )
        provideContent {
            val state by viewModel.state.collectAsState()
            // The live map entry takes precedence, and result.uiState is used whenever the map has
            // no entry for this widget id.
            MediumWidgetContent(
                state = state[result.appWidgetId] ?: result.uiState,
                context = context,
                factory = result.intentFactory,
                widgetId = result.appWidgetId,
            )
        }
    }
}

/**
 * Draws the medium widget for the given state, using widgetId for the region-height lookup, the
 * headline session and each row's actions.
 */
@Composable
fun MediumWidgetContent(
    state: WidgetUiState,
    context: Context,
    factory: WidgetIntentFactory,
    widgetId: Int,
) {
    val configuration = LocalContext.current.resources.configuration
    // Masking to the night bits means only a light or dark switch, not other uiMode changes,
    // alters the key.
    val uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val fontScale = configuration.fontScale
    val densityDpi = configuration.densityDpi
    val screenOrientation = configuration.orientation
    GlanceTheme {
        // Re-keyed on configuration and widget size so the headline layout is measured again.
        key(uiMode, fontScale, densityDpi, screenOrientation, LocalSize.current) {
            when (state) {
                is WidgetUiState.Loading -> WidgetLoadingPlaceholder()
                is WidgetUiState.Error -> {
                    Column(
                        modifier = GlanceModifier.fillMaxSize()
                            .background(WidgetColors.background.forGlanceWidget(LocalContext.current))
                            .padding(WidgetDimens.contentPadding),
                    ) {
                        TopRowSection(
                            state.topRow,
                            context,
                            factory,
                            widgetId,
                            WidgetSizeClass.Medium,
                            GlanceModifier.padding(bottom = WidgetDimens.sectionSpacing),
                        )
                        TitleDivider(GlanceModifier.padding(bottom = WidgetDimens.sectionSpacing))
                        // The retry uses the medium variant of WidgetRetryAction.
                        WidgetErrorBody(state.message, WidgetRetryAction.medium())
                    }
                }
                is WidgetUiState.Content -> {
                    val content = state.data
                    Column(
                        modifier = GlanceModifier.fillMaxSize()
                            .background(WidgetColors.background.forGlanceWidget(LocalContext.current))
                            .padding(WidgetDimens.contentPadding),
                    ) {
                        TopRowSection(
                            content.topRow,
                            context,
                            factory,
                            widgetId,
                            WidgetSizeClass.Medium,
                        )
                        TitleDivider(GlanceModifier.padding(bottom = WidgetDimens.sectionSpacing))
                        val localContext = LocalContext.current
                        // The region height is looked up per widget id and bounds how many
                        // headline rows the session plans.
                        val regionHeightPx = WidgetHeadlineRegionHeights.mediumHeadlineRegionHeightPx(widgetId)
                        // The session is rebuilt on every composition of this branch from the
                        // current size and stories. It supplies the plans, widthPx and
                        // visibleRowCount that the list below reads.
                        val headlineSession = WidgetHeadlineLayoutSession(
                            localContext,
                            LocalSize.current,
                            content.topStories,
                            WidgetSizeClass.Medium,
                            regionHeightPx,
                            widgetId,
                        )
                        LazyColumn(modifier = GlanceModifier.fillMaxWidth().fillMaxHeight()) {
                            // Each row indexes both content.topStories and headlineSession.plans
                            // with i, so visibleRowCount must not exceed the size of either list.
                            items(headlineSession.visibleRowCount) { i ->
                                Column {
                                    StoryRow(
                                        content.topStories[i],
                                        context,
                                        factory,
                                        widgetId,
                                        i,
                                        WidgetSizeClass.Medium,
                                        headlineSession.widthPx,
                                        headlineSession.plans[i],
                                        renderEpoch = state.renderEpoch,
                                    )
                                    // The last visible row gets no divider, so three rows produce
                                    // two dividers.
                                    if (i < headlineSession.visibleRowCount - 1) {
                                        StoryRowDividerGlance()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
