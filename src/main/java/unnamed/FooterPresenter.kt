package unnamed

import com.peltador.android.media.analytics.AudioPlaybackEventTracker

/**
 * A binding of the app's graph, built for each view over the event collector and a new audio
 * events helper; no code uses any of its members.
 */
class FooterPresenter(
    private val eventCollector: EventCollector,
    private val audioEventsHelper: AudioPlaybackEventTracker,
)
