package unnamed

/**
 * Resolves what a show page is opened with (a show or column link, an app-scheme show uri or a
 * legacy collection uri) to the show's uri; null when nothing resolves. It is the lookup that the
 * show page's ResolveShowUriUseCase calls.
 */
interface ShowUriResolver : StringLookup {
    suspend fun resolve(collectionId: String): String?

    override suspend fun lookup(key: String): Any? = resolve(key)
}
