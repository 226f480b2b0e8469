package unnamed

/**
 * A binding of the app's graph: a new one is set on every injected SingleArticleActivity. No code
 * reads a member of it.
 */
class r2j
