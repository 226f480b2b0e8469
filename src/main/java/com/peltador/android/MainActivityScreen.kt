/*
 * Builds the main activity's Compose screen by wrapping the view-binding navigation bar and
 * content in NytScaffold through AndroidView, and, when the experiment flag is on, stacks a
 * Compose TabRow above the legacy bar. A tooltip anchored over the saved tab is driven by
 * SaveTooltipStateManager: its showTooltip flow gives visibility, and a layout listener on the
 * saved tab's view keeps the anchor's x position current. tooltip() turns the manager's
 * currentTooltip config into a TooltipState. Its content comes from createTooltip, which also
 * sends an impression through TrackEvent when composed. The startup effect calls ui.setUp() and
 * the manager's initialize() before it reads the navigation view hierarchy.
 */
package com.peltador.android

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.designsystem.uicompose.composable.NytScaffold
import com.peltador.android.designsystem.uicompose.utils.TooltipState
import com.peltador.android.mainactivity.MainBottomNavUi
import com.peltador.android.mainactivity.MainBottomNavViewModel
import com.peltador.android.mainactivity.tabData
import com.peltador.android.saved.SaveTooltipStateManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.AppTheme as BaseTheme
import unnamed.EventData as EventModule
import unnamed.EventSubject
import unnamed.MainActivityEntryPoint
import com.peltador.android.eventtracker.context.PageContextWrapper as ScreenContext
import unnamed.TooltipConfig
import unnamed.currentActivity

/**
 * Main Compose screen for MainActivity
 *
 * . Hosts legacy View-based content and navigation inside NytScaffold
 * . Shows the save tooltip anchored above the saved tab
 */
@Composable
fun MainActivityScreen(
    ui: MainBottomNavUi
) {
    val app = LocalContext.current.applicationContext

    // remember keeps a single entry point lookup across recompositions, while the accessors below
    // are called again on every recomposition.
    val entryPoint =
        remember {
            EntryPointAccessors.fromApplication(
                app,
                MainActivityEntryPoint::class.java,
            )
        }

    val saveTooltipStateManager = entryPoint.saveTooltipStateManager()

    val experiments = entryPoint.experiments()

    val scope = rememberCoroutineScope()

    val scaffoldState = rememberScaffoldState()

    // Holds the on-screen pixel x of the saved tab's horizontal center. It stays 0 until the
    // effect measures the tab, and each write recomposes the screen so anchorX follows.
    var anchorPositionX by
        remember {
            mutableStateOf(
                0,
            )
        }

    // The screen recomposes whenever the manager's showTooltip emits, and that value is passed as
    // the tooltip's visibility.
    val isTooltipVisible by
        saveTooltipStateManager
            .showTooltip
            .collectAsState()

    // Because the effect is keyed on Unit, it runs once each time the screen enters composition.
    // The view lookups below expect the navigation root's first child to be a
    // BottomNavigationMenuView with a child at savedTabIndex.
    LaunchedEffect(
        Unit,
    ) {
        ui.setUp()

        saveTooltipStateManager.initialize()

        val root = ui.bindings.navigation.root

        val menuView = root.getChildAt(0) as BottomNavigationMenuView

        val saveTabView = menuView.getChildAt(ui.savedTabIndex)

        // Initial capture
        val location = intArrayOf(0, 0)
        saveTabView.getLocationOnScreen(location)
        // For example, if the tab's left edge is at 540 px and its width is 216 px, the anchor is
        // 540 + 108 = 648 px.
        anchorPositionX = location[0] + saveTabView.width / 2

        // Listener for dynamic layout changes
        saveTabView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val newLocation = intArrayOf(0, 0)
            // The center is recomputed on every layout pass of the tab, such as a resize, so the
            // anchor keeps tracking it after the initial capture.
            saveTabView.getLocationOnScreen(newLocation)
            anchorPositionX = newLocation[0] + saveTabView.width / 2
        }
    }

    // Anchor X
    val anchorX = with(LocalDensity.current) { anchorPositionX.toDp() }

    // --- Build tooltip state only if current config provides one ---
    val tooltipState: TooltipState? =
        if (saveTooltipStateManager.currentTooltip != null) {
            // With no config, tooltipState is null and the scaffold gets no tooltip. Otherwise the
            // state is rebuilt on every recomposition from the current anchor and visibility.
            tooltip(
                saveTooltipStateManager,
                saveTooltipStateManager.currentTooltip,
                anchorX,
                isTooltipVisible,
                scope,
                entryPoint,
            )
        } else {
            null
        }

    NytScaffold(
        scaffoldState,
        Modifier,
        {
            // The flag is read on each composition. When it is on, both bars render in one Column,
            // each under a text label, and both share the same legacy binding.
            if (experiments.isComposeBottomNavEnabled()) {
                // Shows the Compose navigation above the legacy one
                Column {
                    Text("MainBottomNavigation:")
                    MainBottomNavigation()
                    Text("LegacyNavigation:")
                    LegacyNavigation(ui)
                }
            } else {
                LegacyNavigation(ui)
            }
        },
        0.dp,
        {},
        tooltipState = tooltipState,
    ) {
        // Content uses the existing binding root view, the same one in both branches of the
        // navigation choice above.
        LegacyContent(
            ui =
                ui,
            modifier =
                Modifier
                    .padding(
                        bottom =
                            54.dp,
                    )
                    .fillMaxSize(),
        )
    }
}

@Composable
private fun LegacyContent(
    ui: MainBottomNavUi,
    modifier: Modifier = Modifier
) {
    // The factory returns the view already held by ui.bindings instead of creating one, so Compose
    // shows that exact instance.
    AndroidView(
        factory = {
            ui.bindings.content.root
        },
        modifier =
            modifier,
    )
}

/**
 * Bottom Navigation using AndroidView
 */
@Composable
private fun LegacyNavigation(
    ui: MainBottomNavUi,
    modifier: Modifier = Modifier
) {
    // This is the same navigation root whose first child the startup effect searches for the saved
    // tab view.
    AndroidView(
        factory = {
            ui.bindings.navigation.root
        },
        modifier =
            modifier
                .shadow(
                    elevation =
                        12.dp,
                ).fillMaxWidth(),
    )
}

/**
 * Bottom navigation built in Compose from the view model's tabs.
 *
 * The selected tab is only kept as local state.
 */
@Composable
private fun MainBottomNavigation() {
    // The selected index starts at 0 and lives only in this composable. It is not linked to the
    // view model or the legacy bar, so a click only moves the highlight.
    var state by remember { mutableStateOf(0) }

    val viewModel: MainBottomNavViewModel = viewModel()

    // Each tab entry is a pair, and the tabData of its second element supplies the title and icon
    // resource ids.
    val titlesAndIcons =
        viewModel.tabs.map { it.second.tabData }

    // With an empty tab list nothing is emitted.
    if (titlesAndIcons.isNotEmpty()) {
        // The indicator is an empty lambda, so selection shows only through color: unselected tabs
        // use the current content color at 0.4 alpha.
        TabRow(
            selectedTabIndex = state,
            modifier =
                Modifier
                    .shadow(
                        elevation =
                            12.dp,
                    ),
            backgroundColor =
                AppTheme.colors.navigationSurface,
            contentColor =
                AppTheme.colors.navigationContent,
            indicator = {},
            tabs = {
                titlesAndIcons.forEachIndexed { index, tabData ->
                    Tab(
                        selected = state == index,
                        unselectedContentColor =
                            LocalContentColor.current.copy(
                                alpha = 0.4f,
                            ),
                        onClick = {
                            state = index
                        },
                        text = {
                            Text(
                                text =
                                    stringResource(tabData.title),
                                style =
                                    BaseTheme.typography.tabLabel,
                            )
                        },
                        icon = {
                            Icon(
                                painter =
                                    painterResource(tabData.icon),
                                contentDescription =
                                    null,
                                tint =
                                    LocalContentColor.current.copy(
                                        alpha = LocalContentAlpha.current,
                                    ),
                            )
                        },
                    )
                }
            },
        )
    }
}

/**
 * Sends a tracking event for the given module once when it enters the composition.
 *
 * @param eventTrackerClient Client for tracking events
 * @param moduleName The name of the tracked module
 */
@Composable
fun TrackEvent(
    eventTrackerClient: EventTrackerClient,
    moduleName: String
) {
    // The activity is captured during composition, and the effect casts it to AppCompatActivity to
    // build the page context for the event.
    val activity = currentActivity()

    // Keyed on Unit, the effect sends one impression per entry into composition. If the tooltip
    // leaves and comes back, another impression is sent.
    LaunchedEffect(Unit) {
        eventTrackerClient.sendEvent(
            ScreenContext.from(
                activity as AppCompatActivity,
            ),
            EventSubject.Impression(),
            EventModule(
                moduleName,
            ),
        )
    }
}

/**
 * Returns a composable lambda. Each time it is composed, it sends the impression for et2Tag and
 * renders the styled message.
 */
private fun createTooltip(
    entryPoint: MainActivityEntryPoint,
    messageId: Int,
    boldMessageId: Int,
    et2Tag: String
): @Composable () -> Unit =
    {
        TrackEvent(
            eventTrackerClient = entryPoint.eventTrackerClient(),
            moduleName = et2Tag,
        )

        val message =
            buildAnnotatedString {
                val fullText = stringResource(messageId)
                val boldText = stringResource(boldMessageId)
                append(fullText)

                // The bold span covers the first match of boldText in fullText. For example, with
                // fullText "Tap Save to keep" and boldText "Save", boldIndex is 4 and bold covers
                // indices 4 to 8.
                val boldIndex = fullText.indexOf(boldText)

                addStyle(
                    style =
                        SpanStyle(
                            fontWeight =
                                FontWeight.Bold,
                        ),
                    start =
                        boldIndex,
                    end =
                        boldIndex + boldText.length,
                )
            }

        Text(
            text =
                message,
            style =
                AppTheme
                    .typography
                    .tooltipText,
        )
    }

/**
 * Maps a TooltipConfig to TooltipState using positional arguments: content, visibility, anchor x,
 * a fixed 45 dp value, the click and dismiss handlers, the position and an optional timed hide.
 */
private fun tooltip(
    ruler: SaveTooltipStateManager,
    tooltip: TooltipConfig,
    anchorX: Dp,
    visible: Boolean,
    scope: CoroutineScope,
    entryPoint: MainActivityEntryPoint
): TooltipState =
    TooltipState(
        createTooltip(
            entryPoint = entryPoint,
            messageId = tooltip.messageId,
            boldMessageId = tooltip.boldMessageId,
            et2Tag = tooltip.et2Tag,
        ),
        visible,
        anchorX,
        45.dp,
        {
            // This runs in the coroutine scope remembered by MainActivityScreen, so the launched
            // clickTooltip is cancelled if that screen leaves composition.
            scope.launch {
                ruler.clickTooltip()
            }
        },
        {
            // Dismissal calls hideTooltip directly, without launching a coroutine.
            ruler.hideTooltip()
        },
        tooltip.position,
        // Hides the tooltip once the configured timeout has passed
        if (tooltip.timeout != null) {
            // The suspend lambda waits tooltip.timeout and then hides the tooltip. When timeout is
            // null, null is passed and no timed hide is scheduled here.
            suspend {
                delay(tooltip.timeout)
                ruler.hideTooltip()
            }
        } else {
            null
        },
    )
