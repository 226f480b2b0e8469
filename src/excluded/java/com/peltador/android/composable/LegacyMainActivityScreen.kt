/*
 * Builds the main tab screen: it resolves an entry point from the hosting activity and uses it for
 * startup, analytics, GDPR overlay and tooltip services. Tab factories from the view model drive
 * both the bottom bar and a NavHost with one destination per tab. Tab clicks log analytics and
 * navigate through navigateToMainTab, while reselecting a tab emits on a shared flow that every
 * tab's content receives. A save tooltip, anchored to a measured tab position, is built by
 * legacyTooltipMessageState and passed to the scaffold. Its text comes from tooltipContent.
 */
package com.peltador.android.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.peltador.android.MainActivity
import com.peltador.android.designsystem.uicompose.composable.NytScaffold
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.designsystem.uicompose.utils.LegacyTooltipMessageState
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScopeEffect
import com.peltador.android.mainactivity.MainBottomNavUi
import com.peltador.android.mainactivity.MainBottomNavViewModel
import com.peltador.android.purr.ui.gdpr.composable.GdprOverlay
import com.peltador.android.saved.SaveTooltipStateManager
import com.peltador.android.utils.composeutils.ComposablePositions
import com.peltador.android.utils.composeutils.nestedscroll.ScrollObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppTypography
import unnamed.ET2EventData
import unnamed.ET2EventKind
import unnamed.EntryPointResolver
import unnamed.MainActivityScreenEntryPoint
import unnamed.MainTabContentArgs
import unnamed.MainTabFactory
import unnamed.PurrUi
import unnamed.TooltipMessage
import unnamed.TooltipPlacement
import unnamed.currentComponentActivity

@Composable
fun LegacyMainActivityScreen(
    ui: MainBottomNavUi,
    purrUI: PurrUi,
    navController: NavHostController,
    onNavigateToNextTab: () -> Unit,
) {
    NytTheme {
        // The cast throws if the hosting activity is not a MainActivity.
        val activity = currentComponentActivity() as MainActivity
        val entryPointActivity = currentComponentActivity()
        // With no keys, remember resolves the entry point once per composition. Any exception
        // becomes null, which error then turns into an IllegalStateException with this message, so
        // the original cause is not rethrown.
        val entryPoint =
            remember {
                try {
                    EntryPointResolver.get(entryPointActivity!!, MainActivityScreenEntryPoint::class.java)
                } catch (e: Exception) {
                    null
                }
            } ?: error("Should not be possible.")
        val saveTooltipStateManager = entryPoint.saveTooltipStateManager()
        val scope = rememberCoroutineScope()
        val snackbarHostState = rememberScaffoldState()
        // Holds the anchor tab's x position in pixels. It stays 0 until ComposablePositions
        // reports a position, so the tooltip starts at the left edge.
        var anchorPositionX by remember { mutableStateOf(0) }

        val tooltipVisible by saveTooltipStateManager.visible.collectAsState()
        // Converts pixels to Dp with the current density; for example, 270 px at density 3 gives
        // 90.dp.
        val anchorOffset =
            with(LocalDensity.current) {
                anchorPositionX.toDp()
            }

        val vm: MainBottomNavViewModel = viewModel()
        // Only the factory half of each pair from mainTabs is used, and its order sets both tab
        // order and the start page.
        val mainTabFactories = vm.mainTabs().map { it.second }
        // Remembered so the same flow survives recomposition. A MutableSharedFlow with no replay
        // drops emissions made while no tab content is collecting.
        val scrollToTopEvents = remember { MutableSharedFlow<Int>() }

        val isGDPROverlayVisible = entryPoint.gdprOverlayController().isOverlayVisible()

        // The Unit key makes this run once when the screen enters composition. Tooltip
        // initialization and subsection updates happen before the startup callback receives the
        // activity.
        LaunchedEffect(Unit) {
            ui.onScreenLaunched()

            saveTooltipStateManager.initialize()

            vm.updateSubsections()
            entryPoint.mainActivityStartup().onMainScreenShown(activity)
        }

        // The tooltip is anchored to the Discovery tab, or to the Sections tab when Discovery is absent.
        ComposablePositions { positions ->
            val position = positions["discovery"] ?: positions["sections"]
            if (position != null) {
                // The offset's x is truncated to whole pixels before being stored.
                anchorPositionX = position.offset().x.toInt()
            }
        }

        // A tooltip state is built only when a message exists and the GDPR overlay is not active.
        // legacyTooltipMessageState can still return null when the tooltip is not visible.
        val tooltipMessageState =
            if (saveTooltipStateManager.messageState != null && !entryPoint.gdprOverlayController().isOverlayActive()) {
                legacyTooltipMessageState(
                    saveTooltipStateManager,
                    saveTooltipStateManager.messageState!!,
                    anchorOffset,
                    tooltipVisible,
                    scope,
                )
            } else {
                null
            }

        NytScaffold(
            scaffoldState = snackbarHostState,
            bottomBar = {
                MainBottomNavigation(
                    mainTabFactories,
                    navController,
                    { context, mainTabFactory ->
                        val selectedTab = ui.selectedTab()
                        // selectedTab is read before navigating, so analytics receives the name of
                        // the tab being left; nothing is logged while no tab is selected.
                        if (selectedTab != null) {
                            entryPoint.tabAnalytics().onTabSelected(mainTabFactory, selectedTab.analyticsName())
                        }
                        // The destination title string is passed for both tracking arguments.
                        entryPoint.navigationTracker().trackNavigation(
                            context.getString(mainTabFactory.destination().titleRes()),
                            context.getString(mainTabFactory.destination().titleRes()),
                        )
                        navController.navigateToMainTab(mainTabFactory)
                    },
                    { _, mainTabFactory ->
                        entryPoint.tabAnalytics().onTabReselected(mainTabFactory.analyticsName())
                        // Reselecting a tab emits 0 on the shared flow that each tab's content
                        // receives through MainTabContentArgs.
                        scrollToTopEvents.emit(0)
                    },
                )
            },
            bottomBarElevation = 0.dp,
            topBar = {},
            legacyTooltipMessageState = tooltipMessageState,
        ) {
            // first() throws on an empty factory list; the first tab's route is the start
            // destination.
            val startPage = mainTabFactories.first().destination().route()

            NavHost(
                navController = navController,
                startDestination = startPage,
                modifier = Modifier.padding(bottom = 54.dp),
            ) {
                // One destination is registered per factory. Composing a destination calls
                // ui.selectTab, so the selected tab follows whichever route is shown, including
                // back navigation.
                mainTabFactories.forEach { mainTabFactory ->
                    composable(mainTabFactory.destination().route()) { navBackStackEntry ->
                        ui.selectTab(mainTabFactory)

                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Each tab receives its own back stack entry together with the shared
                            // controller and scroll-to-top flow.
                            mainTabFactory.Content(
                                MainTabContentArgs(
                                    mainTabFactory,
                                    navBackStackEntry,
                                    navController,
                                    scrollToTopEvents,
                                    ScrollObserver(56.dp + 4.dp),
                                ),
                            )

                            // The overlay is drawn over the tab content at the bottom centre. The
                            // flag was read once during composition, outside the NavHost.
                            if (isGDPROverlayVisible) {
                                GdprOverlay(modifier = Modifier.align(Alignment.BottomCenter))
                            }
                        }
                    }
                }
            }

            // Runs once after the scaffold content first composes, after the NavHost has been set
            // up.
            LaunchedEffect(Unit) {
                onNavigateToNextTab()
            }
        }

        // The purr UI is composed only when the settings enable it, with an empty content lambda.
        if (entryPoint.purrSettings().isPurrUiEnabled()) {
            purrUI.Content(Modifier) {}
        }
    }
}

/**
 * Navigates to the tab's route with options that keep a single saved entry per tab, so revisiting
 * a tab restores its state.
 */
fun NavController.navigateToMainTab(mainTabFactory: MainTabFactory) {
    navigate(mainTabFactory.destination().route()) {
        // Popping up to the start destination while saving the popped state keeps switching tabs
        // from growing the back stack and lets restoreState bring a tab back; launchSingleTop stops
        // a second copy of a route that is already on top.
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

/**
 * Returns null when not visible. Otherwise the tooltip sits above a point at the anchor's x and
 * 45.dp down. Its action click runs in the given scope, and when autoDismissMillis is set an
 * auto-dismiss block waits that long and then dismisses.
 */
private fun legacyTooltipMessageState(
    ruler: SaveTooltipStateManager,
    tooltip: TooltipMessage,
    anchorPositionX: Dp,
    visible: Boolean,
    scope: CoroutineScope,
): LegacyTooltipMessageState? =
    if (visible) {
        LegacyTooltipMessageState(
            tooltip.key,
            DpOffset(anchorPositionX, 45.dp),
            TooltipPlacement.Above,
            tooltipContent(tooltip.messageId, tooltip.boldMessageId, tooltip.et2Tag),
            { ruler.dismissTooltip() },
            {
                scope.launch {
                    ruler.onTooltipActionClicked()
                }
            },
            if (tooltip.autoDismissMillis != null) {
                {
                    delay(tooltip.autoDismissMillis)
                    ruler.dismissTooltip()
                }
            } else {
                null
            },
        )
    } else {
        null
    }

/**
 * Returns composable content that sends a Display event tagged with et2Tag and renders the full
 * message with the bold message's first occurrence in black weight.
 */
private fun tooltipContent(
    messageId: Int,
    boldMessageId: Int,
    et2Tag: String,
): @Composable () -> Unit = {
    ET2CoroutineScopeEffect {
        sendEvent(ET2EventKind.Display(), ET2EventData(et2Tag))
    }
    Text(
        text =
            buildAnnotatedString {
                val fullMessage = stringResource(id = messageId)
                val innerMessage = stringResource(id = boldMessageId)
                append(fullMessage)
                // For example, a full message "Tap Save now" with inner "Save" gives tagStart 4
                // and tagEnd 8.
                val tagStart = fullMessage.indexOf(innerMessage)
                val tagEnd = tagStart + innerMessage.length
                addStyle(
                    SpanStyle(fontWeight = FontWeight.Black),
                    tagStart,
                    tagEnd,
                )
            },
        style = AppTypography.current().tooltipText(),
    )
}
