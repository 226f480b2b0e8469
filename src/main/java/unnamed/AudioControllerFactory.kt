package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/**
 * The audio side of an inline video's player: a video that plays with sound takes the audio
 * focus (other apps' audio pauses, and the video pauses when another app takes it); a muted one
 * leaves the focus alone.
 */
class AudioControllerFactory {
    fun applyAudio(player: ExoPlayer, withSound: Boolean) {
        val attributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        player.setAudioAttributes(attributes, withSound)
    }
}
