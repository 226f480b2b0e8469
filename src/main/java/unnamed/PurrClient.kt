package unnamed

/**
 * The client of the privacy (Purr) service, shared by the privacy screens' view models.
 */
interface PurrClient
