package com.peltador.android.features.you.youtab.composable

import androidx.compose.runtime.MutableState
import unnamed.j00

/**
 * Handler for when a balloon window is created.
 */
class BalloonCreatedHandler(
    private val addTooltipBalloonWindow: MutableState<j00?>,
) {
    /**
     * Replaces any stored balloon; the earlier one is not dismissed here.
     */
    fun onBalloonCreated(balloon: j00) {
        addTooltipBalloonWindow.setSheetValue(balloon)
    }
}
