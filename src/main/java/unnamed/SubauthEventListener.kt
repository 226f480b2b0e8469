package unnamed

/**
 * The SubAuthListener of case 23 (SubauthListenerModule), built with no dependencies. The
 * tree shows no event it acts on, so it keeps the adapter's callbacks.
 */
class SubauthEventListener : SubAuthListenerAdapter()
