/*
 * Snaps a requested image width to one of the fixed widths listed for each image type, which are
 * kept sorted in a TreeSet.
 */
package com.peltador.android.home.ui.utils

import java.util.TreeSet

enum class ImageParamsWidthCuts(val type: String, vararg safe: Int) {
    THREE_BY_TWO_LARGE_AT_2X("threeByTwoLargeAt2X", 600, 1100, 1620),
    THREE_BY_TWO_SMALL_AT_2X("threeByTwoSmallAt2X", 400),
    LARGE_HORIZONTAL_JUMBO("largeHorizontalJumbo", 700),
    SQUARE_640("square640", 350);

    /**
     * Duplicate widths collapse, and every constant lists at least one width, so this set is never
     * empty.
     */
    private val sizes = TreeSet<Int>().apply { safe.toCollection(this) }

    //Returns the target width if it is a known size, else the next higher one.
    private fun ceilingWidth(targetWidth: Int): Int? {
        return when {
            sizes.contains(targetWidth) -> targetWidth
            else -> sizes.higher(targetWidth)
        }
    }

    private fun floorWidth(targetWidth: Int): Int? {
        return when {
            sizes.contains(targetWidth) -> targetWidth
            else -> sizes.lower(targetWidth)
        }
    }

    /**
     * Picks the closer of floor and ceiling and favors the ceiling on ties: for 850 in
     * THREE_BY_TWO_LARGE_AT_2X, 600 and 1100 are both 250 away, giving 1100, while 700 gives 600.
     * Past either end, the one existing neighbor is returned, so with a non-empty set the result
     * is never null.
     */
    fun nearestWidth(targetWidth: Int): Int? {
        val ceiling = ceilingWidth(targetWidth)
        val floor = floorWidth(targetWidth)
        return when {
            ceiling == null -> floor
            floor == null -> ceiling
            ceiling == targetWidth || floor == targetWidth -> targetWidth
            else -> {
                val floorDifference = targetWidth - floor
                val ceilingDifference = ceiling - targetWidth
                when (floorDifference < ceilingDifference) {
                    true -> floor
                    else -> ceiling
                }
            }
        }
    }
}
