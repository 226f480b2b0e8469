/*
 * Holds one tooltip's content, visibility, anchor point in Dp and placement side, plus callbacks
 * for click and dismiss.
 */
package com.peltador.android.designsystem.uicompose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TooltipState(
    val tooltip: @Composable () -> Unit = {},
    val visible: Boolean,
    val anchorX: Dp,
    val anchorY: Dp,
    val onClick: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val position: TooltipPosition,
    val onTimeout: (suspend () -> Unit)? = null,
) {
    companion object {
        private val DEFAULT = TooltipState(
            visible = false,
            anchorX = 0.dp,
            anchorY = 0.dp,
            position = TooltipPosition.TOP,
        )
    }
}
