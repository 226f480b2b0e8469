package unnamed

/** Decides what the player may play (for instance on metered connections), bound by the app graph. */
interface AudioPlaybackPolicy
