package unnamed

/** Reports the audio player's events, bound by the app graph. */
interface AudioEventReporter
