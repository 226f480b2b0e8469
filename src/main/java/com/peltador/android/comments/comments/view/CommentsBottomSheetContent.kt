package com.peltador.android.comments.comments.view

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun CommentsBottomSheetContent(
    enabled: Boolean,
    sheetState: SheetState,
    commentsUrl: String?,
    destination: CommentsStartDestination,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onCommentSelected: ((Long) -> Unit)? = null,
    launchedFromId: Long = -1L,
    isLoading: Boolean = false,
    sheetFraction: Float? = null,
    showHeader: Boolean = true,
    analyticsContext: CommentsAnalyticsContext = CommentsAnalyticsContext(),
    subtitle: String = "",
    shouldForceAllTab: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    // Without a fraction, the threshold is 95% of the screen height.
    val fraction = sheetFraction ?: 0.95f
    val density = LocalDensity.current
    val config = LocalConfiguration.current
    val screenHeightPx = with(density) { config.screenHeightDp.dp.toPx() }
    var isFullHeightRoute by remember { mutableStateOf(false) }

    // Tracks whether the sheet is currently shown for a gate route.
    var isGateRoute by remember { mutableStateOf(false) }

    // Set when a gate route was entered while the sheet was not expanded.
    // Used to hide the sheet again when the gate route is left.
    var expandedForGate by remember { mutableStateOf(false) }

    // Pixels between the fraction height and the sheet's visible height, never negative.
    val normalizedFraction by remember(sheetState, fraction) {
        derivedStateOf {
            val offset = try {
                // requireOffset throws IllegalStateException until the sheet's anchors are known,
                // such as before the first layout, so the offset counts as 0 then.
                sheetState.requireOffset()
            } catch (_: IllegalStateException) {
                return@derivedStateOf 0f
            }
            val intermediateHeight = screenHeightPx * fraction
            // The offset is measured from the top of the screen, so the visible height is screen
            // height minus offset. With a 2000px screen and fraction 0.95, an offset of 300 gives
            // 1900 - 1700 = 200.
            val expandProgress = (screenHeightPx - offset)
            (intermediateHeight - expandProgress).coerceAtLeast(0f)
        }
    }

    // Change sheet state on route changes
    LaunchedEffect(isFullHeightRoute, sheetFraction) {
        when {
            !isFullHeightRoute -> Unit // Let the user manage the sheet state
            // A sheet that is expanding or already expanded is left alone, so a full expansion is
            // not pulled back down.
            sheetFraction != null -> if (sheetState.targetValue != SheetValue.Expanded) {
                sheetState.partialExpand()
            }

            else -> snapshotFlow { sheetState.currentValue }
                .collect { state ->
                    if (state == SheetValue.PartiallyExpanded) {
                        // The call runs in its own child coroutine so the collection keeps
                        // receiving state changes. It is cancelled when either key changes.
                        launch {
                            sheetState.expand()
                        }
                    }
                }
        }
    }

    // Tracks gate-route changes and hides the sheet when leaving a gate route
    // that was entered while the sheet was not expanded.
    LaunchedEffect(isGateRoute, isFullHeightRoute) {
        // The order of branches matters. A route reported as both gate and full-height takes the
        // gate branch.
        when {
            isGateRoute -> {
                // Record whether the sheet was not yet expanded for the gate.
                expandedForGate = sheetState.targetValue != SheetValue.Expanded
            }

            isFullHeightRoute -> {
                // Navigating between two full-height routes; no state transition needed.
                expandedForGate = false
            }

            // This only runs when both flags are false and the last gate was entered with the
            // sheet not expanded.
            expandedForGate -> {
                // Leaving a gate: hide the sheet unless it is already hidden.
                expandedForGate = false
                if (sheetState.currentValue != SheetValue.Hidden) {
                    sheetState.hide()
                }
            }
        }
    }

    CommentsContent(
        enabled = enabled,
        commentsUrl = commentsUrl,
        startDestination = destination,
        modifier = modifier,
        isVisible = isVisible,
        onDismiss = onDismiss,
        onCommentSelected = onCommentSelected,
        isLoading = isLoading,
        launchedFromId = launchedFromId,
        sheetFraction = sheetFraction,
        showHeader = showHeader,
        analyticsContext = analyticsContext,
        hasPartiallyExpandedState = sheetState.hasPartiallyExpandedState,
        offsetFraction = normalizedFraction,
        subtitle = subtitle,
        onExpandSheet = { scope.launch { sheetState.partialExpand() } },
        onFullExpandSheet = { scope.launch { sheetState.expand() } },
        onIsFullHeightRouteChanged = { isFullHeightRoute = it },
        onIsGateRouteChanged = { isGateRoute = it },
        shouldForceAllTab = shouldForceAllTab,
    )
}
