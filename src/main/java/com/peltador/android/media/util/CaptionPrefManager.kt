package com.peltador.android.media.util

import android.content.Context
import android.view.accessibility.CaptioningManager
import com.peltador.android.utils.AppPreferences

/**
 * Whether video captions are on: the reader's own choice when one is stored, else the system's
 * caption setting (Settings > Accessibility > Captions).
 */
class CaptionPrefManager(
    private val context: Context,
    private val appPreferences: AppPreferences,
) {
    fun areCaptionsEnabled(): Boolean {
        if (appPreferences.hasKey(KEY_CAPTIONS_ENABLED)) {
            return appPreferences.getBoolean(KEY_CAPTIONS_ENABLED, false)
        }
        val captioningManager = context.getSystemService(Context.CAPTIONING_SERVICE) as? CaptioningManager
        return captioningManager?.isEnabled ?: false
    }

    /** Stores the reader's own choice, which wins over the system setting from then on. */
    fun setCaptionsEnabled(enabled: Boolean) {
        appPreferences.setBoolean(KEY_CAPTIONS_ENABLED, enabled)
    }

    private companion object {
        const val KEY_CAPTIONS_ENABLED = "captions_enabled"
    }
}
