package unnamed

import android.os.Bundle

/** Where a playback was started from, handed to the media session with the item. */
data class PlaybackOrigin(val value: String) {

    /** [extras] (or new ones) with this origin under [EXTRA_KEY]. */
    fun addTo(extras: Bundle?): Bundle = Bundle(extras ?: Bundle()).apply { putString(EXTRA_KEY, value) }

    companion object {
        const val EXTRA_KEY = "com.peltador.android.media.PLAYBACK_ORIGIN"

        @JvmStatic
        fun defaultOrigin(): PlaybackOrigin = PlaybackOrigin("default")
    }
}
