package unnamed

/**
 * A host the activity component injects (its static injectArticleWebViewHost hands the host to the
 * component and returns it); the graph only declares it as a type, and no code in the tree reads a member
 * of it or shows what more it holds.
 */
interface ArticleWebViewHost
