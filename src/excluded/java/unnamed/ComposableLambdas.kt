package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember

object ComposableLambdas {
    /**
     * Creates a new [ComposableLambdaImpl] with the given [key] and [tracked] wrapping [block].
     */
    fun composableLambda(
        key: Int,
        tracked: Boolean,
        block: Any?,
    ): ComposableLambda = ComposableLambdaImpl(key, tracked, block)

    /**
     * Returns the [ComposableLambdaImpl] stored in a group of [composer], creating it on first use and
     * otherwise updating it with [block].
     */
    fun composableLambda(
        composer: Composer,
        key: Int,
        tracked: Boolean,
        block: Any?,
    ): ComposableLambda {
        // The lambda sits in its own movable group, keyed by the key rotated left by one bit (5
        // becomes 10) with sentinel as the object key. The first call stores a new instance; later
        // calls reuse it and only swap in block, so callers keep the same instance.
        composer.startMovableGroup(key.rotateLeft(1), sentinel)
        val slot = composer.rememberedValue()
        val result =
            if (slot === Composer.Empty) {
                val value = ComposableLambdaImpl(key, tracked, block)
                composer.updateRememberedValue(value)
                value
            } else {
                // This assumes the group's slot only ever holds a ComposableLambdaImpl; any other
                // value throws ClassCastException.
                slot as ComposableLambdaImpl
                slot.update(block)
                slot
            }
        composer.endMovableGroup()
        return result
    }

    /**
     * Remembers a [ComposableLambdaImpl] with the given [key] and [tracked] and updates it with [block]
     * on every call.
     */
    @Composable
    fun rememberComposableLambda(
        key: Int,
        tracked: Boolean,
        block: Any?,
    ): ComposableLambda {
        // key and tracked are used only when the value is first remembered, so later changes to
        // them are ignored; block is refreshed on every call.
        val resultHolder = remember { ComposableLambdaImpl(key, tracked, block) }
        resultHolder.update(block)
        return resultHolder
    }

    val sentinel = Any()

    /**
     * A null receiver always merges. Otherwise both must be RecomposeScope, and the receiver must
     * have no pending changes, equal other, or share its composition.
     */
    fun RestartTarget?.canMerge(other: RestartTarget?): Boolean {
        return (this == null) || (this is RecomposeScope && other is RecomposeScope &&
            (
                !this.hasPendingChanges ||
                    this == other ||
                    this.composition == other.composition
            ))
    }

    // Shifts [bits] into the three-bit field of [slot]; ten fields fit in one Int after the lowest bit.
    fun bitsForSlot(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

    /**
     * For slot 0 this gives 1 shl 1 = 2, and highBitForSlot gives 4. Slot 10 wraps back to the
     * same field as slot 0.
     */
    fun lowBitForSlot(slot: Int): Int = bitsForSlot(1, slot)

    fun highBitForSlot(slot: Int): Int = bitsForSlot(2, slot)
}
