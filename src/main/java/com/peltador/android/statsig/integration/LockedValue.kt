package com.peltador.android.statsig.integration

/**
 * Holds a parameter's captured value, or [NotCaptured] when no value has been captured.
 */
internal sealed interface LockedValue<out T> {
    /**
     * Kept apart from Captured(null), so a captured null still counts as captured.
     */
    data object NotCaptured : LockedValue<Nothing>
    data class Captured<T>(val value: T) : LockedValue<T>
}
