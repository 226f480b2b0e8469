package unnamed

/** Tracks listening sessions, bound by the app graph. */
interface AudioSessionTracker
