package unnamed

import com.peltador.android.utils.AppPreferences

/** The playback speed the user chose, kept in the app preferences (1x until one is chosen). */
class PlaybackSpeedStore(private val appPreferences: AppPreferences) {
    var speed: Float
        get() = appPreferences.getFloat(KEY_PLAYBACK_SPEED, 1f)
        set(value) = appPreferences.setFloat(KEY_PLAYBACK_SPEED, value)

    private companion object {
        const val KEY_PLAYBACK_SPEED = "audio_playback_speed"
    }
}
