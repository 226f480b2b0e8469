package unnamed

import com.peltador.android.media.audio.AudioManager
import com.peltador.android.utils.AppPreferences

/**
 * The audio drawer's controller of a view, over the app's audio manager and preferences (built by
 * AudioDrawerControllerFactory for the view component); no caller reads a member of it.
 */
class AudioDrawerController(
    private val audioManager: AudioManager,
    private val appPreferences: AppPreferences,
)
