package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.ThemeColors
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction

class CircularAvatarPressIndicatorNode(
    private val interactionSource: InteractionSource
) : Modifier.Node(), DrawModifierNode {

    /**
     * Snapshot state, so values read in draw() schedule a redraw when a collector changes them.
     */
    private val pressedState = mutableStateOf(false)
    private val focusedState = mutableStateOf(false)
    private val hoveredState = mutableStateOf(false)

    private val isPressed: Boolean
        get() = pressedState.value

    private val isFocused: Boolean
        get() = focusedState.value

    private val isHovered: Boolean
        get() = hoveredState.value


    override fun ContentDrawScope.draw() {
        drawContent()

        // While pressed, draw a dark overlay with an outline ring; otherwise a lighter overlay
        // when focused or hovered.
        if (isPressed) {
            // selectedColor
            drawCircle(
                color = Color.Black.copy(alpha = 0.3f),
                radius = size.minDimension / 2,
                center = center
            )

            // lineColor
            val borderWidth = 1.dp.toPx()
            // Shrinking the radius by half the border keeps the centered stroke inside bounds:
            // size 40px and border 3px give radius 18.5, so the stroke spans 17 to 20.
            drawCircle(
                color = ThemeColors.palette.swatchRock,
                radius = (size.minDimension - borderWidth) / 2,
                center = center,
                style = Stroke(borderWidth)
            )
        } else if (isFocused || isHovered) {
            // Only display the circular background when focused or hovered
            drawCircle(
                color = Color.Black.copy(alpha = 0.1f),
                radius = size.minDimension / 2,
                center = center
            )
        }
    }

    /**
     * The node's coroutineScope is cancelled on detach, which ends all three collectors.
     */
    override fun onAttach() {
        // Start a new coroutine tied to this node when it is attached.
        coroutineScope.launch {
            launch {
                // Non-press interactions are ignored here, so pressed stays set until a release or
                // cancel arrives.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressedState.value = true
                        is PressInteraction.Release -> pressedState.value = false
                        is PressInteraction.Cancel -> pressedState.value = false
                    }
                }
            }

            // Any interaction that is not FocusInteraction.Focus, including a press or release, clears the focused
            // flag.
            launch {
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is FocusInteraction.Focus -> focusedState.value = true
                        else -> focusedState.value = false
                    }
                }
            }

            // Any interaction that is not HoverInteraction.Enter, including a press, clears the hovered flag.
            launch {
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is HoverInteraction.Enter -> hoveredState.value = true
                        else -> hoveredState.value = false
                    }
                }
            }
        }
    }
}
