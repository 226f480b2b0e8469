package unnamed

/**
 * A binding of the app's graph: the full-screen media screen's configuration, made anew for each
 * injection of FullscreenMediaActivity. The tree shows none of its members.
 */
class FullscreenMediaConfig
