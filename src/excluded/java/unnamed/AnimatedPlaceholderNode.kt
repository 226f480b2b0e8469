/*
 * Keeps a delegated animation node alive only while LocalRippleConfiguration is non-null. Attach,
 * reset and any change to observed reads each rerun refresh, which starts or stops the animation.
 * The animation reads frame time through a clock that tries sources in order, skipping any that
 * returns the 16L unspecified marker.
 */
package unnamed

import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads

class AnimatedPlaceholderNode(
    private val source: AnimationSource,
    private val enabled: Boolean,
    private val speed: Float,
    private val frameClock: FrameClock,
) : DelegatingNode(), CompositionLocalConsumerNode, ObserverModifierNode, ModifierNodeMarker {

    /**
     * Non-null exactly while an animation node is delegated, so refresh never delegates a second
     * one.
     */
    private var animationHandle: AnimationHandle? = null

    override fun onAttach() {
        scheduleRefresh()
    }

    override fun onReset() {
        scheduleRefresh()
    }

    override fun onObservedReadsChanged() {
        scheduleRefresh()
    }

    private fun refresh() {
        val currentRipple = currentValueOf(LocalRippleConfiguration)
        if (currentRipple == null) {
            stopAnimation()
        } else if (animationHandle == null) {
            startAnimation()
        }
    }

    private fun startAnimation() {
        // Resolved on every frame: the given clock first, then the configuration's
        // rippleTransition, then LocalClock as the final fallback.
        val clock = object : FrameClock {
            override fun getFrameMillis(): Long {
                val frameTime = frameClock.getFrameMillis()
                // 16L marks an unspecified value
                if (frameTime != 16L) {
                    return frameTime
                }
                val configuration = currentValueOf(LocalRippleConfiguration)
                if (configuration != null && configuration.rippleTransition != 16L) {
                    return configuration.rippleTransition
                }
                return currentValueOf(LocalClock).frameMillis
            }
        }
        animationHandle = delegate(
            AnimationFactory.create(source, enabled, speed, clock) { resolveTimeSource() }
        )
    }

    /**
     * Read lazily by the animation, so it follows configuration changes; defaultShadow applies
     * when no configuration exists.
     */
    private fun resolveTimeSource(): RippleAnimation =
        currentValueOf(LocalRippleConfiguration)?.rippleAlpha ?: RippleAnimationDefaults.defaultShadow

    private fun stopAnimation() {
        animationHandle?.let { undelegate(it) }
        animationHandle = null
    }

    private fun scheduleRefresh() {
        // Running refresh inside observeReads tracks its composition-local reads, so a later
        // change fires onObservedReadsChanged.
        observeReads { refresh() }
    }
}
