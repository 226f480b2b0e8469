/*
 * Wires the add tooltip balloon so that a tap on its overlay marks the onboarding tooltip as
 * complete in the view model.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.MutableState
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.interests.OnboardingToolTipState
import com.skydoves.balloon.Balloon

/**
 * Listener setup effect for tooltip balloon window.
 */
class BalloonListenerEffect(
    private val addTooltipBalloonWindow: MutableState<Balloon?>,
    private val viewModel: YouScreenViewModel,
) {
    suspend fun run() {
        // If no balloon has been stored yet, the safe call skips setup and no listener is
        // registered.
        addTooltipBalloonWindow.getSheetValue()?.setOnBalloonOverlayClickListener {
            viewModel.updateToolTipState(OnboardingToolTipState.COMPLETE)
        }
    }
}
