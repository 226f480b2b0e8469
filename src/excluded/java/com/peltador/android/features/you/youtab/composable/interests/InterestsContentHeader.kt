/*
 * Draws the interests header: a row with the sort-order control at the start and an add button at
 * the end, then a vertical spacer below it. The add button sits inside a tooltip balloon. Its
 * window is stored in remembered state once it is initialized. Effects keyed on toolTipState show
 * the balloon above the button for ADD and dismiss it for COMPLETE. Dismissing the tooltip or
 * tapping its overlay only reports COMPLETE to the view model; the balloon closes when that state
 * is passed back in as toolTipState.
 */
package com.peltador.android.features.you.youtab.composable.interests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.InterestSortingOrder
import com.peltador.android.interests.OnboardingToolTipState
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import unnamed.AppTheme
import unnamed.InterestsContentScope
import unnamed.InterestsDimens
import unnamed.InterestsTooltip
import unnamed.R
import unnamed.currentComponentActivity
import unnamed.fetchStatusBarOrCutoutInsetsSizeDp
import unnamed.insetsPadding
import unnamed.rememberInterestsTooltipBuilder

@Composable
fun InterestsContentScope.InterestsContentHeader(
    viewModel: YouScreenViewModel,
    toolTipState: OnboardingToolTipState,
    onAddInterestButtonClick: () -> Unit,
) {
    val activity = currentComponentActivity()
    // With no activity, insetsSize stays null, and both the horizontal padding and the bottom
    // spacer fall back to 16.dp.
    val insetsSize = activity?.let { fetchStatusBarOrCutoutInsetsSizeDp(it) }

    Row(
        modifier = Modifier
            .padding(
                horizontal = if (insetsSize != null) insetsPadding(insetsSize) else 16.dp,
            )
            .padding(
                top = InterestsDimens.headerTopPadding
            )
    ) {
        // This stays null until onBalloonWindowInitialized runs, so every call on it below is a
        // safe call and does nothing before then.
        var addTooltipBalloonWindow by remember {
            mutableStateOf<BalloonWindow?>(null)
        }
        // The arguments are positional, so their order must match InterestSortingOrder's parameter
        // list.
        InterestSortingOrder(
            viewModel.sortOrderFlow(),
            viewModel.isSortingEnabled(),
            { viewModel.selectSortOrder(it) },
            { viewModel.confirmSortOrder(it) },
            { currentSortOrder, newSortOrder -> viewModel.changeSortOrder(currentSortOrder, newSortOrder) },
            Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 4.dp)
        )
        // A weight of 1f takes all remaining width, which pushes the add button to the end of the
        // row.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        Balloon(
            builder = rememberInterestsTooltipBuilder(),
            onBalloonWindowInitialized = { addTooltipBalloonWindow = it },
            balloonContent = {
                LaunchedEffect(Unit) {
                    // The key is Unit, so this runs once each time the balloon content enters
                    // composition, and it reports the tooltip as shown only if the state is ADD at
                    // that moment.
                    if (toolTipState == OnboardingToolTipState.ADD) {
                        viewModel.onAddTooltipShown()
                    }
                }
                InterestsTooltip(
                    // The default version of the tooltip has no title
                    title =
                        if (viewModel.showDefaultAddTooltip()) {
                            null
                        } else {
                            // The title and the content are chosen by the same
                            // showDefaultAddTooltip check, so each version keeps its own title and
                            // description together.
                            stringResource(R.string.add_tooltip_skip_version_title)
                        },
                    content =
                        if (viewModel.showDefaultAddTooltip()) {
                            stringResource(R.string.add_tooltip_description)
                        } else {
                            stringResource(R.string.add_tooltip_skip_version_description)
                        },
                    onDismiss = {
                        viewModel.setToolTipState(OnboardingToolTipState.COMPLETE)
                    },
                    modifier =
                        Modifier
                            .testTag("popup_container")
                )
            }
        ) {
            // Keyed on toolTipState, this reruns on every state change, and NONE leaves the
            // balloon as it is. If the window is still null when the effect runs, the call is
            // skipped until the state changes again.
            LaunchedEffect(toolTipState) {
                when (toolTipState) {
                    OnboardingToolTipState.NONE -> {}
                    OnboardingToolTipState.COMPLETE -> addTooltipBalloonWindow?.dismiss()
                    OnboardingToolTipState.ADD -> addTooltipBalloonWindow?.showAlignTop()
                }
            }
            // This listener is attached only once, and only if the window already exists when the
            // effect first runs.
            LaunchedEffect(Unit) {
                addTooltipBalloonWindow?.setOnBalloonOverlayClickListener {
                    viewModel.setToolTipState(OnboardingToolTipState.COMPLETE)
                }
            }
            Row {
                // A 100.dp corner radius is more than half of the 28.dp height, so the 36 by 28
                // background gets fully rounded ends.
                IconButton(
                    onClick = onAddInterestButtonClick,
                    modifier = Modifier
                        .background(
                            AppTheme.colors.backgroundColor,
                            RoundedCornerShape(100.dp)
                        )
                        .width(36.dp)
                        .height(28.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = null
                    )
                }
            }
        }
    }
    // The gap below the header uses the same inset value as the horizontal padding, or 16.dp when
    // there is no activity.
    Spacer(
        modifier = Modifier
            .height(if (insetsSize != null) insetsPadding(insetsSize) else 16.dp)
    )
}
