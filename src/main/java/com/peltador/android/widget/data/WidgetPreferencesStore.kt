/*
 * Keeps each widget's chosen game and audio shortcuts in SharedPreferences, under keys made of a
 * prefix plus the widget id. Reads fall back to "random" and "most_recent" when nothing is stored.
 */
package com.peltador.android.widget.data

import android.content.SharedPreferences
import com.peltador.android.widget.domain.WidgetConfigStore

private const val KEY_PREFIX_GAME = "widget_game_"

private const val KEY_PREFIX_AUDIO = "widget_audio_"

class WidgetPreferencesStore(private val prefs: SharedPreferences) : WidgetConfigStore {
    override fun getGameShortcut(appWidgetId: Int): String =
        prefs.getString(keyGame(appWidgetId), "random")
            ?: "random"

    /**
     * apply() writes in the background, so the value can be read back at once but may not yet be
     * on disk.
     */
    override fun setGameShortcut(
        appWidgetId: Int,
        value: String,
    ) = prefs.edit().putString(keyGame(appWidgetId), value).apply()

    override fun getAudioShortcut(appWidgetId: Int): String =
        prefs.getString(keyAudio(appWidgetId), "most_recent")
            ?: "most_recent"

    override fun setAudioShortcut(
        appWidgetId: Int,
        value: String,
    ) = prefs.edit().putString(keyAudio(appWidgetId), value).apply()

    /**
     * Both keys are removed in one edit, so a widget's settings are cleared together.
     */
    override fun removePreferencesForWidget(appWidgetId: Int) =
        prefs.edit().remove(keyGame(appWidgetId)).remove(keyAudio(appWidgetId)).apply()

    /**
     * Widget id 42 gives the key "widget_game_42".
     */
    private fun keyGame(appWidgetId: Int) = "$KEY_PREFIX_GAME$appWidgetId"

    private fun keyAudio(appWidgetId: Int) = "$KEY_PREFIX_AUDIO$appWidgetId"
}
