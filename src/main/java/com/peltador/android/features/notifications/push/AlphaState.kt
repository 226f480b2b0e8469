package com.peltador.android.features.notifications.push

/**
 * Alpha values for the enabled and the disabled (de-emphasized) UI state.
 */
enum class AlphaState(val alpha: Float) {
    ON(1f),
    /**
     * Keeps disabled UI visible at 40% opacity instead of hiding it.
     */
    OFF(0.4f)
}
