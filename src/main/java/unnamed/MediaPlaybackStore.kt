package unnamed

/**
 * A binding of the app's graph (the app component's mediaPlaybackStoreProvider, which AudioSessionHelper is built over); the graph only casts the provider's value to this type, and no
 * code reads a member of it.
 */
interface MediaPlaybackStore
