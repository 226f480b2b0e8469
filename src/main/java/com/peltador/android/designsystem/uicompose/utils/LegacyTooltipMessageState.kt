/*
 * Carries one tooltip as a MessageState: arrow side, anchor offset, action, composable content and
 * callbacks.
 */
package com.peltador.android.designsystem.uicompose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import unnamed.MessageState
import unnamed.TooltipAction

/**
 * A click runs onDismiss unless another onClick, or null, is passed.
 */
data class LegacyTooltipMessageState(
    val arrowPosition: TooltipArrowPosition,
    val anchorOffset: Offset,
    val action: TooltipAction,
    val content: @Composable () -> Unit = {},
    val onDismiss: () -> Unit,
    val onClick: (() -> Unit)? = onDismiss,
    val onLegacyTimeout: (suspend () -> Unit)? = {},
) : MessageState
