package com.peltador.android.widget.domain

/**
 * Centralized Widget Configurations
 */
object WidgetConfig {
    // Delay before the first scheduled refresh
    const val INITIAL_DELAY_MINUTES = 5L

    // The time period between refreshes
    const val PERIOD_MINUTES = 30L

    // Number of articles to store in cache
    const val HEADLINES_CACHE_SIZE = 2

    // Number of articles per widget size
    const val HEADLINES_LIMIT_SMALL = 1
    /**
     * Medium and large both show 2, equal to HEADLINES_CACHE_SIZE, so the cache holds exactly the
     * largest widget's headlines.
     */
    const val HEADLINES_LIMIT_MEDIUM = 2
    const val HEADLINES_LIMIT_LARGE = 2

    // Shortcut Config Cache Defaults
    const val WIDGET_SHORTCUT_AUDIO_MOST_RECENT = "most_recent"
    const val WIDGET_SHORTCUT_GAME_RANDOM = "random"
}
