package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The autoplay settings as stored in the default shared preferences: the video choice (the pref
 * value string of an AutoplayVideoOption, under the key AppPreferencesManager reads it by) and
 * whether audio plays by itself.
 */
class AutoplayPrefManager(private val preferences: SharedPreferences) {

    constructor(application: Application) :
        this(PreferenceManager.getDefaultSharedPreferences(application))

    /** The stored video choice, or null when none was saved. */
    fun savedPrefValue(): String? = preferences.getString(KEY_AUTOPLAY_VIDEO, null)

    fun savePrefValue(prefValue: String) {
        preferences.edit().putString(KEY_AUTOPLAY_VIDEO, prefValue).apply()
    }

    /** Audio autoplay is on until the user turns it off. */
    fun isAudioEnabled(): Boolean = preferences.getBoolean(KEY_AUTOPLAY_AUDIO, true)

    fun setAudioEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_AUTOPLAY_AUDIO, enabled).apply()
    }

    private companion object {
        const val KEY_AUTOPLAY_VIDEO = "autoplay_video_setting"
        const val KEY_AUTOPLAY_AUDIO = "autoplay_audio_setting"
    }
}
