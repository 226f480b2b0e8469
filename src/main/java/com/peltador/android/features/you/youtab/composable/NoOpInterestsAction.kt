package com.peltador.android.features.you.youtab.composable

/**
 * No-op callback.
 * Does nothing when invoked.
 */
object NoOpInterestsAction : () -> Unit {
    /**
     * Shared singleton that holds no state, so every call has no effect.
     */
    override fun invoke() {
        // Intentionally empty
    }
}
