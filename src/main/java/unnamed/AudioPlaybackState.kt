package unnamed

/**
 * The activity's audio playback state (case 83 of the activity component); no caller reads a member of it.
 */
class AudioPlaybackState
