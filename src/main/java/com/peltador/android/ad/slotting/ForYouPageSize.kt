/*
 * Pairs each page size with a string key and resolves numeric indices to sizes.
 */
package com.peltador.android.ad.slotting

enum class ForYouPageSize(val key: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        /**
         * Any index outside 0..2 yields SMALL.
         */
        fun fromIndex(index: Int): ForYouPageSize =
            when (index) {
                0 -> SMALL
                1 -> MEDIUM
                2 -> LARGE
                else -> SMALL
            }
    }
}
