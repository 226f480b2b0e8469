package unnamed

import javax.inject.Provider

/**
 * A binding of the app's graph, built from the fragment component's article and fullscreen tools providers; no code
 * uses any of its members.
 */
class ContentFetcher(
    private val articleProvider: Provider<*>,
    private val fullscreenToolsProvider: Provider<*>,
)
