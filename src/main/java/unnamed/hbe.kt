package unnamed

/**
 * A binding of the app's graph, set on every injected SingleArticleActivity from its static factory [a]
 * (unscoped: a new one each time). No code reads a member of it.
 */
class hbe {
    companion object {
        @JvmStatic
        fun a(): hbe = hbe()
    }
}
