/*
 * Builds a remembered, saveable bottom-sheet state and a scaffold that shows a comments sheet over
 * host content, with a full-size overlay that hides the sheet when tapped. The scaffold takes a
 * BottomSheetScaffoldState such as the one rememberSheetState returns, and both reads and drives
 * its SheetState. sheetFraction picks the mode. When it is null, the sheet peeks at three quarters
 * of the window height and a scrim shows whenever the sheet is not headed to Hidden. When it is
 * set, there is no peek, a partially expanded sheet is hidden, and the overlay stays transparent.
 */
package com.peltador.android.comments.comments.view.watch

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.R
import com.peltador.android.comments.comments.view.CommentsAnalyticsContext
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

import unnamed.BottomSheetDimens
import unnamed.SharingManager

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberSheetState(
  darkTheme: Boolean = false,
  skipPartiallyExpanded: Boolean = false
): BottomSheetScaffoldState {
  val density = LocalDensity.current
  // Both heights are lambdas, so the dp-to-pixel conversion runs when the sheet calls them, using
  // the density they were remembered with; a density change yields new lambdas and so a new
  // factory.
  val sheetPeekHeight = remember(density) { { with(density) { 56.dp.toPx() } } }
  val sheetHalfHeight = remember(density) { { with(density) { 125.dp.toPx() } } }
  // Accepts every sheet value change. It is remembered so the factory captures one stable
  // instance.
  val confirmValueChange: (SheetValue) -> Boolean = remember { { true } }
  // Rebuilt only when darkTheme or either height lambda changes; every sheet created through it
  // gets the same threshold lambdas and confirm callback.
  val sheetStateFactory = remember(darkTheme, sheetPeekHeight, sheetHalfHeight) {
    { initialValue: SheetValue ->
      SheetState(
          darkTheme,
          sheetPeekHeight,
          sheetHalfHeight,
          initialValue,
          confirmValueChange,
          false,
      )
    }
  }
  val saver = if (skipPartiallyExpanded) {
    // Always comes back hidden instead of restoring the saved sheet value.
    Saver<SheetState, SheetValue>(
        save = { SheetValue.Hidden },
        restore = { sheetStateFactory(SheetValue.Hidden) }
    )
  } else {
    // Here the library saver stores the current SheetValue, so after recreation the sheet comes
    // back expanded, partially expanded or hidden as it was.
    SheetState.Saver(
        darkTheme,
        sheetPeekHeight,
        sheetHalfHeight,
        confirmValueChange,
        false
    )
  }
  // darkTheme and skipPartiallyExpanded are keys, so changing either drops the saved state and
  // creates a fresh sheet that starts Hidden.
  val sheetState = rememberSaveable(
      darkTheme, skipPartiallyExpanded,
      saver = saver,
      init = { sheetStateFactory(SheetValue.Hidden) }
  )
  return rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("CyclomaticComplexMethod")
internal fun WatchTabCommentsBottomSheetScaffold(
  scaffoldState: BottomSheetScaffoldState,
  contentUrl: String?,
  commentId: Long?,
  darkTheme: Boolean,
  sharingManager: SharingManager,
  modifier: Modifier = Modifier,
  sheetFraction: Float? = null,
  isSharingEnabled: Boolean = true,
  analyticsContext: CommentsAnalyticsContext = CommentsAnalyticsContext(),
  content: @Composable (PaddingValues) -> Unit
) {
  NytCommentsTheme(darkTheme) {
    // The window container height in dp. For example, an 800dp window gives a 600dp peek below
    // when sheetFraction is null.
    val peekHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
    // Only passed on to the sheet content; 0.95 applies when no fraction is given.
    val fraction = sheetFraction ?: 0.95f
    val sheetPeekHeight = if (sheetFraction != null) 0.dp else peekHeight * 0.75f
    if (sheetFraction != null) {
      // Without a peek height a partially expanded sheet is hidden for good.
      LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.PartiallyExpanded) {
          scaffoldState.bottomSheetState.hide()
        }
      }
    }
    // Uses targetValue rather than currentValue, so the overlay switches as soon as the sheet
    // starts animating toward a state, not after it settles. In fraction mode only Expanded
    // counts; otherwise PartiallyExpanded counts too.
    val showBottomSheetContent = if (sheetFraction != null) {
      scaffoldState.bottomSheetState.targetValue == SheetValue.Expanded
    } else {
      scaffoldState.bottomSheetState.targetValue != SheetValue.Hidden
    }
    // The scrim colour appears only in peek mode and fades in or out over 300 ms; in fraction mode
    // it stays transparent even while the overlay is clickable.
    val scrimColor by animateColorAsState(
        targetValue = if (showBottomSheetContent && sheetFraction == null) MaterialTheme.colorScheme.scrim else Color.Transparent,
        animationSpec = tween(durationMillis = 300),
        label = "ScrimAnimation"
    )
    // Fraction mode rounds only the top corners; peek mode rounds all four with the general corner
    // radius.
    val sheetShape = if (sheetFraction != null) {
      RoundedCornerShape(
          topStart = BottomSheetDimens.topCornerRadius,
          topEnd = BottomSheetDimens.topCornerRadius
      )
    } else {
      RoundedCornerShape(BottomSheetDimens.cornerRadius)
    }
    BottomSheetScaffold(
        sheetContent = {
          if (contentUrl != null && contentUrl.isNotBlank()) {
            val sheetModifier =
              modifier.navigationBarsPadding().statusBarsPadding()
            WatchTabCommentsBottomSheetContent(
              darkTheme,
              sharingManager,
              scaffoldState.bottomSheetState,
              contentUrl,
              commentId,
              sheetModifier,
              fraction,
              isSharingEnabled,
              analyticsContext,
            )
          } else {
            Box(modifier = Modifier) {}
          }
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = sheetPeekHeight,
        sheetShape = sheetShape,
        sheetContainerColor = LocalCommentsTheme.current.backgroundColor,
        sheetShadowElevation = BottomSheetDimens.shadowElevation,
        sheetDragHandle = {},
        containerColor = LocalCommentsTheme.current.backgroundColor,
        content = { paddingValues ->
          val coroutineScope = rememberCoroutineScope { EmptyCoroutineContext }
          val dismissDescription = stringResource(id = R.string.comments_scrim_dismiss_label)
          Box(modifier = Modifier) {
            // The host content is drawn first and the overlay Box after it, so the overlay sits on
            // top and covers the full area.
            content(paddingValues)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (showBottomSheetContent) {
                            // The overlay handles taps only while the sheet content is shown. A
                            // tap launches hide() in the composition scope, shows no ripple, and
                            // gives screen readers a labelled button.
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClickLabel = dismissDescription,
                                role = Role.Button,
                                onClick = {
                                    coroutineScope.launch { scaffoldState.bottomSheetState.hide() }
                                },
                            )
                        } else {
                            // When the sheet is not shown, the overlay has no click handler and no
                            // semantics, so taps reach the content below and accessibility
                            // services skip it.
                            Modifier.clearAndSetSemantics {}
                        }
                    )
                    .background(scrimColor),
            )
          }
        }
    )
  }
}
