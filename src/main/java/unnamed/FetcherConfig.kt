package unnamed

/**
 * The section front fetcher's config, a binding the app graph builds with no dependencies
 * (createFetcherConfig()). No code in the tree reads a member of it, and none shows what more it
 * holds.
 */
class FetcherConfig
