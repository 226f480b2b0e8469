package unnamed

/**
 * A binding of the app's graph: the full-screen media screen's configuration, made anew for each
 * injection of FullscreenMediaActivity. No code uses any of its members.
 */
class FullscreenMediaConfig
