package unnamed

/**
 * The composition that shows a deep link handler's panel state, held by the handler as its
 * listener while it is on screen.
 */
interface CompositionStateProvider
