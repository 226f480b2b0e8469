package unnamed

import android.os.Bundle
import com.peltador.android.media.common.NYTMediaItem

/** The app's side of the media session: commands that wait until the session is connected. */
interface MediaSessionController {
    /** Runs [action] now when the session is connected, else once it connects. */
    fun runWhenConnected(action: () -> Unit)

    /** Loads [item] into the session's player with [options]; [extras] go to the session. */
    fun load(item: NYTMediaItem, options: MediaPlayOptions, extras: Bundle?)

    fun whenReady(action: () -> Unit) = runWhenConnected(action)

    /** Loads and plays [item]; the session is told where the play came from ([origin]). */
    fun play(item: NYTMediaItem, origin: PlaybackOrigin, extras: Bundle?) =
        load(item, MediaPlayOptions.defaults(), origin.addTo(extras))
}
