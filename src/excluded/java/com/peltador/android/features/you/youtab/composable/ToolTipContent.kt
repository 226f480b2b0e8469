/*
 * Composes the add tooltip body. On first composition it reports the tooltip as shown when the
 * onboarding state is ADD. It picks the title and description text by whether the view model uses
 * the default tooltip. Dismissing the tooltip sets the state to COMPLETE.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.peltador.android.R
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.features.you.youtab.composable.onboarding.ToolTip
import com.peltador.android.interests.OnboardingToolTipState

/**
 * Tooltip content composable for the add tooltip.
 */
class ToolTipContent(
    private val viewModel: YouScreenViewModel,
    private val toolTipState: State<OnboardingToolTipState>,
) {
    @Composable
    operator fun invoke() {
        // Keyed on Unit, so this check runs once each time the content enters composition, not on
        // every recomposition or state change.
        LaunchedEffect(Unit) {
            if (toolTipState.getToolTipState() == OnboardingToolTipState.ADD) {
                viewModel.onAddTooltipShown()
            }
        }

        // The default tooltip gets no title; only the skip version shows one.
        val title = if (!viewModel.isDefaultAddTooltip()) {
            stringResource(R.string.add_tooltip_skip_version_title)
        } else {
            null
        }

        val description = if (viewModel.isDefaultAddTooltip()) {
            stringResource(R.string.add_tooltip_description)
        } else {
            stringResource(R.string.add_tooltip_skip_version_description)
        }

        ToolTip(
            title = title,
            description = description,
            onDismiss = { viewModel.updateToolTipState(OnboardingToolTipState.COMPLETE) },
        )
    }
}
