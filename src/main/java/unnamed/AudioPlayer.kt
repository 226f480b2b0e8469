package unnamed

import com.peltador.android.api.cms.AudioAsset

/** Plays an audio asset (a narrated article or a podcast episode) in the app's player. */
interface AudioPlayer {
    fun play(asset: AudioAsset)
}
