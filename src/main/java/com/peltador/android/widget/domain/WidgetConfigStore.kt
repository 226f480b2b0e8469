package com.peltador.android.widget.domain

/**
 * Store for widget-specific configuration preferences.
 * Manages widget shortcuts and per-widget settings.
 */
interface WidgetConfigStore {
    // Audio Shortcut Operations
    fun getAudioShortcut(appWidgetId: Int): String
    fun setAudioShortcut(appWidgetId: Int, value: String)

    // Game Shortcut Operations
    fun getGameShortcut(appWidgetId: Int): String
    fun setGameShortcut(appWidgetId: Int, value: String)
    /**
     * Values are keyed by appWidgetId, so a widget's entries remain until this is called.
     */
    fun removePreferencesForWidget(appWidgetId: Int)
}
