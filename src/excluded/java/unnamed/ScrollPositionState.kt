package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.ScrollableState

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy

/**
 * State of the scroll position.
 *
 * @param initial the initial value for [ScrollPositionState.value]
 */
class ScrollPositionState(initial: Int) : ScrollableState {

    // backing state for [value]
    private val valueState = SnapshotIntStates.mutableIntStateOf(initial)

    private val targetValueState = SnapshotIntStates.mutableIntStateOf(0)

    val pendingTargetState = SnapshotIntStates.mutableIntStateOf(0)

    val interactionSource: MutableInteractionSource = InteractionSourceFactory.create()

    /**
     * Unbounded until maxValue is set, so canScrollForward holds for any value below
     * Integer.MAX_VALUE.
     */
    private var maxValueState = SnapshotIntStates.mutableIntStateOf(Integer.MAX_VALUE)

    // fractional part of the scroll deltas not yet applied to [value]
    private var remainder = 0f

    /** current scroll position value in pixels */
    val value: Int
        get() = valueState.getIntValue()

    var targetValue: Int
        get() = targetValueState.getIntValue()
        set(value) {
            targetValueState.setIntValue(value)
        }

    var maxValue: Int
        get() = maxValueState.getIntValue()
        set(value) {
            maxValueState.setIntValue(value)

            // clamp the current value without recording the read
            androidx.compose.runtime.snapshots.g.Companion.let {
                val observer = it.d()
                val previousObserver = observer?.g()
                val handle = it.e(observer)
                try {
                    // Only lowers the position, so a larger maxValue never moves it; value 500
                    // with new max 300 gives 300.
                    if (this.value > value) {
                        setValue(value)
                    }
                } finally {
                    // Runs in finally so the previous observer is restored even if setValue
                    // throws.
                    it.j(observer, handle, previousObserver)
                }
            }
        }

    private val scrollableState = ScrollableStateFactory.create { delta -> performScrollDelta(delta) }

    private val scrollScope = object {}

    /** [interactionSource] as a read-only [InteractionSource] */
    val readOnlyInteractionSource: InteractionSource
        get() = interactionSource

    fun setPendingTarget(value: Int) {
        pendingTargetState.setIntValue(value)
    }

    fun setValue(value: Int) {
        valueState.setIntValue(value)
    }

    /**
     * Smoothly scroll of [ScrollPositionState] to [target] pixels
     *
     * @param target target value of scroll
     * @param animationSpec animation curve of smooth scroll
     */
    suspend fun animateScrollTo(
        target: Int,
        animationSpec: AnimationSpec2
    ) {
        // The scroll goes by the distance from the current position; value 120 with target 300
        // animates by 180 pixels.
        animateScrollBy((target - value).toFloat(), animationSpec)
    }

    /** instantly jump of [ScrollPositionState] to [value] pixels */
    suspend fun scrollToItem(value: Int): Float =
        scrollBy((value - this.value).toFloat())

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend androidx.compose.foundation.gestures.b.() -> Unit
    ) {
        scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    /**
     * Derived states notify readers only when the boolean flips, not on every pixel change.
     */
    private val canScrollForwardState = DerivedStates.derivedStateOf { value < maxValue }
    private val canScrollBackwardState = DerivedStates.derivedStateOf { value > 0 }

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value
    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    // applies as much of [delta] as fits between 0 and [maxValue], keeping the fractional rest
    private fun performScrollDelta(delta: Float): Float {
        // With value 10, delta 2.6 and remainder 0, consumed is 2.6, value becomes 13 and
        // remainder -0.4 is carried into the next delta.
        val absolute = value + delta + remainder
        // With value 90, max 100 and delta 25, this clamps to 100, so only 10 is consumed.
        val newValue = absolute.coerceIn(0f, maxValue.toFloat())
        val changed = absolute != newValue
        val consumed = newValue - value
        val consumedInt = Math.round(consumed)
        setValue(value + consumedInt)
        remainder = consumed - consumedInt
        // When not clamped, the full delta is reported as consumed; at a bound, only the part that
        // fit is reported.
        return if (changed) consumed else delta
    }

    companion object {
        /** Saves a [ScrollPositionState] as its [value] and restores it from that value. */
        val Saver: StateSaver<ScrollPositionState, *> =
            SaverFactory.create({ it.value }, { ScrollPositionState(it) })
    }
}
