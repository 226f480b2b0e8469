/*
 * Each time it receives an item index above zero, this records a "gift" entry in the shared
 * positions map, packing that index and the screen height into one value.
 */
package com.peltador.android

import unnamed.ComposablePosition
import unnamed.ComposablePositions
import unnamed.FloatPairCodec
import unnamed.PackedSize
import unnamed.ScreenDensity

class ComposablePositionsCollector(
    private val composablePositions: ComposablePositions,
    private val maxHeightOfScreen: Float,
    private val density: ScreenDensity
) : suspend (Int) -> Unit {
    override suspend fun invoke(itemIndex: Int) {
        // An index of zero or below leaves any earlier "gift" entry in place rather than removing
        // it.
        if (itemIndex > 0) {
            // Each call overwrites the previous entry under the same key. For index 3, the upper
            // half is 0x40400000, the bits of 3.0f. The mask stops a negative height's
            // sign-extended bits from overwriting the upper half.
            composablePositions.positions()["gift"] = ComposablePosition(
                null,
                // Item index in the upper 32 bits, screen height in the lower 32 bits, both as raw float bits
                FloatPairCodec.fromBits(
                    (itemIndex.toFloat().toRawBits().toLong() shl 32) or
                        (maxHeightOfScreen.toRawBits().toLong() and 0xffffffffL)
                ),
                PackedSize.defaultSize(),
                null,
                density
            )
        }
    }
}
