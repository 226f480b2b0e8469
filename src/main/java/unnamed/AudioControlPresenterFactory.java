/*
 * Builds a new AudioControlPresenter on each call by passing all eight arguments straight to its
 * constructor, in the same order. Nothing is cached or checked here.
 */
package unnamed;

import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.util.MediaDurationFormatter;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * Dagger's factory form of {@link AudioControlPresenter}, as the view component calls it.
 */
public final class AudioControlPresenterFactory {
    /**
     * Private, so callers can only use the static create method.
     */
    private AudioControlPresenterFactory() {}

    public static AudioControlPresenter create(MediaControllerBridge mediaControllerBridge, AudioManager audioManager,
            MediaControl mediaControl, MediaServiceConnection mediaServiceConnection, AudioPrefs audioPrefs,
            SnackbarUtil snackbarUtil, MediaDurationFormatter mediaDurationFormatter, NetworkStatus networkStatus) {
        return new AudioControlPresenter(mediaControllerBridge, audioManager, mediaControl, mediaServiceConnection, audioPrefs,
                snackbarUtil, mediaDurationFormatter, networkStatus);
    }
}
