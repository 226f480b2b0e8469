package unnamed

/** The user's audio settings, bound by the app graph. */
interface AudioSettings
