package unnamed

/**
 * The push layer's store, as the push module hands it out. No member of it is called yet.
 */
interface PushRepository
