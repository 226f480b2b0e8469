/*
 * Pulses a colored overlay over the modified content. Attaching starts a coroutine that animates
 * alpha, and detaching cancels it. Each draw paints the content and then the overlay at the
 * current alpha.
 */
package com.peltador.android.utils.composeutils

import androidx.compose.animation.core.RepeatMode
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

// Draws the content, then a rectangle of the given color whose alpha pulses while attached.
internal class PulseNode(
    private var color: Color,
    durationMillis: Int,
) : Modifier.Node(), DrawModifierNode {
    /**
     * Read only when startAnimation launches, so a value set by setColorAndDuration takes effect
     * at the next attach.
     */
    var durationMillis: Int = durationMillis
        private set
    /**
     * Starting at 0.3 makes the reversed repeat swing between 0.3 and 1.
     */
    private val alpha = Animatable(0.3f)
    /**
     * Kept so onDetach can cancel the loop.
     */
    private var animationJob: Job? = null
    fun setColorAndDuration(color: Color, durationMillis: Int) {
        this.color = color
        this.durationMillis = durationMillis
    }

    // Animates the alpha from 0.3 to 1 and back, repeating until the job is cancelled.
    private fun startAnimation() {
        animationJob = coroutineScope.launch {
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis,
                        easing = FastOutLinearInEasing,
                    ),
                    repeatMode = RepeatMode.Reverse,
                ),
            )
        }
    }

    override fun onAttach() {
        startAnimation()
    }

    override fun onDetach() {
        animationJob?.cancel()
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        // Reading alpha.value inside draw lets the draw re-run as the animation changes it.
        val fillAlpha = alpha.value
        // With no size given, the rectangle covers the whole draw area on top of the content.
        drawRect(
            color = color.copy(alpha = fillAlpha),
        )
    }
}
