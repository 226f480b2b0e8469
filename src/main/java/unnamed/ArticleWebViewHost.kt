package unnamed

/**
 * A host the activity component injects (its static injectArticleWebViewHost hands the host to the
 * component and returns it); the graph only declares it as a type, and no code reads a member
 * of it.
 */
interface ArticleWebViewHost
