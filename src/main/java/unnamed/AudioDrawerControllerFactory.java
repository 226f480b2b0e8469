package unnamed;

import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.utils.AppPreferences;

/**
 * Dagger's factory of {@link AudioDrawerController}: a new controller on each call.
 */
public final class AudioDrawerControllerFactory {
    private AudioDrawerControllerFactory() {}

    public static AudioDrawerController create(AudioManager audioManager, AppPreferences appPreferences) {
        return new AudioDrawerController(audioManager, appPreferences);
    }
}
