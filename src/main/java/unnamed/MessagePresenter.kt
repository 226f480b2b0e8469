package unnamed

/**
 * Presents in-app messages over the current screen; the privacy screens' view models hold one.
 */
interface MessagePresenter
