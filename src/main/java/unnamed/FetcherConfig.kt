package unnamed

/**
 * The section front fetcher's config, a binding the app graph builds with no dependencies
 * (createFetcherConfig()). No code reads a member of it.
 */
class FetcherConfig
