/*
 * Renders the small widget from a WidgetUiState as one of three layouts: a loading placeholder, an
 * error column, or a content column. The error column holds the top row and an error body with a
 * retry action. The content column holds the top row and a lazy list of story rows. Everything
 * sits in GlanceTheme and under a key built from configuration values and the current widget size,
 * so a change to any of them rebuilds the tree. In the content case, WidgetHeadlineLayoutSession
 * turns the stored headline region height and the current size into a visible row count, a width
 * in pixels and a plan for each row, and the list reads all three.
 */
package com.peltador.android.widget.ui.small

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.padding
import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.actions.WidgetRetryAction
import com.peltador.android.widget.ui.WidgetUiState
import com.peltador.android.widget.ui.utils.WidgetErrorBody
import com.peltador.android.widget.ui.utils.WidgetHeadlineLayoutSession
import com.peltador.android.widget.ui.utils.WidgetHeadlineRegionHeights
import com.peltador.android.widget.ui.utils.WidgetLoadingPlaceholder
import com.peltador.android.widget.ui.utils.WidgetSizeClass
import com.peltador.android.widget.ui.utils.StoryRow
import com.peltador.android.widget.ui.utils.TopRowSection
import com.peltador.android.widget.ui.utils.forGlanceWidget
import unnamed.SpacingTokens
import unnamed.TplColors
import androidx.glance.GlanceTheme
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth

@Composable
internal fun SmallWidgetContent(
    state: WidgetUiState,
    context: Context,
    factory: WidgetIntentFactory,
    appWidgetId: Int,
) {
    val configuration = LocalContext.current.resources.configuration
    // Masking keeps only the night-mode bits, so the key changes with night mode and not with
    // other uiMode bits such as the UI type.
    val uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val fontScale = configuration.fontScale
    val density = configuration.densityDpi
    val orientation = configuration.orientation

    // The theme must wrap the keyed block so that every branch below reads the same theme.
    GlanceTheme {
        // Rebuilds the content when night mode, font scale, density, orientation or widget size change.
        key(uiMode, fontScale, density, orientation, LocalSize.current) {
            when (state) {
                is WidgetUiState.Loading -> {
                    WidgetLoadingPlaceholder()
                }

                is WidgetUiState.Error -> {
                    // The error layout fills the whole widget and uses the same background colour
                    // and padding as the content layout, so switching state does not shift the
                    // frame.
                    Column(
                        modifier = GlanceModifier.fillMaxSize()
                            .background(TplColors.swatch14.forGlanceWidget(LocalContext.current))
                            .padding(
                                vertical = SpacingTokens.verticalPadding(),
                                horizontal = SpacingTokens.horizontalPadding(),
                            ),
                    ) {
                        // The bottom padding here uses the error-body spacing token instead of the
                        // headline spacing token used in the content branch.
                        TopRowSection(
                            state.topRow,
                            context,
                            factory,
                            appWidgetId,
                            WidgetSizeClass.Small,
                            GlanceModifier.padding(bottom = SpacingTokens.betweenTopRowAndErrorBody()),
                            false,
                        )
                        // The small variant of the retry action is wired to the error body's retry
                        // control.
                        WidgetErrorBody(state.message, WidgetRetryAction.small())
                    }
                }

                is WidgetUiState.Content -> {
                    val content = state.data

                    Column(
                        modifier = GlanceModifier.fillMaxWidth().fillMaxHeight()
                            .background(TplColors.swatch14.forGlanceWidget(LocalContext.current))
                            .padding(
                                vertical = SpacingTokens.verticalPadding(),
                                horizontal = SpacingTokens.horizontalPadding(),
                            ),
                    ) {
                        TopRowSection(
                            content.topRow,
                            context,
                            factory,
                            appWidgetId,
                            WidgetSizeClass.Small,
                            GlanceModifier.padding(bottom = SpacingTokens.betweenTopRowAndHeadlines()),
                            false,
                        )
                        // The session measures with the composition's LocalContext, while the rows
                        // below receive the context parameter passed into this function.
                        val localContext = LocalContext.current
                        // The headline region height is looked up for each appWidgetId, so
                        // different instances of the small widget can have different row budgets.
                        val headlineRegionHeightPx = WidgetHeadlineRegionHeights
                            .smallHeadlineRegionHeightPx(appWidgetId)
                        // Size, story list, size class and region height together decide how many
                        // stories fit and how each row is laid out.
                        val layoutSession = WidgetHeadlineLayoutSession(
                            localContext,
                            LocalSize.current,
                            content.topStories,
                            WidgetSizeClass.Small,
                            headlineRegionHeightPx,
                            appWidgetId,
                        )
                        LazyColumn(
                            modifier = GlanceModifier.fillMaxWidth(),
                        ) {
                            // The index reads both topStories and plans, so visibleRowCount must
                            // not exceed the size of either list, or the lookup throws. For
                            // example, a count of 3 reads indices 0 to 2 in both lists.
                            items(layoutSession.visibleRowCount) { index ->
                                StoryRow(
                                    content.topStories[index],
                                    context,
                                    factory,
                                    appWidgetId,
                                    index,
                                    WidgetSizeClass.Small,
                                    layoutSession.widthPx,
                                    layoutSession.plans[index],
                                    renderEpoch = state.renderEpoch,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
