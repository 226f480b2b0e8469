package unnamed

/**
 * A binding of the app's graph (set on SingleArticleActivity and passed to the article OMA binding); the graph only casts a provider's value to this type or declares it
 * as one, and no code reads a member of it.
 */
interface n67
