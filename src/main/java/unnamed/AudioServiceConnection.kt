package unnamed

/** The app's connection to the audio media service, bound by the app graph. */
interface AudioServiceConnection
