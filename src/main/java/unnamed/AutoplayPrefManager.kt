package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import io.reactivex.Observable
import com.peltador.android.autoplay.AutoplayVideoOption
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The autoplay settings as stored in the default shared preferences: the video choice (the pref
 * value string of an AutoplayVideoOption, under the key AppPreferencesManager reads it by) and
 * whether audio plays by itself.
 */
class AutoplayPrefManager(private val preferences: SharedPreferences) : AutoplayPreference {

    /** The app, when built from it: the choice's values and the network are read through it. */
    private var application: Application? = null

    constructor(application: Application) :
        this(PreferenceManager.getDefaultSharedPreferences(application)) {
        this.application = application
    }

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

    /**
     * Whether videos may start by themselves now: the saved choice (Wi-Fi only unless set) on the
     * current network. Without the app to read the choice and the network by, they may not.
     */
    fun isAutoPlayEnabled(): Boolean {
        val context = application ?: return false
        val saved = savedPrefValue()
        val option = AutoplayVideoOption.entries.firstOrNull { context.getString(it.prefValueRes) == saved }
            ?: AutoplayVideoOption.WIFI_ONLY
        return when (option) {
            AutoplayVideoOption.MOBILE_DATA_AND_WIFI -> true
            AutoplayVideoOption.WIFI_ONLY -> {
                val connectivity = context.getSystemService(ConnectivityManager::class.java)
                connectivity != null && !connectivity.isActiveNetworkMetered
            }
            AutoplayVideoOption.NEVER -> false
        }
    }

    /** Emits once at once, then each time the video choice is saved. */
    fun autoPlayChanges(): Flow<Unit> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_AUTOPLAY_VIDEO) trySend(Unit)
        }
        trySend(Unit)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** Whether audio plays by itself: at once, then each time the audio setting is saved. */
    override fun observeAutoplay(): Observable<Boolean> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_AUTOPLAY_AUDIO) emitter.onNext(isAudioEnabled())
        }
        emitter.onNext(isAudioEnabled())
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private companion object {
        const val KEY_AUTOPLAY_VIDEO = "autoplay_video_setting"
        const val KEY_AUTOPLAY_AUDIO = "autoplay_audio_setting"
    }
}
