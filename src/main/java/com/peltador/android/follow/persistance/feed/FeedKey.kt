package com.peltador.android.follow.persistance.feed

/**
 * Store key of the For You feed. There is one feed per reader, so every read uses [EMPTY].
 */
class FeedKey private constructor() {
    companion object {
        @JvmField
        val EMPTY = FeedKey()
    }
}
