package unnamed

/**
 * The activity's video playback state (case 82 of the activity component); no caller reads a member of it.
 */
class VideoPlaybackState
