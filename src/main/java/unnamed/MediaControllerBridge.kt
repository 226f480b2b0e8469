/*
 * Turns MediaControllerCompat callbacks into RxJava streams. State callbacks feed
 * BehaviorSubjects, so a new subscriber gets the latest value at once, while session events go
 * through a PublishSubject and reach only current subscribers. The observe methods expose the
 * subjects through hide(), so callers can read values but cannot push them.
 */
package unnamed

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * used to map legacy callbacks on the [MediaControllerCompat] that update state to observables.
 */
class MediaControllerBridge : MediaControllerCompat.Callback() {
    private val playbackStates = BehaviorSubject.create<PlaybackStateCompat>()
    private val mediaItems = BehaviorSubject.create<NYTMediaItem>()
    /**
     * Pushed only together with playbackStates, in onPlaybackStateChanged and reset, so the two
     * streams move in step.
     */
    private val playingStates = BehaviorSubject.create<Boolean>()
    /**
     * Not replayed, so a subscriber added later misses events sent before it subscribed.
     */
    private val sessionEvents = PublishSubject.create<String>()

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        metadata?.let {
            // A null metadata is ignored. If conversion throws IllegalStateException, the error is
            // logged and mediaItems keeps its previous value.
            try {
                mediaItems.onNext(it.asNYTMediaItem())
            } catch (e: IllegalStateException) {
                logInfoWithArgs(e, "error converting media metadata to model")
            }
        }

    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        state?.let {
            playbackStates.onNext(it)
            // Only STATE_PLAYING counts as playing; paused, buffering or stopped states all emit
            // false.
            playingStates.onNext(it.state == PlaybackStateCompat.STATE_PLAYING)
        }
    }

    override fun onSessionEvent(event: String?, extras: Bundle?) {
        super.onSessionEvent(event, extras)
        logDebug("onSessionEvent: $event")
        // Null events are logged but not emitted.
        event?.let { sessionEvents.onNext(event) }
    }

    fun reset() {
        // Pushes a STATE_NONE state at position 0 and speed 0f, then EMPTY_ITEM and false, so
        // subscribers see a cleared session.
        val stopped = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build()
        playbackStates.onNext(stopped)
        mediaItems.onNext(EMPTY_ITEM)
        playingStates.onNext(false)
    }

    fun observePlaying(): Observable<Boolean> = playingStates.hide()
    fun observeMediaItems(): Observable<NYTMediaItem> = mediaItems.hide()
    fun observePlaybackStates(): Observable<PlaybackStateCompat> = playbackStates.hide()
    fun observeSessionEvents(): Observable<String> = sessionEvents.hide()
    /**
     * Alias of observeMediaItems that returns the same stream.
     */
    fun observeMediaItem(): Observable<NYTMediaItem> = observeMediaItems()
    fun observePlaybackState(): Observable<PlaybackStateCompat> = observePlaybackStates()

    /** One value each time the session's item played to its end ([EVENT_PLAYBACK_ENDED]). */
    fun observePlaybackEnded(): Observable<Unit> = sessionEvents.filter { it == EVENT_PLAYBACK_ENDED }.map { }

    companion object {
        private val EMPTY_ITEM = NYTMediaItem("", "", "")

        /** The session event the media service sends when its item has played to the end. */
        const val EVENT_PLAYBACK_ENDED = "com.peltador.android.media.PLAYBACK_ENDED"
    }

}
