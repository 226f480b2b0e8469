/*
 * Draws the header row above the interests list: a sorting-order control on the left and an add
 * button on the right, wrapped in a tooltip balloon. The sorting control reads the current order
 * from the view model and writes back one of three SortingOrder values. When the balloon window is
 * created, it is stored in the caller-owned addTooltipBalloonWindow state. The effects inside the
 * balloon's anchor use that stored window to show the tooltip and to mark it read on dismissal.
 * Tapping the add button marks the tooltip read and sets showAddBottomSheet to true for the caller
 * to act on.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.onboarding.ToolTipBuilder
import com.peltador.android.features.you.youtab.composable.onboarding.ToolTipLayout
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow

@Composable
fun LazyItemScope.InterestsSortingItem(
    viewModel: YouScreenViewModel,
    addTooltipBalloonWindow: MutableState<BalloonWindow?>,
    toolTipState: State<Boolean>,
    state: YouTabState,
    showAddBottomSheet: MutableState<Boolean>
) {
    Row {
        // Each of the three callbacks sets its matching SortingOrder, and the active option is
        // taken from viewModel.sortingOrder().
        InterestSortingOrderPictograph(
            sortingOrder = viewModel.sortingOrder(),
            onAZ = { viewModel.setSortingOrder(SortingOrder.AZ) },
            onManual = { viewModel.setSortingOrder(SortingOrder.Manual) },
            onRecent = { viewModel.setSortingOrder(SortingOrder.Recent) },
            modifier = Modifier.align(Alignment.CenterVertically)
        )

        // The weighted spacer takes all leftover width, which pushes the balloon and add button to
        // the end of the row.
        Spacer(
            Modifier
                .weight(1f)
        )

        val toolTipBuilder = ToolTipBuilder()

        Balloon(
            builder = toolTipBuilder,
            // keeps a handle on the balloon window so the tooltip can be shown later
            onBalloonWindowInitialized = remember(addTooltipBalloonWindow) {
                { window: BalloonWindow -> addTooltipBalloonWindow.value = window }
            },
            balloonContent = {
                if (toolTipState.value) {
                    // This content is composed only while toolTipState is true, and dismissing it
                    // through its own handler marks the tooltip read in the view model.
                    ToolTipLayout(
                        stringResource(id = R.string.tooltip_add_interest_title),
                        stringResource(id = R.string.tooltip_add_interest_subtitle),
                        onDismiss = { viewModel.setTooltipReaded() }
                    )
                }
            }
        ) {
            // Re-runs each time toolTipState changes and shows the tooltip below the add button
            // only when the tooltip is wanted and the interests tab is active. If no window has
            // been stored yet, nothing is shown.
            LaunchedEffect(toolTipState.value) {
                if (toolTipState.value && state.isInterestsTab) {
                    addTooltipBalloonWindow.value?.showAlignBottom()
                }
            }
            // Runs once when this content enters composition, so a dismissal of the balloon by any
            // route also marks the tooltip read. It uses whatever window is stored at that moment,
            // and a null window leaves no listener registered.
            LaunchedEffect(Unit) {
                addTooltipBalloonWindow.value?.setOnBalloonDismissListener {
                    viewModel.setTooltipReaded()
                }
            }
            Row {
                // The 44 by 32 dp button uses a 100 dp corner radius on both its background and
                // its border, so the two outlines stay aligned as a fully rounded pill.
                IconButton(
                    onClick = {
                        viewModel.setTooltipReaded()
                        showAddBottomSheet.value = true
                    },
                    modifier = Modifier
                        .background(
                            color = AppTheme.colors.buttonDarkBackground,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = AppTheme.extraColors.buttonDarkBorder,
                            shape = RoundedCornerShape(100.dp)
                        )
                        .width(44.dp)
                        .height(32.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_plus_icon),
                        contentDescription = null
                    )
                }
            }
        }
    }
    // Adds 16 dp of height as a second child of the item, outside the header Row.
    Spacer(
        modifier = Modifier
            .height(16.dp)
    )
}
