package com.peltador.android.features.you.youtab.activitygrid

/**
 * Source types for activity items.
 */
enum class ItemSource {
    /**
     * Declaration order gives SAVED ordinal 0 and HISTORY ordinal 1.
     */
    SAVED,
    HISTORY,
}
