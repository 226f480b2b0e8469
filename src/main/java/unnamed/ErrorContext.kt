package unnamed

/**
 * Where a subauth error arose; passed, possibly null, with SubAuthListener.onError.
 */
interface ErrorContext
