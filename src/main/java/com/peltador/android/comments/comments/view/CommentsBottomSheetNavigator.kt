/*
 * Wraps a Material 3 BottomSheetScaffold that shows an article's comments over the caller's
 * content, with a dimming overlay that hides the sheet when tapped. The first
 * CommentsBottomSheetScaffold does all the work and picks one of two layouts by whether topPadding
 * is null: a bottom sheet that peeks at three quarters of the window, or a full-screen sheet that
 * is only ever expanded or hidden. The other two overloads take a CommentsSheetState built by
 * rememberSheetState and map their parameters onto the first. They leave topPadding null, so they
 * always get the bottom sheet layout. The caller and the scaffold share one sheet state: the
 * overloads read its target value, while the scaffold's effects and overlay hide it.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.R
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.CommentsSheetState
import unnamed.SheetDimensions

/**
 * Both the sheet layout and the scrim depend on topPadding: a non-null value selects full-screen
 * mode, and the value itself is only handed on to CommentsBottomSheetContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsBottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    article: String?,
    startDestination: CommentsStartDestination,
    useDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    openCommentId: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    onCommentClicked: ((Long) -> Unit)? = null,
    currentCommentId: Long = -1L,
    hasNestedContext: Boolean = false,
    topPadding: Float? = null,
    autoPromptEnabled: Boolean = true,
    analyticsContext: CommentsAnalyticsContext = CommentsAnalyticsContext(),
    versionName: String = "",
    shouldForceAllTab: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    NytCommentsTheme(useDarkTheme) {
        // Window height in dp, converted from the container size in pixels. For example, 2400 px
        // at density 3 gives 800.dp, so the bottom sheet peek below is 600.dp.
        val screenHeight = with(LocalDensity.current) {
            LocalWindowInfo.current.containerSize.height.toDp()
        }

        // Full-screen mode (topPadding provided) has no peek; bottom sheet mode peeks at 75% of the window height
        val sheetPeekHeight = if (topPadding != null) 0.dp else screenHeight * 0.75f

        // Full-screen mode: act on the sheet whenever it settles partially expanded
        if (topPadding != null) {
            // The effect is keyed on the settled value, so it runs again on each settle. Because a
            // sheet that settles partly open is hidden, the full-screen sheet never rests
            // half-open.
            LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
                if (scaffoldState.bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
                    scaffoldState.bottomSheetState.hide()
                }
            }
        }

        // This reads targetValue rather than currentValue. The scrim and its tap-to-dismiss turn
        // on as soon as the sheet starts moving toward open, and turn off as soon as it starts
        // closing.
        val sheetIsOpen = if (topPadding != null) {
            // Full-screen mode: sheet is "open" when fully expanded
            val visible = scaffoldState.bottomSheetState.targetValue == SheetValue.Expanded
            visible
        } else {
            // Bottom sheet mode: sheet is "open" when not hidden
            val isOpen = scaffoldState.bottomSheetState.targetValue != SheetValue.Hidden
            isOpen
        }

        // In full-screen mode, don't show scrim or dim background
        val scrimAlpha = if (sheetIsOpen && topPadding == null) {
            AppTheme.colors.scrim
        } else {
            Color.Transparent
        }

        // Fades between transparent and the theme scrim over 300 ms in both directions, instead of
        // switching the overlay colour at once.
        val animatedScrimAlpha by
            animateColorAsState(
                targetValue = scrimAlpha,
                animationSpec = tween(durationMillis = 300),
                label = "ScrimAnimation",
            )

        // Full-screen mode: rounded top corners only. Bottom sheet mode: rounded on all sides
        val sheetShape = if (topPadding != null) {
            RoundedCornerShape(
                topStart = SheetDimensions.topCornerRadius,
                topEnd = SheetDimensions.topCornerRadius,
            )
        } else {
            // All four corners use the same radius, taken from SheetDimensions.dragHandleWidth.
            RoundedCornerShape(SheetDimensions.dragHandleWidth)
        }

        BottomSheetScaffold(
            sheetContent = {
                if (article != null && article.isNotBlank()) {
                    // In bottom sheet mode, cap the height and keep clear of window insets
                    val contentModifier = if (topPadding != null) {
                        // Full-screen mode passes the caller's modifier through unchanged.
                        modifier
                    } else {
                        // Height is capped at 95% of the space the sheet gets, and padding for the
                        // navigation bar and keyboard insets keeps the content above them.
                        modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.95f)
                            .navigationBarsPadding()
                            .imePadding()
                    }
                    // Arguments are passed by position, so their order has to match the parameter
                    // order of CommentsBottomSheetContent. Reordering either side would silently
                    // swap values of the same type, such as the Booleans.
                    CommentsBottomSheetContent(
                        useDarkTheme,
                        scaffoldState.bottomSheetState,
                        article,
                        startDestination,
                        contentModifier,
                        openCommentId,
                        onDismiss,
                        onCommentClicked,
                        currentCommentId,
                        hasNestedContext,
                        topPadding,
                        autoPromptEnabled,
                        analyticsContext,
                        versionName,
                        shouldForceAllTab,
                    )
                } else {
                    // A null or blank article leaves an empty sheet whose semantics are cleared,
                    // so accessibility services find nothing in it.
                    Box(Modifier.clearAndSetSemantics {})
                }
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = sheetPeekHeight,
            sheetShape = sheetShape,
            sheetContainerColor = LocalCommentsTheme.current.backgroundColor,
            sheetShadowElevation = SheetDimensions.sheetElevation,
            sheetDragHandle = {
                // Without an article the drag handle is hidden from accessibility services
                val hideHandleSemantics = article == null || article.isBlank()
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = SheetDimensions.sheetElevation)
                            .then(
                                if (hideHandleSemantics) {
                                    Modifier.clearAndSetSemantics {}
                                } else {
                                    Modifier
                                },
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The visible bar is centred in a full-width row that is padded vertically by
                    // the sheet elevation; the 100.dp corner radius rounds its ends.
                    Box(
                        Modifier
                            .width(SheetDimensions.dragHandleWidth)
                            .height(SheetDimensions.dragHandleHeight)
                            .background(AppTheme.colors.dragHandle, RoundedCornerShape(100.dp)),
                    )
                }
            },
            containerColor = LocalCommentsTheme.current.backgroundColor,
        ) { paddingValues ->
            val scope = rememberCoroutineScope()
            // The label is read here, outside the clickable, because stringResource is composable
            // and cannot be called inside the click lambda.
            val dismissLabel = stringResource(R.string.comments_scrim_dismiss_label)

            // Main content with optional scrim overlay
            Box {
                // Content is drawn first, so the overlay Box that follows lies on top of it and
                // receives taps.
                content(paddingValues)
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .then(
                                if (sheetIsOpen) {
                                    // While the sheet is open, a tap anywhere on the overlay hides
                                    // it. Indication is null so no ripple covers the screen, and
                                    // the label and Button role describe the action to
                                    // accessibility services. In full-screen mode the overlay is
                                    // transparent but still dismisses on tap.
                                    Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClickLabel = dismissLabel,
                                        role = Role.Button,
                                    ) {
                                        // hide is a suspend call, so it runs in the coroutine
                                        // scope remembered by this composition.
                                        scope.launch { scaffoldState.bottomSheetState.hide() }
                                    }
                                } else {
                                    // While the sheet is closed, the overlay has no click handler,
                                    // so taps pass through to the content. Cleared semantics keep
                                    // the overlay out of the accessibility tree.
                                    Modifier.clearAndSetSemantics {}
                                },
                            )
                            .background(animatedScrimAlpha),
                )
            }
        }
    }
}

/**
 * Remembers a bottom sheet scaffold state whose sheet starts hidden.
 * When [skipPartiallyExpanded] is true, a restored sheet comes back hidden as well.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(
    skipHalfExpanded: Boolean = false,
    skipPartiallyExpanded: Boolean = false,
): CommentsSheetState {
    val density = LocalDensity.current

    // Both lambdas convert dp to pixels for the current density; at density 2.5, 56.dp is 140 px
    // and 125.dp is 312.5 px. They are remembered per density so they keep their identity across
    // recompositions. They are keys of createSheetState, and new instances would rebuild that
    // factory each time.
    val positionalThreshold = remember(density) { { with(density) { 56.dp.toPx() } } }
    val velocityThreshold = remember(density) { { with(density) { 125.dp.toPx() } } }
    // Accepts every value change, so no drag or animation target is ever refused.
    val confirmValueChange = remember { { _: SheetValue -> true } }

    // Builds a SheetState with a given start value and serves both the first creation and the
    // custom restore below. SheetState's skipPartiallyExpanded comes from skipHalfExpanded, not
    // from skipPartiallyExpanded, and the hidden state is never skipped.
    val createSheetState = remember(skipHalfExpanded, positionalThreshold, velocityThreshold) {
        { initialValue: SheetValue ->
            SheetState(
                skipPartiallyExpanded = skipHalfExpanded,
                positionalThreshold = positionalThreshold,
                velocityThreshold = velocityThreshold,
                initialValue = initialValue,
                confirmValueChange = confirmValueChange,
                skipHiddenState = false,
            )
        }
    }

    // When skipPartiallyExpanded is true, the saver records Hidden whatever the sheet shows.
    // Otherwise the library saver stores the current value and restores the sheet where it was.
    val saver = if (skipPartiallyExpanded) {
        Saver<SheetState, SheetValue>(
            save = { SheetValue.Hidden },
            restore = { createSheetState(SheetValue.Hidden) },
        )
    } else {
        SheetState.Saver(
            skipPartiallyExpanded = skipHalfExpanded,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            confirmValueChange = confirmValueChange,
            skipHiddenState = false,
        )
    }

    // Keyed on both flags, so changing either one discards the old state and starts a new hidden
    // sheet.
    val sheetState = rememberSaveable(
        skipHalfExpanded,
        skipPartiallyExpanded,
        saver = saver,
    ) {
        createSheetState(SheetValue.Hidden)
    }

    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    // The wrapper is remembered per scaffold state, so callers keep the same CommentsSheetState
    // instance while the scaffold state is unchanged.
    return remember(scaffoldState) { CommentsSheetState(scaffoldState) }
}

/**
 * The comments sheet over [content] for a [CommentsSheetState]: the sheet shows the comments of
 * [closeSheetPathOrUrl] from [openCommentStartDestination], with [unitIfString] as the highlighted
 * comment (-1 for none), [openSelection] forcing the All tab and [closedCloseUrl] as its subtitle.
 * [onBackClicked] is called when the panel is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsBottomSheetScaffold(
    sheetState: CommentsSheetState,
    closeSheetPathOrUrl: String?,
    openCommentStartDestination: CommentsStartDestination,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
    openCommentUrlIfUri: Boolean = false,
    onBackClicked: (() -> Unit)? = null,
    unitIfString: Long = -1L,
    openSelection: Boolean = false,
    closedCloseUrl: String = "",
    content: @Composable (PaddingValues) -> Unit,
) {
    // Parameters this mapping omits keep the first overload's defaults. topPadding stays null, so
    // this is always bottom sheet mode, and onCommentClicked stays null.
    CommentsBottomSheetScaffold(
        scaffoldState = sheetState.scaffoldState,
        article = closeSheetPathOrUrl,
        startDestination = openCommentStartDestination,
        useDarkTheme = isDarkTheme,
        modifier = modifier,
        // The panel counts as shown while the sheet is on screen or heading there.
        openCommentId = sheetState.sheetState.targetValue != SheetValue.Hidden,
        onDismiss = onBackClicked,
        currentCommentId = unitIfString,
        hasNestedContext = openCommentUrlIfUri,
        versionName = closedCloseUrl,
        shouldForceAllTab = openSelection,
        content = content,
    )
}

/**
 * The comments sheet of the article screen: the comments of [commentsSheetLabel] (none while it is
 * null) from [destination] over [content], with [commentsTitle] as the panel's title. The sheet
 * is shown partly open whenever [expanded] turns true; [onClick] is called when the panel is
 * dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsBottomSheetScaffold(
    sheetState: CommentsSheetState,
    commentsSheetLabel: String?,
    onClick: () -> Unit,
    expanded: Boolean,
    destination: CommentsStartDestination,
    modifier: Modifier = Modifier,
    commentsTitle: String? = "",
    content: @Composable () -> Unit,
) {
    // Only a change to true acts, moving the sheet to its partly open peek. Turning expanded false
    // does not close the sheet, and a value that stays true does not reopen the sheet after the
    // user dismisses it.
    LaunchedEffect(expanded) {
        if (expanded) {
            sheetState.sheetState.partialExpand()
        }
    }
    // The theme is always dark, no comment is highlighted, and topPadding stays null, so this
    // screen uses the bottom sheet with its 75% peek.
    CommentsBottomSheetScaffold(
        scaffoldState = sheetState.scaffoldState,
        article = commentsSheetLabel,
        startDestination = destination,
        useDarkTheme = true,
        modifier = modifier,
        openCommentId = sheetState.sheetState.targetValue != SheetValue.Hidden,
        onDismiss = onClick,
        versionName = commentsTitle.orEmpty(),
    ) {
        // The scaffold's padding values are dropped here, so the content is laid out without them.
        content()
    }
}
