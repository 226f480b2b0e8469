package unnamed

/** The podcast shows, fetched into and observed from the local store. */
interface ShowRepository : ListenRepository
