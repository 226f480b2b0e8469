/*
 * Keeps a volume level and pushes each change to a BehaviorSubject; mute and unmute set it to 0
 * and 1.
 */
package unnamed

import io.reactivex.subjects.BehaviorSubject

class VolumeController2 {
    /**
     * Created without a seed, so subscribers get nothing until the first setVolume, even though
     * volume starts at 1.
     */
    val volumeSubject: BehaviorSubject<Float> = BehaviorSubject.create()
    private var volume = 1f

    fun setVolume(volume: Float) {
        this.volume = volume
        volumeSubject.onNext(volume)
    }

    fun unmute() {
        setVolume(1f)
    }

    fun mute() {
        setVolume(0f)
    }

    companion object
}
