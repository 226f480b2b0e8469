/*
 * Drives the add tooltip balloon from the onboarding tooltip state: COMPLETE dismisses it, ADD
 * calls a() on it only while the selected tab is the saved one, and any other state leaves it
 * untouched.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.peltador.android.interests.OnboardingToolTipState
import com.skydoves.balloon.Balloon

/**
 * State-based effect for balloon dismissal/display logic.
 */
class BalloonStateEffect(
    private val state: YouTabState,
    private val toolTipState: State<OnboardingToolTipState>,
    private val addTooltipBalloonWindow: MutableState<Balloon?>,
) {
    suspend fun run() {
        when (toolTipState.getToolTipState()) {
            OnboardingToolTipState.COMPLETE -> {
                addTooltipBalloonWindow.getSheetValue()?.dismiss()
            }

            OnboardingToolTipState.ADD -> {
                // Both indexes must match, e.g. selected 2 and saved 2; with selected 0 and saved
                // 2 nothing happens.
                if (state.selectedIndex == state.savedIndex) {
                    addTooltipBalloonWindow.getSheetValue()?.a()
                }
            }

            else -> Unit // Do nothing for other states
        }
    }
}
